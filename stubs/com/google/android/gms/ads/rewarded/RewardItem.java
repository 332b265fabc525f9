// Stand-in for Google Mobile Ads (play-services-ads), whose dependencies no registry here serves:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads.rewarded;

/** Never created here: no ad is shown, so no reward is ever earned. */
public interface RewardItem {
}
