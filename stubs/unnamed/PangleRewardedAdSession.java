// Stand-in for a renamed Pangle mediation rewarded ad: compile-level only.
package unnamed;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PangleRewardedAdSession {
    public MediationAdLoadCallback<PangleRewardedAdSession, MediationRewardedAdCallback> loadCallback;
    public MediationRewardedAdCallback rewardedAdCallback;
    public PAGRewardedAd rewardedAd;
}
