/*
 * Holds app-wide constant identifiers, two app package names and a lazily built cache file path.
 */
package com.zennorix.acc.base

import com.blankj.utilcode.util.Utils

object AppConfig {
    const val APP_ID = "YOUR_APP_ID"
    const val tencent_Verification_id = "YOUR_TENCENT_VERIFICATION_ID"

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val PACKAGE_WEIXIN = "com.tencent.mm"
    const val PACKAGE_ALIPAY = "com.eg.android.AlipayGphone"
    /**
     * Built on first read, since it needs the running app from Utils.getApp(). It is the external
     * cache path plus /engine_cache/ipdatacloud_country.dat.
     */
    val IP_DATA_CLOUD_COUNTRY_BAT: String by lazy {
        StringBuilder().append(Utils.getApp().externalCacheDir?.absolutePath).append("/engine_cache/ipdatacloud_country.dat").toString()
    }
}
