// Stand-in for a renamed Unity Ads SCAR rewarded ad listener: compile-level only.
package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class RewardedAdListener {
    public RewardedAdLoadCallback loadCallback;
    public OnUserEarnedRewardListener rewardListener;

    public RewardedAdListener(ScarRewardedAdHandler handler, ScarAdWrapper ad) {
    }
}
