// Stand-in for a renamed Unity Ads SCAR ad base (GMA ad wrapper): compile-level only.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class ScarAdBase {
    public Context context;
    public Object placement;
    public Object loadedAd;
    public Object eventListener;
    public Object adListener;

    public ScarAdBase(Context context, AdPlacement placement, AdMarkupSource markup, ScarAdEvents events, int kind) {
        this.context = context;
        this.placement = placement;
        this.eventListener = events;
    }

    public abstract void loadAd(AdRequest adRequest);
}
