// Stand-in for the Pangle reward item.
package com.bytedance.sdk.openadsdk.api.reward;

public abstract class PAGRewardItem {
    public abstract int getRewardAmount();

    public abstract String getRewardName();
}
