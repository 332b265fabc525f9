/*
 * Receives ad lifecycle callbacks; each method has an empty default body, so implementers override
 * only the events they need.
 */
package com.zennorix.acc.tools.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem

interface AdmobListener {

    fun onAdShow() {

    }

    fun onUserEarnedReward(rewardItem: RewardItem) {

    }

    fun onAdFailed(adError: AdError) {

    }

    fun onAdDismiss() {

    }

    fun onAdClicked() {

    }

}
