/*
 * Wraps a ScarInterstitialAdHandler and an AdCallback, plus two mode helpers bound to this
 * wrapper.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdWrapper extends ScarAdBaseHandler {

    /**
     * These initializers run after super(2) but before the constructor body, so adHandler and
     * callback are still null here.
     */
    public final ModeCallback modeCallback = new ModeCallback(this, 3);
    public final ModeListener modeListener = new ModeListener(this, 6);
    public final ScarInterstitialAdHandler adHandler;
    public final AdCallback callback;

    public ScarInterstitialAdWrapper(ScarInterstitialAdHandler adHandler, AdCallback callback){
        super(2);
        this.adHandler = adHandler;
        this.callback = callback;
    }
}
