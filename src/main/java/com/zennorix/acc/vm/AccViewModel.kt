/*
 * Loads queue settings and acceleration configuration from the remote API on an IO coroutine tied
 * to the view model scope. Queue settings are reduced to three values and passed to the caller's
 * callback on the main thread. Acceleration data is only cached: DNS and collect data in memory,
 * and the whitelist on disk as JSON, for other code to read by key.
 */
package com.zennorix.acc.vm

import androidx.lifecycle.viewModelScope
import com.zennorix.acc.base.BaseViewModel
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccViewModel: BaseViewModel() {
    private val TAG = "AccViewModel"

    /**
     *获取排队配置
     */
    fun fetchQueueConfig(call: (Int, String, String) -> Unit) {
        // The request runs on IO, and the callback is switched to Main so that callers can touch
        // the UI.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                Api.apiService.fetchSetting(mapOf("key_name" to "queue_switch,queue_count,queue_time"))
            withContext(Dispatchers.Main) {
                result.data?.also {
                    var isQueue = 0
                    var count = ""
                    var time = ""
                    // Entries with other keys are ignored, a repeated key lets the last entry win,
                    // and a missing key keeps its default.
                    it.forEach { config ->
                        if (config.key == "queue_switch") {
                            // A value of an unexpected type falls back to the default: an Int 1
                            // gives 1, but a String "1" gives 0.
                            isQueue = config.value as? Int ?: 0
                        } else if (config.key == "queue_count") {
                            count = config.value as? String ?: ""
                        } else if (config.key == "queue_time") {
                            time = config.value as? String ?: ""
                        }
                    }
                    call(isQueue, count, time)
                } ?: kotlin.run {
                    // Null data reports queuing as off, with an empty count and time.
                    call(0, "", "")
                }
            }
        }
    }

    fun getAccStateConfig(accountToken: String) {
        XLog.i(TAG, "获取通用加速配置")
        viewModelScope.launch(Dispatchers.IO) {
            accountToken.also {
                // An empty token sends no request and leaves every cache unchanged.
                if (it.isNotEmpty()) {
                    val resultDns = Api.apiService.fetchAccDns(mapOf("account_token" to it))
                    resultDns.data?.run {
                        CacheMemoryStaticUtils.put("ACC_DNS", this)
                    }
                    val resultAccCollect = Api.apiService.fetchAccCollect(mapOf("account_token" to it))
                    resultAccCollect.data?.run {
                        CacheMemoryStaticUtils.put("ACC_COLLECT", this)
                    }

                    val resultWhiteList = Api.apiService.fetchAccWhiteList(mapOf("account_token" to it))
                    resultWhiteList.data?.run {
                        CacheDiskStaticUtils.put("ACC_WHITE_LIST", this.toJson())
                    }
                }
            }
        }
    }
}
