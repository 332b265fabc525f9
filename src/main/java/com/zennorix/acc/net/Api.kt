/*
 * Builds one lazily created Retrofit instance on an OkHttp client that has header, logging and
 * timeout interceptors and no proxy, and creates ApiService implementations from it. setBaseUrl
 * changes the host at run time. It writes Retrofit's private baseUrl field by reflection and
 * clears its cached service methods so they are rebuilt against the new URL.
 */
package com.zennorix.acc.net

import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.net.log.LoggingInterceptor
import com.zennorix.acc.net.log.TimeoutInterceptor
import com.zennorix.acc.tools.XLog
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Field
import java.net.Proxy

import java.util.concurrent.TimeUnit

object Api {
    /**
     * The getter calls create on every access, so each read returns a new proxy.
     */
    val apiService: ApiService
        get() = retrofit.create(ApiService::class.java)

    private val loggingInterceptor: LoggingInterceptor by lazy {
        LoggingInterceptor.Builder()// 构建者设置参数
            .androidPlatform()
            .lineLength(1000)
            .urlLength(256)
            .logLevel(LoggingInterceptor.LogLevel.DEBUG) // 日志等级
            .loggable(false)
            .request()// Request的Log设置
            .requestTag("Net_Request")// Request的默认T标签
            .response()// Response的Log设置
            .responseTag("Net_Response")// Response的默认T标签
            .build()
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(TimeoutInterceptor(10 * 1000))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

            .proxy(Proxy.NO_PROXY)
            .build()
    }

    /**
     * 设置api的baseUrl
     */
    fun setBaseUrl(baseUrl: String) {
        try {
            // A malformed URL throws here, before any field is touched, so the old base URL stays
            // in effect.
            val httpUrl = baseUrl.toHttpUrl()
            // Touching retrofit here builds it with NetConfig.host first if it has not been built
            // yet.
            val baseUrlField: Field = retrofit::class.java.getDeclaredField("baseUrl")
            baseUrlField.isAccessible = true
            baseUrlField.set(retrofit, httpUrl)
            val serviceMethodCache: Field = retrofit::class.java.getDeclaredField("serviceMethodCache")
            serviceMethodCache.isAccessible = true
            val methodCacheMap =
                serviceMethodCache.get(retrofit) as MutableMap<*, *>
            // Cached service methods keep request data built from the old base URL, so clearing
            // the cache makes later calls use the new one.
            methodCacheMap.clear()
            XLog.d("Api", "reset ApiBaseUrl = $baseUrl")
        } catch (e: Exception) {
            // Failures are only printed, so the caller gets no signal that the switch failed.
            e.printStackTrace()
        }
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JsonConverterFactory())
            .addCallAdapterFactory(ResponseCallAdapterFactory())
            .addCallAdapterFactory(StringCallAdapterFactory())
            .client(okHttpClient)
            .baseUrl(NetConfig.host)
            .build()
    }
}
