package com.zennorix.acc.tools

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils
import java.net.Inet6Address

/**
 * Values of the device that go into the engine configuration.
 */
object AccParamsHelper {

    private const val TAG = "AccParamsHelper"

    /**
     * DNS servers of the active network in the engine's server form, e.g. "dns://192.168.1.1:53"
     * (IPv6 in brackets). Empty when there is no active network.
     */
    fun getLocalDNS(): List<String> {
        return try {
            val cm = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, the result is an empty list.
            val network = cm.activeNetwork ?: return emptyList()
            val servers = cm.getLinkProperties(network)?.dnsServers ?: return emptyList()
            // Duplicates are dropped after formatting, and the first occurrence keeps its place.
            servers.mapNotNull { address ->
                val host = address.hostAddress ?: return@mapNotNull null
                if (address is Inet6Address) "dns://[${host.substringBefore('%')}]:53" else "dns://$host:53"
            }.distinct()
        } catch (e: Exception) {
            // Any failure, e.g. a refused system call, gives an empty list instead of an
            // exception.
            XLog.e(TAG, "getLocalDNS failed: ${e.message}")
            emptyList()
        }
    }
}
