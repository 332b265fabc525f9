/*
 * Wraps the network API for the main screens: each suspend function switches to the IO dispatcher
 * and calls Api.apiService with a map that usually carries the token from LoginUtils. Each returns
 * a raw response, unwrapped data or a success flag to the calling coroutine. fetchRegion and
 * fetchFeedBackSpeedStatus instead launch in viewModelScope. fetchRegion publishes through the
 * region LiveData, and fetchFeedBackSpeedStatus reports through a callback run on the main
 * dispatcher.
 */
package com.zennorix.acc.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennorix.acc.base.BaseViewModel
import com.zennorix.acc.bean.HotInfo
import com.zennorix.acc.bean.InviteRewardBean
import com.zennorix.acc.bean.InviteStatsBean
import com.zennorix.acc.bean.NetRegion
import com.zennorix.acc.bean.OrderX
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.net.BListResponse
import com.zennorix.acc.net.BResponse
import com.zennorix.acc.net.MessageResponse
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel :BaseViewModel() {

    private val TAG = "MainViewModel"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        XLog.d("ViewModel , onCreate")
    }

    /**
     * Returns the whole response without checking success, so callers must inspect it.
     */
    suspend fun getHotInfoList(page: Int, size: Int = 10): BResponse<BListResponse<HotInfo>> {
        return withContext(Dispatchers.IO) {
            Api.apiService.getHotInfoList(
                mapOf("class_type" to "4", "size" to size, "page" to page)
            )
        }
    }

    suspend fun getMessageList(page: Int, size: Int = 10): BResponse<MessageResponse<HotInfo>> {
        return withContext(Dispatchers.IO) {
            Api.apiService.getMessageList(
                mapOf(
                    "account_token" to LoginUtils.getToken(),
                    "class_type" to "4",
                    "size" to size,
                    "page" to page,
                    "os_type" to "1"
                )
            )
        }
    }

    /**
     * A failure flag is ignored here, and null comes back whenever the response carries no data.
     */
    suspend fun getInviteStats(): InviteStatsBean? {
        return withContext(Dispatchers.IO) {
            val response = Api.apiService.getInviteStats(LoginUtils.getToken())
            response.data
        }
    }

    suspend fun readMessage(noticeId: String?, noticeType: Int?): Boolean {
        // Returns false with no request when the id is null or empty.
        if (noticeId.isNullOrEmpty()) return false

        return withContext(Dispatchers.IO) {
            // Type 2 sends a one-element list of integer ids, so noticeId must parse as an Int or
            // toInt throws. Any other type, including null, sends the id as a string to
            // readNotice.
            if (noticeType == 2) {
                Api.apiService.readSystemNotice(
                    mapOf(
                        "account_token" to LoginUtils.getToken(),
                        "ids" to listOf(noticeId.toInt()),
                        "news_type" to "2"
                    )
                ).success
            } else {
                Api.apiService.readNotice(
                    mapOf(
                        "account_token" to LoginUtils.getToken(),
                        "news_id" to noticeId
                    )
                ).success
            }
        }
    }

    suspend fun reportGame(text: String): Boolean {
        return withContext(Dispatchers.IO) {
            Api.apiService.searchNotGameReport(
                mapOf(
                    "account_token" to LoginUtils.getToken(),
                    "contact_desc" to text
                )
            )
        }.let {
            // This branch runs after withContext returns, so the toast is shown on the caller's
            // dispatcher. A null msg becomes an empty string.
            if (it.success) {
                ToastUtils.showLong(com.zennorix.acc.R.string.report_success)
                return true
            } else {
                ToastUtils.showLong(it.msg ?: "")
                return false
            }
        }

    }

    /**
     * Returns null when the response has no data or list.
     */
    suspend fun getOrderList(page: Int, pageSize: Int): List<OrderX>? {
        return withContext(Dispatchers.IO) {
            Api.apiService.getOrderList(
                mapOf(
                    "account_token" to LoginUtils.getToken(),
                    "size" to pageSize,
                    "page" to page
                )
            ).data?.list?.filter {
                // orders with payment type 0 are hidden; a missing type is kept
                it.paymentType != 0
            }
        }
    }

    suspend fun getInviteReward(): InviteRewardBean? {
        return withContext(Dispatchers.IO) {
            Api.apiService.getInvitePopup(LoginUtils.getToken()).data
        }
    }

    suspend fun checkUserFreeTime(): Int {
        return withContext(Dispatchers.IO) {
            val userSpeedTime = Api.apiService.getUserSpeedTime(
                mapOf(
                    "os_type" to 1,
                    "account_token" to LoginUtils.getToken()
                )
            )
            // Remaining free time is the cached TOTAL_FREE_TIME minus today's used time: 3600
            // cached and 1000 used gives 2600. With nothing cached the default 0 applies, so the
            // result goes negative. A failed call also yields 0.
            if (userSpeedTime.success && userSpeedTime.data != null) {
                val toInt:Int = CacheMemoryStaticUtils.get("TOTAL_FREE_TIME", 0)
                toInt.minus(userSpeedTime.data.todaySpeedTime)
            } else {
                0
            }
        }
    }

    /**
     * Written only by fetchRegion through postValue, because the request runs on the IO thread.
     */
    val region = MutableLiveData<NetRegion>()

    fun fetchRegion() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = Api.apiService.checkNetRegion()
            XLog.i(TAG, "Geo netRegion: ${response.data}")
            response.data?.let {
                // Posts only when data is non-null and the call succeeded; otherwise observers see
                // no change.
                if (response.success) {
                    region.postValue(response.data)
                }
            }
        }
    }

    fun fetchFeedBackSpeedStatus(call:(Boolean)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val response = Api.apiService.feedBackSpeedStatus(
                mapOf("account_token" to LoginUtils.getToken())
            )
            // The callback runs on the main dispatcher. It gets true only when the call succeeded
            // and scoreStatus is 1, so null data gives false.
            withContext(Dispatchers.Main){
                call(response.success && response.data?.scoreStatus==1)
            }
        }
    }
}
