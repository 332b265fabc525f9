/*
 * Holds the app's network endpoints, server result codes and fixed page URLs. Most hosts are fixed
 * strings. Only host is resolved on each read, where a FAST_DOMAIN saved through SP takes over
 * from RELEASE_HOST. The page URLs are built once from agreementHost when the object is first
 * loaded.
 */
package com.zennorix.acc.base

import com.zennorix.acc.tools.SP

/**
 * @ClassName NetConfig
 */
object NetConfig {
    /**
     * Default API host. It is a var because getReleaseHost overwrites it with the stored fast
     * domain.
     */
    var RELEASE_HOST = "https://api1.primary.example"

    /**
     * The getter runs on every access, so a FAST_DOMAIN saved later takes effect on the next read.
     */
    val host: String
      get() = getReleaseHost()

    // A non-empty FAST_DOMAIN stored in SP replaces the default release host
    private fun getReleaseHost(): String {
        val ip = SP.appSp.getString(SPKey.FAST_DOMAIN)
        if (ip.isNotEmpty()) {
            // The overwrite persists. If FAST_DOMAIN is later cleared, host keeps returning the
            // last stored domain rather than the default.
            RELEASE_HOST = ip
        }
        return RELEASE_HOST
    }

    const val TEST_HOST = " https://dev-api.staging.example"
    val h5Host: String
        get() = "https://web.secondary.example"

    val fileHost: String
        get() =  "https://update.primary.example"

    val pictureHost: String
        get() =  "https://picture.primary.example"

    val agreementHost: String
        get() = "https://www.tertiary.example"

    const val PICTURE_RELEASE_HOST =  "https://picture.primary.example"
    const val PICTURE_TEST_HOST = "https://dev-static.staging.example"

    const val FILE_RELEASE_HOST =  "https://update.primary.example"

    const val FILE_TEST_HOST = "https://dev-update.staging.example"

    /** RC4加密密钥 */
    const val RC4_KEY = "abc"

    /**
     * Built once when NetConfig initializes, by reading agreementHost's getter at that moment.
     */
    val APP_PRIVACY_PROTOCOL = "$agreementHost/m/appPrivacyProtocol"

    /**
     * Result codes are String constants, like SUCCESS below, so compare them with string equality
     * rather than as numbers.
     */
    const val NOT_LOGIN = "400006"

    const val NOT_ACCOUNT = "400008"

    val APP_USER_PROTOCOL = "$agreementHost/m/appUserProtocol"

    val APP_CANCEL_PROTOCOL = "$agreementHost/m/appCancelProtocol"
    val APP_HELP_URL =  "$agreementHost/m/helpCenter"
    val APP_FEEDBACK_URL = "$agreementHost/m/helpCover"
    //客服
    const val APP_CUSTOMER_SERVICE = "https://YOUR_TENANT.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID"

    const val WEB_PAYPAL_RETURN_URL = "acceleratorapp://return.example/paypal"
    const val ACCOUNT_DELETE = "400851"

    /** token过期  */
    const val TOKEN_EXPIRE = "400007"

    /** 顶号 */
    const val TOKEN_SQUEEZE = "400334"

    const val SUCCESS = "0"

    const val LOGIN_TIMEOUT = "400816"
    /** 邀请活动分享链接  */
    val INVITE_ACTIVITY_SHARE_URL = "$agreementHost/m/activity/acquisition"


    /**
     * Holds fallback API bases and their system_time endpoints. Both arrays list the same four
     * hosts, with URLS putting the secondary ones first and URLS2 the primary ones.
     */
    internal object Release {
        val URLS = arrayOf(
                "https://api1.secondary.example",
                "https://api2.secondary.example",
                "https://api1.primary.example",
                "https://api2.primary.example"
        )

        val URLS2 = arrayOf(
                "https://api1.primary.example/tools/system_time",
                "https://api2.primary.example/tools/system_time",
                "https://api1.secondary.example/tools/system_time",
                "https://api2.secondary.example/tools/system_time"
        )

        /**
         * Evaluated once at initialization, so URL is always the first entry of URLS.
         */
        val URL = URLS[0]
    }
}
