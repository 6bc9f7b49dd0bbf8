// Stand-in for the Pangle rewarded ad (only named in a cast).
package com.bytedance.sdk.openadsdk.api.reward;

public abstract class PAGRewardedAd {
}
