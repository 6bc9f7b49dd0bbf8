/*
 * A base listener whose four callbacks do nothing, so a subclass overrides only the outcomes it
 * needs; AdErrorReporter.report delivers failures through onDisplay.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Hears how an ad request ends: onDismiss when an ad loaded, onDisplay when it failed (with the
 * reason), onResult once a shown ad is done, onRefresh when a shown ad is refreshed.
 */
public abstract class AdListener {

    public void onResult(AdType adType) {
    }

    public void onDisplay(AdType adType, ViewGroup holder, String message) {
    }

    public void onDismiss(AdType adType, ViewGroup holder, Object response) {
    }

    public void onRefresh(AdType adType, ViewGroup holder, String adUnitId) {
    }
}
