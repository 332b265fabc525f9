// Stand-in for Google Mobile Ads (play-services-ads), whose dependencies no registry here serves:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
