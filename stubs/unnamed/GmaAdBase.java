// Stand-in for a renamed Unity Ads SCAR GMA ad base: compile-level only.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class GmaAdBase {
    public AdMetadata adMetadata;
    public Object listenerWrapper;

    public GmaAdBase(Context context, AdMetadata adMetadata, QueryInfo queryInfo, AdErrorHandler errorHandler) {
        this.adMetadata = adMetadata;
    }

    public abstract void loadAd(AdRequest adRequest);
}
