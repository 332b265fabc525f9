/*
 * Picks the fastest server base URL and switches the app to it. There are two paths.
 * pingToFastDomain pings the host of each entry in NetConfig.Release.URLS through PingNet and
 * sorts the results by ping time. findFastestDomain instead times a plain connection to each entry
 * of NetConfig.Release.URLS2. Both launch on GlobalScope with Dispatchers.IO and return at once,
 * then store the winner under "FAST_DOMAIN", in NetConfig.RELEASE_HOST and through Api.setBaseUrl.
 * isInternetReachable is a separate reachability check with a time limit.
 */
package com.zennorix.acc.tools

import android.net.Uri
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.net.Api
import java.net.InetAddress
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

object PingUtils {
    const val TAG = "PingUtils"
    fun pingToFastDomain() {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                // Synchronized because each async ping appends to this list from its own coroutine
                // at the same time.
                val whList = Collections.synchronizedList(ArrayList<UrlTime>())
                val deferred = mutableListOf<Deferred<Unit>>()
                for (url in NetConfig.Release.URLS) {
                    deferred += async {
                        ping(url, whList)
                    }
                }
                val start = System.currentTimeMillis()
                // Waits for every ping so the list is complete before sorting; start is taken
                // here, so the logged cost covers only this wait.
                deferred.forEach {
                    it.await()
                }
                val end = System.currentTimeMillis()
                XLog.d(TAG, "ping total cost=${end - start}")
                // Sorts ascending through UrlTime.compareTo, so the lowest ping comes first and
                // pings without a time (Float.MAX_VALUE) come last.
                whList.sort()
                val whFastUrl = whList[0].url
                SP.appSp.put("FAST_DOMAIN", whFastUrl)
                NetConfig.RELEASE_HOST = whFastUrl
                Api.setBaseUrl(whFastUrl)
                XLog.d(TAG, "whFastUrl=$whFastUrl")
            }
        }
    }


    suspend fun ping(url: String, list: MutableList<UrlTime>) {
        val start = System.currentTimeMillis()
        val host = Uri.parse(url).host
        val entity = PingNetEntity(host.toString(), 3, 5, StringBuffer())
        val pingNet = PingNet.ping(entity)
        // A null ping time becomes Float.MAX_VALUE so that host ranks behind any measured one.
        list.add(UrlTime(url, pingNet.pingTime ?: Float.MAX_VALUE))
        val end = System.currentTimeMillis()
        XLog.d(TAG, "ping=${pingNet.ip} cost=${end - start}")
        XLog.d(TAG, "ip=${pingNet.ip}")
        XLog.d(TAG, "time=${pingNet.pingTime}")
    }

    /**
     * Orders by time alone; equal times compare as 0 and keep the order in which pings finished.
     */
    class UrlTime constructor(val url: String, val time: Float) : Comparable<UrlTime> {
        override fun compareTo(other: UrlTime): Int {
            return when {
                time > other.time -> 1
                time < other.time -> -1
                else -> 0
            }
        }

    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun isInternetReachable(host: String, timeoutMillis: Long): Boolean {
        // 在协程中检测可达性，结果写入 reachable
        var reachable = false
        // Runs in its own scope so the caller's wait can be cut off; reachable stays false unless
        // the lookup and isReachable return true, and any exception also gives false.
        val result = CoroutineScope(Dispatchers.IO).launch {
            reachable = try {
                withContext(Dispatchers.IO) {
                    InetAddress.getByName(URL(host).host).isReachable(timeoutMillis.toInt())
                }
            } catch (ignore: Exception) {
                false
            }
        }
        // 在超时时间内等待结果
        withTimeoutOrNull(timeoutMillis) {
            result.join()
        }
        // 超时后取消协程
        result.cancel()
        return reachable
    }

    /**
     * 测试域名速度
     * @param url 域名url
     * @return 响应时间，单位毫秒，如果超时或者出错，返回Long.MAX_VALUE
     */
    internal suspend fun testDomainSpeed(url: String): Long {
        return try {
            val time = withContext(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                // Only the connect runs under the 3000 ms limit. A timeout throws
                // TimeoutCancellationException, which the catch below turns into Long.MAX_VALUE.
                withTimeout(3000) {
                    val connection = URL(url).openConnection()
                    connection.connect()
                }
                val end = System.currentTimeMillis()
                end - start
            }
            XLog.i(TAG, "url:${url} time=${time}")
            time
        } catch (e: Exception) {
            XLog.i(TAG, "url:${url} exception=${e.message}")
            Long.MAX_VALUE
        }
    }

    /**
     * 找到响应速度最快的域名
     * @param domains 域名列表
     * @return 响应速度最快的域名，如果没有可用的域名，返回空字符串
     */
    internal suspend fun toFindFastestDomain(domains: List<String>): String {
        return withContext(Dispatchers.IO) {
            val results = domains.map { domain ->
                async(Dispatchers.Default) {
                    domain to testDomainSpeed(domain)
                }
            }.awaitAll()

            // The smallest time wins, and among equal times minByOrNull keeps the first in domain
            // order; an empty domains list gives "".
            results.minByOrNull { it.second }?.first ?: ""
        }
    }

    fun findFastestDomain() {
        GlobalScope.launch(Dispatchers.IO) {
            val domain = NetConfig.Release.URLS2.toList()
            val result = toFindFastestDomain(domain)
            XLog.i(TAG, "result${result}")
            var whFastUrl =  getUrlPrefix(result)
            if (whFastUrl.isEmpty()) {
                whFastUrl = NetConfig.Release.URLS2[0]
            }
            SP.appSp.put("FAST_DOMAIN", whFastUrl)
            NetConfig.RELEASE_HOST = whFastUrl
            Api.setBaseUrl(whFastUrl)
            XLog.i(TAG, "whFastUrl=$whFastUrl")
        }
    }

    /**
     * @param url 完整的url
     * @return 协议域名端口，格式为https://www.example.com:8080
     */
    internal fun getUrlPrefix(url: String): String {
        val uri = Uri.parse(url)
        // A missing scheme defaults to https; a port of -1 means none was given, so it is left out
        // of the result.
        val scheme = uri.scheme ?: "https"
        val host = uri.host ?: ""
        val port = uri.port
        return if (port != -1) {
            "$scheme://$host:$port"
        } else {
            "$scheme://$host"
        }
    }
}
