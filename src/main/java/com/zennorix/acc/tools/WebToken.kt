/*
 * Adds query parameters to URLs opened in web pages. These are app version, channel, login token
 * and language. addAndUrl sets one parameter. It either appends the pair or, when replace is true,
 * rebuilds the query with the new value. appendToken chains six such calls and logs the URL before
 * and after, with the token masked.
 */
package com.zennorix.acc.tools

import android.net.Uri
import com.zennorix.acc.login.LoginUtils

object WebToken {


    private const val TAG = "WebToken"

    fun String.addAndUrl(
        urlParamKey: String?,
        urlParamValue: Any?,
        replace: Boolean
    ): String {
        if (urlParamKey.isNullOrEmpty()) return this
        val originUrl = Uri.parse(this)
        val originalQueryParameterNames = originUrl.queryParameterNames
        val paramIsExist = originalQueryParameterNames.contains(urlParamKey)
        val newUrl = if (paramIsExist) {
            if (!replace) {
                return this
            }
            if (originUrl.getQueryParameter(urlParamKey) == urlParamValue) {
                return this
            }
            // The rebuild keeps scheme, authority and path but not the fragment. Each name is
            // written once, with its first value.
            val builder = Uri.Builder()
            builder.scheme(originUrl.scheme)
            builder.authority(originUrl.authority)
            builder.path(originUrl.path)
            originalQueryParameterNames.forEach {
                if (it != urlParamKey) {
                    builder.appendQueryParameter(it, originUrl.getQueryParameter(it))
                } else {
                    builder.appendQueryParameter(it, urlParamValue.toString())
                }
            }
            builder.build().toString()
        } else {
            // When the key is missing, buildUpon keeps the whole URL and appends the pair at the
            // end; a null value becomes the text null.
            val builder = originUrl.buildUpon()
            builder.appendQueryParameter(urlParamKey, urlParamValue.toString())
            builder.build().toString()
        }

        return newUrl
    }

    /**
     * The extension compiles to a static method with the same JVM parameters, so this overload
     * needs a distinct name for Java.
     */
    @JvmName("addAndUrlTo")
    fun addAndUrl(url: String, urlParamKey: String?, urlParamValue: Any?, replace: Boolean): String =
        url.addAndUrl(urlParamKey, urlParamValue, replace)

    fun appendToken(oldUrl: String?, replace: Boolean = true): String {
        // A null URL becomes an empty string, and an empty URL is returned as is.
        if (oldUrl.isNullOrEmpty()) return oldUrl ?: ""
        var newUrl = oldUrl
        newUrl = newUrl.addAndUrl("app_version", "2.1.5", replace)
        newUrl = newUrl.addAndUrl("app_version_code", 35, replace)
        newUrl = newUrl.addAndUrl("reqChannel", 2, replace)
        newUrl = newUrl.addAndUrl("clientChannel", ChannelUtils.getChannelName(), replace)
        newUrl = newUrl.addAndUrl("token", LoginUtils.getToken(), replace)
        newUrl = newUrl.addAndUrl("lang", LanguageTools.getAppLangString(), replace)

        // the token value is masked before the url goes to the log file
        val loggedUrl = newUrl.addAndUrl("token", "***", true)
        // The old URL is masked only if it already had a token, so the logged before-URL does not
        // gain one.
        val loggedOldUrl = if (Uri.parse(oldUrl).queryParameterNames.contains("token")) oldUrl.addAndUrl("token", "***", true) else oldUrl
        XLog.d(TAG, "appendToken before url ： \n$loggedOldUrl\nappendToken after url ： \n$loggedUrl")

        return newUrl

    }
}
