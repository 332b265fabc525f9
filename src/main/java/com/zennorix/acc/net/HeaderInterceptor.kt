/*
 * A stateless OkHttp interceptor that appends the same device, language and channel query
 * parameters to every request passing through it. It then forwards the rewritten request, and any
 * error thrown downstream is turned into a response by ResponseBuilder instead of propagating.
 */
package com.zennorix.acc.net

import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.ChannelUtils
import com.zennorix.acc.tools.LanguageTools
import com.blankj.utilcode.util.ScreenUtils
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends even when a name already exists, so a request that already set
        // lang ends up with two. device_info is manufacturer, model, then height x width, so a
        // 2400 by 1080 screen gives a value ending in 2400x1080.
        val url = request.url.newBuilder()
            .addQueryParameter("os_type", "1")
            .addQueryParameter("app_type", "android")
            .addQueryParameter("lang", LanguageTools.getAppLangString())
            .addQueryParameter("src_channel", ChannelUtils.getChannelName())
            .addQueryParameter("oaid", LoginUtils.getAndroidOAID())
            .addQueryParameter("hardware_id", LoginUtils.getAndroidOAID())
            .addQueryParameter("imei", LoginUtils.getAndroidIMEI())
            .addQueryParameter(
                "device_info",
                LoginUtils.manufacturer + "," + LoginUtils.phoneModel + "," + ScreenUtils.getScreenHeight() + "x" + ScreenUtils.getScreenWidth()
            )
            .build()
        val newRequest = request.newBuilder().url(url)
        return try {
            chain.proceed(newRequest.build())
        } catch (e: Throwable) {
            // Receives the original request rather than the one with added parameters. Any
            // Throwable, including IOException, is caught here instead of reaching the caller.
            return ResponseBuilder.buildResponse(request, e)
        }
    }
}
