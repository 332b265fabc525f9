/*
 * Wraps the Google Mobile Ads SDK for four full-screen formats: interstitial, app open, rewarded
 * interstitial and rewarded. loadAd requests an ad and stores it in a per-format field. showAd
 * either shows the stored ad or arranges for the next load to show it. AdCallback, attached just
 * before each show, forwards screen events to the single shared AdmobListener and calls resetAd to
 * return that format to idle. Rewards are first reported to the server, and the listener hears of
 * them only on success. All state is kept in module-level flags and timestamps per format, so
 * setAdListener should run before loadAd or showAd for events to reach the caller.
 */
package com.zennorix.acc.tools.ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.ext.startCountDown
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.track.Track
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton holding every format's state. Flags are read and written from public calls and SDK
 * callbacks without locking.
 */
object AdMobUtils {
    /**
     * Epoch milliseconds of the last successful app open load, which isAdAvailable checks against
     * a four-hour window. It stays 0 until the first load, which makes the ad count as stale.
     */
    private var loadOpenAdTime: Long = 0

    private var loadRewardedAdTime: Long = 0

    private var loadRewardedInterstitialAdTime: Long = 0

    /**
     * Log tag for every XLog call in this object.
     */
    const val TAG = "AdMob"

    /**
     * These unit IDs are reached only through getAdsId, one per ADEnum constant.
     */
    private const val admobId_internal = "ca-app-pub-3940256099942544/1033173712"

    private const val admobId_openAd = "ca-app-pub-3940256099942544/9257395921"

    private const val admobId_rewarded = "ca-app-pub-3940256099942544/5224354917"

    private const val admobId_rewardedInterstitial = "ca-app-pub-3940256099942544/5354046379"

    /**
     * The one listener shared by all four formats. It receives load failures, show and dismiss
     * events, clicks and confirmed rewards, and a later setAdListener replaces the earlier one.
     */
    private var adListener: AdmobListener? = null

    /**
     * Loaded ads waiting to be shown. resetAd nulls each one after dismissal or a failed show, so
     * the next showAd must find or trigger a fresh load.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private var appOpenAd: AppOpenAd? = null

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    private var rewardedAd: RewardedAd? = null

    /** 开屏广告 是否已经加载调用 */
    private var isLoadOpenAd = false

    /** 激励插屏是否已经加载调用 */
    private var isLoadRewardedInterstitialAd = false

    /** 激励广告 是否已经加载调用 */
    private var isLoadRewardedAd = false

    /** 开屏广告 是否已经显示 */
    private var isOpenAdShow = false

    /** 内部插屏 是否已经展示 */
    private var isInternalShow = false

    /** 激励插屏 是否已经显示 */
    private var isRewardedInterstitialAdShow = false

    /** 激励广告 是否已经显示 */
    private var isRewardedAdShow = false

    /** 内部插屏 加载出来 是否自动显示 */
    private var isInternalAutoShow = true

    /** 激励插屏 加载出来 是否自动显示 */
    private var isRewardedInterstitialAdAutoShow = false

    /** 激励广告 加载出来 是否自动显示 */
    private var isRewardedAdAutoShow = false

    /**
     * Countdown started by showAd(InternalAD) while a load is pending. onAdShowedFullScreenContent
     * cancels it so the timeout failure cannot fire after the ad is already on screen.
     */
    private var jobAd: Job? = null

    /**
     * Set when loadInternalAds starts a request, not when it finishes. showAd measures its
     * eight-second wait from this time.
     */
    private var internalAdLoadTime: Long = 0


    /**
     * initializeAds, setAdListener, loadAd and showAd return early when this is true.
     * clearAdListener does not check it.
     */
    fun isVip(): Boolean {
        return LoginUtils.isVip()
    }

    /**
     * 初始化 Google AD
     */
    fun initializeAds(application: Context) {
        if (isVip() || !isAdmob()) return
        // Runs only for non-VIP users when isAdmob allows it, so neither SDK initialization nor
        // ads happen otherwise.
        MobileAds.initialize(application)
    }


    /**
     * Carries the format it was built for, so that dismiss and failed-show events reset only that
     * format's fields in resetAd.
     */
    class AdCallback(private val adEnum: ADEnum) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            XLog.d(TAG, "Ad dismissed fullscreen content")
            resetAd(adEnum)
            adListener?.onAdDismiss()
            if (adEnum == ADEnum.OpenAD) {
                // Only the app open format reloads by itself after dismissal, so the next
                // showAd(OpenAD) can find an ad ready.
                loadAppOpenAd()
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            XLog.d(TAG, "Ad failed to show fullscreen content . adError = $adError")
            // A failed show also resets, which clears the show flag; otherwise every later showAd
            // for this format would return early.
            resetAd(adEnum)
            adListener?.onAdFailed(adError)
        }

        override fun onAdShowedFullScreenContent() {
            XLog.d(TAG, "Ad showed fullscreen content")
            jobAd?.cancel()
            adListener?.onAdShow()
        }

        override fun onAdClicked() {
            XLog.d(TAG, "Ad was clicked")
            adListener?.onAdClicked()
        }
    }

    /**
     * The when covers every ADEnum constant with no else branch, so adding a constant forces a new
     * unit ID here.
     */
    private fun getAdsId(adEnum: ADEnum): String {
        val setUnitId = when (adEnum) {
            ADEnum.InternalAD -> admobId_internal
            ADEnum.OpenAD -> admobId_openAd
            ADEnum.RewardedInternalAD -> admobId_rewardedInterstitial
            ADEnum.RewardedAD -> admobId_rewarded
        }
        return setUnitId
    }

    fun setAdListener(listener: AdmobListener) {
        if (isVip() || !isAdmob()) return
        adListener = listener
    }

    fun clearAdListener() {
        adListener = null

    }

    /**
     * 加载广告
     */
    fun loadAd(adEnum: ADEnum, isAutoShow: Boolean = false) {
        // The auto-show flag is stored before the load starts because the load callback decides
        // from it whether to show. OpenAD ignores isAutoShow and never shows on load.
        if (isVip() || !isAdmob()) return
        when (adEnum) {
            ADEnum.InternalAD -> {
                // The field starts as true, but this overwrites it with isAutoShow, and isAutoShow
                // defaults to false.
                isInternalAutoShow = isAutoShow
                loadInternalAds()
            }

            ADEnum.OpenAD -> {
                loadAppOpenAd()
            }

            ADEnum.RewardedInternalAD -> {
                isRewardedInterstitialAdAutoShow = isAutoShow
                loadRewardedInterstitialAd()
            }

            ADEnum.RewardedAD -> {
                isRewardedAdAutoShow = isAutoShow
                loadRewardedAd()
            }
        }
    }

    /**
     * 显示广告 广告未加载时先加载
     */
    fun showAd(adEnum: ADEnum) {
        if (isVip() || !isAdmob()) return
        when (adEnum) {
            ADEnum.InternalAD -> {
                // Blocks a second show while one interstitial is on screen or already committed to
                // show.
                if (isInternalShow) {
                    return
                }
                if (mInterstitialAd != null) {
                    isInternalShow = true
                    mInterstitialAd?.fullScreenContentCallback = AdCallback(adEnum)
                    mInterstitialAd?.show(ActivityUtils.getTopActivity())
                } else {
                    // Example: a load started 3000 ms ago gives remaining (8000 - 3000) / 1000 = 5
                    // by integer division, and a countdown of 6. If the ad arrives in that time,
                    // onAdLoaded shows it because auto-show is forced on here. Otherwise finish
                    // reports a timeout with the fixed code -240418 and turns auto-show off, so a
                    // late ad is only cached.
                    val now = Date().time
                    val wasLoadTimeLessThanNSecondsAgo =
                            now - internalAdLoadTime < 8000L
                    if (wasLoadTimeLessThanNSecondsAgo) {
                        val remainingSeconds = (8000 - (now - internalAdLoadTime)) / 1000
                        isInternalAutoShow = true
                        jobAd = startCountDown(
                                count = (remainingSeconds + 1).toInt(),
                                scope = (ActivityUtils.getTopActivity() as FragmentActivity).lifecycleScope,
                                finish = {
                                    if (isInternalShow) return@startCountDown
                                    adListener?.onAdFailed(AdError(-240418, "ad load timed out", ""))
                                    isInternalAutoShow = false

                                })
                    } else {
                        // Reached when no load started within eight seconds, including when none
                        // ever started (internalAdLoadTime 0 makes the difference huge). Failure
                        // is reported at once, and no new load is requested.
                        isInternalAutoShow = false
                        isInternalShow = false
                        adListener?.onAdFailed(AdError(-240418, "ad load timed out", ""))
                    }
                }

            }

            ADEnum.OpenAD -> {
                if (isOpenAdShow) {
                    return
                }
                // isAdAvailable repeats the null check and also rejects ads loaded four or more
                // hours ago.
                if (appOpenAd != null && isAdAvailable(adEnum)) {
                    appOpenAd?.fullScreenContentCallback = AdCallback(ADEnum.OpenAD)
                    isOpenAdShow = true
                    appOpenAd?.show(ActivityUtils.getTopActivity())
                } else {
                    //如果isLoadOpenAd 已经设为true 则说明 广告正在加载 就不需要再加载了
                    if (isLoadOpenAd) {
                        return
                    }
                    // This load never shows its result. The caller has to call showAd(OpenAD)
                    // again once it has loaded.
                    loadAppOpenAd()
                }
            }

            ADEnum.RewardedInternalAD -> {
                if (isRewardedInterstitialAdShow) {
                    return
                }
                if (rewardedInterstitialAd != null && isAdAvailable(adEnum)) {
                    isRewardedInterstitialAdShow = true
                    rewardedInterstitialAd?.fullScreenContentCallback = AdCallback(adEnum)
                    rewardedInterstitialAd?.show(
                            ActivityUtils.getTopActivity()
                    ) { rewardItem ->
                        // Handle the reward.
                        reportAdvertise(rewardItem)
                    }
                } else {
                    // Forcing auto-show means either the load already in flight or the one started
                    // below shows the ad on arrival. isLoadRewardedInterstitialAd keeps a second
                    // request from starting.
                    isRewardedInterstitialAdAutoShow = true
                    if (!isLoadRewardedInterstitialAd) {
                        loadRewardedInterstitialAd()
                    }
                }
            }

            ADEnum.RewardedAD -> {
                if (isRewardedAdShow) {
                    return
                }
                if (rewardedAd != null && isAdAvailable(adEnum)) {
                    isRewardedAdShow = true
                    rewardedAd?.fullScreenContentCallback = AdCallback(adEnum)
                    rewardedAd?.show(
                            ActivityUtils.getTopActivity()
                    ) { rewardItem ->
                        // Handle the reward.
                        reportAdvertise(rewardItem)
                    }
                } else {
                    // Same pattern as the rewarded interstitial branch: the pending or new load
                    // shows the ad when it arrives.
                    isRewardedAdAutoShow = true
                    if (!isLoadRewardedAd) {
                        loadRewardedAd()
                    }
                }
            }
        }
    }

    private fun loadInternalAds() {
        // Recorded at request time so showAd can tell whether a load is still recent enough to
        // wait for.
        internalAdLoadTime = Date().time
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(ActivityUtils.getTopActivity(), getAdsId(ADEnum.InternalAD), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error
                        XLog.d(TAG, "${adError.toJson()} ,  adError =$adError")
                        mInterstitialAd = null
                        // isInternalAutoShow is left unchanged here, so a later successful load
                        // may still show itself.
                        adListener?.onAdFailed(adError)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        XLog.d(TAG, "InterstitialAd was loaded")
                        this@AdMobUtils.mInterstitialAd = interstitialAd
                        // Shows right away only if auto-show was requested and nothing is showing.
                        // Otherwise the ad waits in mInterstitialAd for showAd.
                        if (isInternalAutoShow && !isInternalShow) {
                            isInternalShow = true
                            mInterstitialAd?.fullScreenContentCallback =
                                    AdCallback(ADEnum.InternalAD)
                            mInterstitialAd?.show(ActivityUtils.getTopActivity())
                        }

                    }
                })
    }

    private fun loadAppOpenAd() {
        // Set before the request so showAd(OpenAD) will not start a duplicate load. Both callbacks
        // clear it.
        isLoadOpenAd = true
        var adRequest = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(ActivityUtils.getTopActivity(), getAdsId(ADEnum.OpenAD), adRequest,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        XLog.d(TAG, "AppOpenAd was loaded")
                        appOpenAd = ad
                        // Starts the four-hour freshness window that isAdAvailable checks for
                        // OpenAD.
                        loadOpenAdTime = Date().time
                        isLoadOpenAd = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        XLog.d(TAG, "${loadAdError.toJson()} ,  adError =$loadAdError")
                        appOpenAd = null
                        isLoadOpenAd = false
                        adListener?.onAdFailed(loadAdError)

                    }
                })
    }

    private fun loadRewardedInterstitialAd() {
        // Marks a load in flight so showAd does not request again. onAdLoaded, onAdFailedToLoad
        // and resetAd clear it.
        isLoadRewardedInterstitialAd = true
        var adRequest = AdManagerAdRequest.Builder().build()
        RewardedInterstitialAd.load(
                ActivityUtils.getTopActivity(),
                getAdsId(ADEnum.RewardedInternalAD),
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        XLog.d(TAG, "RewardedInterstitialAd was loaded")
                        rewardedInterstitialAd = ad
                        isLoadRewardedInterstitialAd = false
                        loadRewardedInterstitialAdTime = Date().time
                        // Uses the same auto-show rule as the interstitial. When the ad is not
                        // shown, it stays cached with its load time for a later showAd.
                        if (isRewardedInterstitialAdAutoShow && !isRewardedInterstitialAdShow) {
                            isRewardedInterstitialAdShow = true
                            rewardedInterstitialAd?.fullScreenContentCallback =
                                    AdCallback(ADEnum.RewardedInternalAD)
                            rewardedInterstitialAd?.show(
                                    ActivityUtils.getTopActivity()
                            ) { rewardItem ->
                                // Handle the reward.
                                reportAdvertise(rewardItem)
                            }
                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error.
                        XLog.d(TAG, "${adError.toJson()} ,  adError =$adError")
                        isLoadRewardedInterstitialAd = false
                        rewardedInterstitialAd = null
                        adListener?.onAdFailed(adError)
                    }
                })
    }

    private fun loadRewardedAd() {
        isLoadRewardedAd = true
        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedAd.load(
                ActivityUtils.getTopActivity(),
                getAdsId(ADEnum.RewardedAD), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                XLog.d(TAG, "RewardedAd ${adError.toJson()} ,  adError =$adError")
                rewardedAd = null
                adListener?.onAdFailed(adError)
                // The flag is cleared after the listener call, so a showAd(RewardedAD) made inside
                // onAdFailed sets auto-show but starts no new load.
                isLoadRewardedAd = false
            }

            override fun onAdLoaded(ad: RewardedAd) {
                XLog.d(TAG, "RewardedAd was loaded")
                rewardedAd = ad
                isLoadRewardedAd = false
                loadRewardedAdTime = Date().time
                if (isRewardedAdAutoShow && !isRewardedAdShow) {
                    isRewardedAdShow = true
                    rewardedAd?.fullScreenContentCallback = AdCallback(ADEnum.RewardedAD)
                    rewardedAd?.show(
                            ActivityUtils.getTopActivity()
                    ) { rewardItem ->
                        // Handle the reward.
                        reportAdvertise(rewardItem)
                    }
                }
            }
        })
    }

    /**
     * Returns a format to idle after its ad is dismissed or fails to show. InternalAD restores
     * auto-show to true, the rewarded formats set it back to false, and OpenAD has no auto-show
     * flag.
     */
    private fun resetAd(adEnum: ADEnum) {
        when (adEnum) {
            ADEnum.InternalAD -> {
                mInterstitialAd = null
                isInternalShow = false
                isInternalAutoShow = true
            }

            ADEnum.OpenAD -> {
                isOpenAdShow = false
                appOpenAd = null
                isLoadOpenAd = false
            }

            ADEnum.RewardedInternalAD -> {
                rewardedInterstitialAd = null
                isRewardedInterstitialAdShow = false
                isLoadRewardedInterstitialAd = false
                isRewardedInterstitialAdAutoShow = false
            }

            ADEnum.RewardedAD -> {
                rewardedAd = null
                isRewardedAdShow = false
                isLoadRewardedAd = false
                isRewardedAdAutoShow = false
            }
        }
    }

    private fun wasLoadTimeLessThanNHoursAgo(loadTime: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Four hours is 4 * 3,600,000 = 14,400,000 ms. A load time of 0 always gives false.
        return dateDifference < 4 * numMilliSecondsPerHour
    }

    /**
     * 确保广告是可用的 如果广告已加载时间小于4小时 则认为广告可用
     */
    private fun isAdAvailable(adEnum: ADEnum): Boolean {
        // InternalAD reaches else and returns false. showAd checks mInterstitialAd directly and
        // never calls this for that format.
        when (adEnum) {
            ADEnum.OpenAD -> {
                return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(loadOpenAdTime)
            }

            ADEnum.RewardedInternalAD -> {
                return rewardedInterstitialAd != null && wasLoadTimeLessThanNHoursAgo(
                        loadRewardedInterstitialAdTime
                )
            }

            ADEnum.RewardedAD -> {
                return rewardedAd != null && wasLoadTimeLessThanNHoursAgo(loadRewardedAdTime)
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Reports the reward on Track.scope, with the network call moved to Dispatchers.IO, and sends
     * the current login token. onUserEarnedReward reaches the listener only when the response
     * reports success.
     */
    private fun reportAdvertise(rewardItem: RewardItem) {
        Track.scope.launch {
            val responseCheckToken = withContext(Dispatchers.IO) {
                Api.apiService.reportAdvertise(
                        mapOf(
                                Pair("account_token",LoginUtils.getToken())
                        )
                )
            }
            if (responseCheckToken.success) {
                XLog.d(TAG, "onUserEarnedReward")
                adListener?.onUserEarnedReward(rewardItem)
            }

        }
    }

    fun isAdmob(): Boolean {
        // Because this returns false, every call gated on isAdmob returns before touching the SDK.
        return false
    }
}
