/* Stand-in for ByteDance GroMore (not rebuilt): RewardItem, the reward a rewarded ad grants (never granted here). */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();
}
