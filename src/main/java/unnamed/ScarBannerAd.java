/*
 * A Google Mobile Ads banner of fixed width and height. The constructor creates the AdView and
 * wraps the handler in a banner listener wrapper. loadAd then adds the view to the container, sets
 * its size, unit id and listener, and sends the request.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAd extends GmaAdBase {
    public final AdView adView;
    public final RelativeLayout container;
    public final int width;
    public final int height;

    public ScarBannerAd(Context context, QueryInfo queryInfo, RelativeLayout container,
            AdMetadata agentConfig, int width, int height,
            AdErrorHandler sdkListener, ScarBannerAdHandler handler) {
        super(context, agentConfig, queryInfo, sdkListener);
        this.container = container;
        this.width = width;
        this.height = height;
        this.adView = new AdView(context);
        this.listenerWrapper = new BannerAdListenerWrapper(handler, this);
    }

    @Override
    public void loadAd(AdRequest adRequest) {
        // Without a container, nothing is added and no request is sent.
        if (container == null || adView == null) return;

        container.addView(adView);
        adView.setAdSize(new AdSize(width, height));
        adView.setAdUnitId(adMetadata.adUnitId);
        // The wrapper's listener is attached before loadAd, so callbacks for this request reach
        // the handler.
        adView.setAdListener(((BannerAdListenerWrapper) listenerWrapper).adListener);
        adView.loadAd(adRequest);
    }
}
