/*
 * Builds behavior-tracking events as JSON and sends them from a lazily created IO coroutine scope.
 * clickBarrage creates the event body. report then adds the device identifier, account token,
 * client version and OS type, converts the object to a map, and posts it through
 * Api.apiService.reportCommon. The payload is logged only when the response reports success.
 */
package com.zennorix.acc.tools.track

import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object Track {
    private const val TAG = "Track"

    val scope by lazy { CoroutineScope(Dispatchers.IO) }

    fun clickBarrage() {
        val barrageJson = JSONObject()
        barrageJson.put("behavior_type", "scrolling_report")
        report(barrageJson)
    }


    private fun report(jsonObject: JSONObject) {
        scope.launch {
            val phoneMac = LoginUtils.phoneMac
            // Uses the manufacturer and phone model joined by an underscore when the MAC is null
            // or empty.
            jsonObject.put("mac_address", if(!phoneMac.isNullOrEmpty()) phoneMac else {LoginUtils.manufacturer + "_" + LoginUtils.phoneModel})
            jsonObject.put("account_token", LoginUtils.getToken())
            jsonObject.put("client_version", "2.1.5")
            jsonObject.put("os_type", "1")
            val res = Api.apiService.reportCommon(jsonObject.toMap())
            if (res.success) {
                XLog.d(TAG, jsonObject.toString())
            }
        }
    }

    /**
     * Copies each top-level key into a flat map. Nested JSONObject or JSONArray values are stored
     * as they are and are not converted.
     */
    fun JSONObject.toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val keys = this.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = this[key]
            map[key] = value
        }
        return map
    }
}
