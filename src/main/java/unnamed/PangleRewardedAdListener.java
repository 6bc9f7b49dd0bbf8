/*
 * Takes Pangle's rewarded-ad load result and reports it to the mediation session held by the
 * RewardedLoadHolder. On success, the session is passed to the load callback's onSuccess, whose
 * return value is kept as the rewarded-ad callback, and the ad is stored. On error, the code and
 * message become an AdError that is logged and sent to onFailure.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

public final class PangleRewardedAdListener implements PAGRewardedAdLoadListener {
    public final RewardedLoadHolder holder;

    public PangleRewardedAdListener(RewardedLoadHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Object object) {
        PAGRewardedAd pAGRewardedAd = (PAGRewardedAd)object;
        RewardedLoadHolder loadHolder = this.holder;
        PangleRewardedAdSession session = (PangleRewardedAdSession) loadHolder.target;
        session.rewardedAdCallback = session.loadCallback.onSuccess(session);
        ((PangleRewardedAdSession) loadHolder.target).rewardedAd = pAGRewardedAd;
    }

    @Override
    public final void onError(int code, String message) {
        AdError error = AdErrors.fromSdkError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleRewardedAdSession) this.holder.target).loadCallback.onFailure(error);
    }
}
