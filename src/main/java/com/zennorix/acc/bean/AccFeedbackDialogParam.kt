/*
 * Builds made-up speed-boost feedback figures for a dialog, in a good variant and a poor variant.
 * It also exposes a country label that follows the app language. Each builder fills a fresh
 * instance with random ping, bandwidth and improvement values and derives afterBandwidth from
 * beforeBandwidth and improvement. It then formats the acceleration time and replaces the default
 * country names with a cached region when one is present.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.tools.BLTimeTools
import com.zennorix.acc.tools.LanguageTools
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import kotlin.random.Random

class AccFeedbackDialogParam {

    var beforePing: Int = 0
    var afterPing: Int = 0
    var beforeBandwidth: Int = 0
    var afterBandwidth: Int = 0
    var accTimeStr: String = ""
    var improvement: Int = 0
    var overDigit: Int = 0
    var experienceLevel: Int = 0
    /**
     * countryCN and countryEN keep these defaults unless a builder finds a region in the memory
     * cache.
     */
    var countryCN = "美国"
    var countryEN = "US"

    /**
     * 获取当前语言
     */
    val lang get() = LanguageTools.getAppLangString()

    /**
     * 获取国家名称
     */
    val country get() = if (lang == "en") countryEN else countryCN

    /**
     * The country fields are left out of this string.
     */
    override fun toString(): String {
        return "AccFeedbackDialogParam(beforePing=$beforePing, afterPing=$afterPing, beforeBandwidth=$beforeBandwidth, " +
                "afterBandwidth=$afterBandwidth, accTimeStr='$accTimeStr', improvement=$improvement, " +
                "overDigit=$overDigit, experienceLevel=$experienceLevel)"
    }


    companion object{
        /**
         * 构建好的加速评估
         */
        fun buildGoodAccFeedbackDialogParam(accTime: Long): AccFeedbackDialogParam {
            val accFeedbackDialogParam = AccFeedbackDialogParam()

            // Random.nextInt excludes its upper bound, so overDigit falls in 91..100 and
            // improvement in 400..700.
            accFeedbackDialogParam.overDigit = Random.nextInt(91, 101)
            accFeedbackDialogParam.improvement = Random.nextInt(400, 701)
            accFeedbackDialogParam.beforeBandwidth = Random.nextInt(5, 11)
            // improvement is a percentage added on top of the base. For example, before 8 and
            // improvement 500 give 8 * 6.0 = 48, and toInt drops any fraction.
            accFeedbackDialogParam.afterBandwidth = (accFeedbackDialogParam.beforeBandwidth  * (1 + accFeedbackDialogParam.improvement / 100.0f)).toInt()
            accFeedbackDialogParam.beforePing = Random.nextInt(280, 351)
            accFeedbackDialogParam.afterPing = Random.nextInt(20, 81)
            accFeedbackDialogParam.experienceLevel = 80
            accFeedbackDialogParam.accTimeStr = BLTimeTools.formatAccTime(accTime)

            // 设置国家名称，如果无法从缓存获取则使用默认值
            val netRegion = CacheMemoryStaticUtils.get<NetRegion>("CACHE_ENT_REGION")
            // With no cached region both defaults stay; with a region whose field is null, only
            // that field falls back.
            if (netRegion != null) {
                accFeedbackDialogParam.countryCN = netRegion.province ?: "美国"
                accFeedbackDialogParam.countryEN = netRegion.countryIsoCode ?: "US"
            }

            return accFeedbackDialogParam
        }

        /**
         * 构建差劣的加速评估
         */
        fun buildPoorAccFeedbackDialogParam(accTime: Long): AccFeedbackDialogParam {
            val accFeedbackDialogParam = AccFeedbackDialogParam()

            // Compared with the good variant, overDigit (60..80) and improvement (100..300) are
            // lower, afterPing (80..180) is higher, and experienceLevel is 50 instead of 80.
            accFeedbackDialogParam.overDigit = Random.nextInt(60, 81)
            accFeedbackDialogParam.improvement = Random.nextInt(100, 301)
            accFeedbackDialogParam.beforeBandwidth = Random.nextInt(5, 11)
            accFeedbackDialogParam.afterBandwidth = (accFeedbackDialogParam.beforeBandwidth * (1 + accFeedbackDialogParam.improvement / 100.0f)).toInt()
            accFeedbackDialogParam.beforePing = Random.nextInt(280, 351)
            accFeedbackDialogParam.afterPing = Random.nextInt(80, 181)
            accFeedbackDialogParam.experienceLevel = 50
            accFeedbackDialogParam.accTimeStr = BLTimeTools.formatAccTime(accTime)

            // 设置国家名称，如果无法从缓存获取则使用默认值
            val netRegion = CacheMemoryStaticUtils.get<NetRegion>("CACHE_ENT_REGION")
            if (netRegion != null) {
                accFeedbackDialogParam.countryCN = netRegion.province ?: "美国"
                accFeedbackDialogParam.countryEN = netRegion.countryIsoCode ?: "US"
            }

            return accFeedbackDialogParam
        }
    }

}
