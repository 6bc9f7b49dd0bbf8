/*
 * Bridges ad callbacks for one of two providers to a shared AdTimingState: providerIndex 0 means
 * PANGLE and any other value means UNITY. Every callback reports to owner.events with that fixed
 * type and ignores any adType argument. On dismissal it also drops the owner's stored ad for that
 * provider. When autoReload is set, it also prepares a reload, resets retryCount and posts a
 * RunnableTask to the owner's handler.
 */
package unnamed;

public final class ProviderCallbackAdapter extends AdShowCallback {
    public final int providerIndex;
    public final AdTimingState owner;

    public ProviderCallbackAdapter(AdTimingState owner, int providerIndex) {
        super();
        this.providerIndex = providerIndex;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        switch (this.providerIndex) {
            case 0: {
                AdType adType = AdType.PANGLE;
                AdTimingState panelState = this.owner;
                panelState.events.trackClick(adType);
                return;
            }
            default: {
                AdType adType = AdType.UNITY;
                AdTimingState panelState = this.owner;
                panelState.events.trackClick(adType);
                return;
            }
        }
    }

    @Override
    public final void onAdDismissed(AdType adType) {
        switch (this.providerIndex) {
            case 0: {
                AdTimingState panelState = this.owner;
                // Clearing pangleAd before the dismissal is tracked means the owner no longer
                // references the dismissed ad.
                panelState.pangleAd = null;
                AdEventTracker controller = panelState.events;
                AdType type = AdType.PANGLE;
                controller.trackDismiss(type);
                if (panelState.autoReload) {
                    controller.prepareReload();
                    // retryCount restarts at 0 before the task is posted. The task runs later
                    // through the handler rather than inside this callback, with code 4 here and 5
                    // for the other provider.
                    panelState.retryCount = 0;
                    panelState.handler.post(new RunnableTask(this, 4));
                }
                return;
            }
            default: {
                AdTimingState panelState = this.owner;
                // Same sequence as the PANGLE branch, but it clears unityAd instead.
                panelState.unityAd = null;
                AdEventTracker controller = panelState.events;
                AdType type = AdType.UNITY;
                controller.trackDismiss(type);
                if (panelState.autoReload) {
                    controller.prepareReload();
                    panelState.retryCount = 0;
                    panelState.handler.post(new RunnableTask(this, 5));
                }
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShow(String message) {
        switch (this.providerIndex) {
            case 0: {
                AdType adType = AdType.PANGLE;
                AdTimingState panelState = this.owner;
                panelState.events.trackShowFailure(adType, message);
                return;
            }
            default: {
                AdType adType = AdType.UNITY;
                AdTimingState panelState = this.owner;
                panelState.events.trackShowFailure(adType, message);
                return;
            }
        }
    }

    @Override
    public final void onAdShown(AdType adType) {
        // The adType argument is not used; the reported type comes from providerIndex.
        switch (this.providerIndex) {
            case 0: {
                    AdType adType2 = AdType.PANGLE;
                    AdTimingState panelState = this.owner;
                    panelState.events.trackShown(adType2);
                    return;
            }
            default:{
                AdType adType2 = AdType.UNITY;
                AdTimingState panelState = this.owner;
                panelState.events.trackShown(adType2);
                return;
            }
        }
    }
}
