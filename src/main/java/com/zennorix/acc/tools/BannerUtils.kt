/*
 * Caches advertising banner lists per screen slot and binds them to a banner view. getBannerList
 * requests every group code in bannerGroup in a single call and stores, for each code, the banners
 * whose group matches it. getAppBannerData and getBannerGroupData read that cache by BannerType,
 * so they return null until a successful fetch has filled it. bannerClick routes a tapped banner
 * according to whether it needs a login and according to its urlType.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.ext.load
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ActivityUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BannerUtils {
    private const val TAG = "BannerUtils"
    const val BANNER_TIME = 3000L


    /**
     * Maps each BannerType to the group code the server uses, and its values form the request
     * string in getBannerList.
     */
    private val bannerGroup: MutableMap<BannerType, String> by lazy {
        mutableMapOf(
            BannerType.ACC_HOME to "android_app_acc_country_banner",
            BannerType.ACC_DOWNLOAD to "android_app_acc_download_banner",
            BannerType.GAME_MY to "android_app_game_my_game",
            BannerType.GAME_DOWNLOAD to "android_app_game_game_download",
            BannerType.GAME_ALL to "android_app_game_all_game",
            BannerType.INFO_HOT to "android_app_info_hot_information",
            BannerType.VIP to "android_app_vip_banner",
            BannerType.GAME_HELP to "android_app_helper_center",
        )
    }

    /**
     * Keyed by group code rather than BannerType, and each code's entry is replaced on every
     * successful fetch.
     */
    private val bannerDataMap: MutableMap<String, List<BannerX>> by lazy { mutableMapOf() }

    /**
     * The getter builds a new adapter, with an empty list, on every access. Each image URL is
     * pictureHost joined with imgUrl, with the default banner drawable as the placeholder.
     */
    val bannerAdapter: BannerImageAdapter<BannerX> get() =
        object : BannerImageAdapter<BannerX>(emptyList()) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerX?,
                position: Int,
                size: Int,
            ) {
                holder?.imageView?.load(
                    "${NetConfig.pictureHost}${data?.imgUrl}",
                    R.drawable.default_img_banner
                )
            }
        }

    fun bannerClick(context: Context, bannerType: BannerType, bannerX: BannerX) {
        val isLoginEnter = bannerX.isLoginEnter
        // A banner marked isLoginEnter 1 opens LoginActivity for a logged-out user instead of its
        // target. An urlType other than 1, 2 or 3 does nothing.
        if ((isLoginEnter == 1) && !LoginUtils.isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            // Type 1 opens an external browser, type 2 opens the in-app WebActivity with a token
            // appended to the URL, and type 3 opens the member page.
            when (bannerX.urlType) {
                1 -> {
                    gotoOtherBrowser(bannerX.url)
                }

                2 -> {
                    WebActivity.start(
                        context = context,
                        title = bannerX.title,
                        url = WebToken.appendToken(bannerX.url)
                    )
                }

                3 -> {
                    WebActivity.startMember(context = context)
                }
            }
        }

    }

    fun getAppBannerData(bannerType: BannerType): List<BannerX>? {
        return bannerGroup[bannerType]?.let { bannerDataMap[it] }
    }

    /**
     * Hides the view when there are no banners for the type, shows it otherwise, and returns the
     * same list.
     */
    fun getBannerGroupData(view: View, bannerType: BannerType): List<BannerX>? {
        val list = getAppBannerData(bannerType)
        if (list.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
        return list
    }

    suspend fun getBannerList() {
        if (bannerGroup.isEmpty()) {
            return
        } else {
            var bannerGroupStr = ""
            // Joins the codes with commas and no trailing comma, so three codes a, b and c become
            // "a,b,c".
            bannerGroup.values.forEachIndexed { index, code ->
                bannerGroupStr = if (index == bannerGroup.count() - 1) {
                    bannerGroupStr + code
                } else {
                    "$bannerGroupStr$code,"
                }
            }
            // The request runs on the IO dispatcher, and anything it throws is not caught here, so
            // it reaches the caller.
            val bannerResult = withContext(Dispatchers.IO) {
                Api.apiService.getAdvertiseList(group = bannerGroupStr)
            }
            XLog.d(TAG, "bannerResult = ${bannerResult.toJson()}")
            // On a failed or empty result the previous cache stays as it was. Otherwise every
            // group gets its filtered list, which may be empty.
            if (bannerResult.success && bannerResult.data.isNullOrEmpty().not()) {
                val dataList = bannerResult.data!!
                bannerGroup.values.forEach {
                    bannerDataMap[it] = dataList.filter { banner ->
                        banner.group == it
                    }
                }
            }
        }
    }
}
