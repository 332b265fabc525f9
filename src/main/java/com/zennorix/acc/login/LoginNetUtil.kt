/*
 * Runs the account network calls for this app: login by phone, email, third-party or WeChat code,
 * QR confirmation, profile and binding changes, and account cancellation. Each call builds a
 * parameter map, calls Api.apiService, usually on Dispatchers.IO, and shows a toast with the
 * server message or a fallback string when the call fails. A successful login stores the token in
 * SP under "USER_TOKEN" and the user ID in the disk cache. It also adds the bound third-party
 * names to the UserBean through otherUserBean and posts that bean to privateLoginState. Later
 * calls read the stored token through getToken, so a login must finish before they can send a
 * non-empty account_token. Subclasses supply logout, which getUserInfo can trigger.
 */
package com.zennorix.acc.login

import androidx.lifecycle.MutableLiveData
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.bean.GeeTestSuccessResponse
import com.zennorix.acc.bean.QRResult
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.ChannelUtils
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Description: 登录处理类
 */
abstract class LoginNetUtil {

    /**
     * Tag passed to XLog.d in each request method, so log lines from every method share one
     * prefix.
     */
    internal val TAG = "LoginUtils"

    /**
     * 手机制造商
     */
    val manufacturer: String by lazy {
        // Lazy, so the device lookup runs once on first use; loginRequest and otherLogin join it
        // with phoneModel as "manufacturer,model" in device_info.
        DeviceUtils.getManufacturer()
    }

    /**
     * 手机型号
     */
    val phoneModel: String by lazy {
        DeviceUtils.getModel()
    }

    /**
     * 手机MAC
     */
    val phoneMac: String? by lazy {
        // May be null; both login maps send "" as hardware_id in that case.
        DeviceUtils.getMacAddress()
    }

    /**
     * OAID 唯一 ID
     */
    private var androidOAID = ""
    /**
     * Caches only a non-empty value. If OAID is empty the Android ID is used instead; if both are
     * empty the field stays "" and the next call queries again.
     */
    fun getAndroidOAID(): String {
        if (androidOAID.isNotEmpty()) return androidOAID
        androidOAID = DeviceIdentifier.getOAID(MyApp.applicationContent)
        if (androidOAID.isEmpty()) {
            androidOAID = DeviceUtils.getAndroidID()
        }
        return androidOAID
    }

    /**
     * IMEI 唯一 ID
     */
    private var androidIMEI = ""
    /**
     * Same caching rule as getAndroidOAID but with no fallback, so an empty IMEI is looked up
     * again on every call.
     */
    fun getAndroidIMEI(): String {
        if (androidIMEI.isNotEmpty()) return androidIMEI
        androidIMEI = DeviceIdentifier.getIMEI(MyApp.applicationContent)
        return androidIMEI
    }

    /**
     * Joins the two IDs as a query-style string. Example: OAID "a1" and IMEI "b2" give
     * "oaid=a1&imei=b2"; with an empty OAID the result is "imei=b2"; with both empty it is "".
     */
    fun getHeaderOAID(): String {
        var header = ""
        if (getAndroidOAID().isNotEmpty()) {
            header += "oaid=${getAndroidOAID()}"
        }
        if (getAndroidIMEI().isNotEmpty()) {
            if (header.isNotEmpty()) {
                header += "&"
            }
            header += "imei=${getAndroidIMEI()}"
        }
        return header
    }

    /**
     * 账号 Token
     */
    fun getToken(): String = SP.appSp.getString("USER_TOKEN", "")

    /**
     * 发送手机验证码
     */
    suspend fun sendPhoneSmsCode(
        loginText: String,
        rand_str: String,
        ticket: String,
        code: String?,
        geeTestSuccessResponse: GeeTestSuccessResponse?
    ) = withContext(Dispatchers.IO) {
        // The arguments are passed in a different order from this method's parameters: the GeeTest
        // response comes first and loginText fourth.
        sendPhoneSmsCodeRequest(geeTestSuccessResponse, rand_str, ticket, loginText, code)
    }

    /**
     * 发送邮箱验证码
     */
    suspend fun sendEmailSmsCode(
        loginText: String,
        rand_str: String,
        ticket: String
    ) = withContext(Dispatchers.IO) {
        // Switches to the IO dispatcher and passes rand_str, ticket, then loginText.
        sendEmailSmsCodeRequest(rand_str, ticket, loginText)
    }

    /**
     * 登录接口
     *
     * @param loginText 登录手机或邮箱号
     * @param inputCode 验证码
     * @param loginKey 验证码 KEY
     * @param code 国家代码，为空时按邮箱登录
     */
    suspend fun loginRequest(
        loginText: String,
        inputCode: String,
        loginKey: String,
        code: String? = null,
    ) = withContext(Dispatchers.IO) {
        // Device and channel fields are shared with otherLogin; client_version is fixed in the
        // code.
        val map = mutableMapOf<String, Any>()
        map["client_version"] = "2.1.5"
        map["device_info"] = "$manufacturer,$phoneModel"
        map["hardware_id"] = phoneMac ?: ""
        map["src_channel"] = ChannelUtils.getChannelName()
        // A non-empty country code selects phone login; null or "" selects email. Example: code
        // "86" sends country_code, mobile_num, smscode and smscode_key to loginPhone.
        val result = if (!code.isNullOrEmpty()) {
            map["country_code"] = code
            map["mobile_num"] = loginText
            map["smscode"] = inputCode
            map["smscode_key"] = loginKey
            Api.apiService.loginPhone(map)
        } else {
            map["email"] = loginText
            map["mailcode"] = inputCode
            map["mailcode_key"] = loginKey
            Api.apiService.loginEmail(map)
        }
        XLog.d(TAG, "loginRequest -> success = ${result.success}, msg = ${result.msg}")
        // Both checks must hold; a response marked success but with null data takes the failure
        // branch.
        if (result.success && result.data != null) {
            Tracker.loginSuccess(if (!code.isNullOrEmpty()) "phone" else "email")
            // otherUserBean makes a second request for the bound accounts before the bean is
            // posted. It uses the new account's own token because USER_TOKEN is written only
            // afterwards.
            val userBean = otherUserBean(result.data)
            privateLoginState.postValue(userBean)
            // A null accountToken stores "", after which getToken is empty and getUserInfo returns
            // false without a request.
            SP.appSp.put("USER_TOKEN", result.data.accountToken ?: "")
            CacheDiskStaticUtils.put("USER_ID", result.data.userId ?: "")

            ToastUtils.showLong(R.string.login_success)
            // Records how the user signed in: 1 for phone and 2 for email. The other login paths
            // write 3, 4, 5 or 0.
            SP.appSp.put(
                "loginSource",
                if (!code.isNullOrEmpty()) 1 else 2
            )
            return@withContext true
        } else {
            // Failure uploads logs, then toasts the server message or the expired-code string, and
            // the method returns false.
            LogUpdateUtil.uploadLog()
            ToastUtils.showLong(result.msg ?: getString(R.string.verification_code_expired))
        }
        return@withContext false
    }

    /**
     * 请求用户信息
     */
    suspend fun getUserInfo(isLogout: Boolean = false): Boolean {
        // With no stored token it returns false at once, sends no request and never reaches the
        // logout hook.
        if (getToken().isEmpty()) return false
        val result = withContext(Dispatchers.IO) {
            Api.apiService.getUserBean(mapOf("account_token" to getToken()))
        }
        XLog.d(TAG, "getUserInfo -> success = ${result.success}, msg = ${result.msg}")
        // On success it refreshes the stored token and user ID from the response, the same way a
        // login does.
        if (result.success && result.data != null) {
            val userBean = otherUserBean(result.data)
            privateLoginState.postValue(userBean)
            SP.appSp.put("USER_TOKEN", result.data.accountToken ?: "")
            CacheDiskStaticUtils.put("USER_ID", result.data.userId ?: "")
            return true
        } else {
            // Only when the caller asks for it does a failed fetch call logout with the source
            // "getUserInfo"; otherwise the failure just returns false.
            if (isLogout) {
                logout("getUserInfo")
            }
        }
        return false
    }

    /**
     * 修改用户信息
     *
     * @param nickname 昵称
     * @param user_url 头像
     * @param sex 性别
     * @param birthday 生日
     */
    suspend fun modifyUser(
        nickname: String? = null, user_url: String? = null, sex: Int? = null, birthday: String? = null,
    ) = withContext(Dispatchers.IO) {
        // Switches to the IO dispatcher and passes all four optional fields on, any of which may
        // be null.
        modifyUserRequest(nickname, user_url, sex, birthday)
    }

    /**
     * 账号注销申请
     */
    suspend fun applyUserCancel(
        smsCode: String,
        smsCodeKey: String,
        type: String
    ): String? = withContext(Dispatchers.IO) {
        val map = mutableMapOf<String, Any>()
        map["account_token"] = getToken()
        map["verify_code"] = smsCode
        map["verify_key"] = smsCodeKey
        val result = Api.apiService.applyUserCancel(map)
        // The logged map leaves out account_token; the full result is logged as JSON.
        XLog.d(TAG, "applyUserCancel -> map = ${map.filterKeys { it != "account_token" }.toJson()}  , result = ${result.toJson()}")
        // Returns cancelTime, which can also be null on success when data is null. The return
        // value alone therefore does not separate that case from a failure, which also shows a
        // toast.
        return@withContext if (result.success) {
            result.data?.cancelTime
        } else {
            ToastUtils.showLong(result.msg ?: getString(R.string.verification_code_expired))
            null
        }
    }

    /**
     * 取消注销
     */
    suspend fun cancelUserLogout(): Boolean = withContext(Dispatchers.IO) {
        val result = Api.apiService.cancelUserLogout(mapOf("account_token" to getToken()))
        XLog.d(TAG, "cancelUserLogout -> result = ${result.toJson()}")
        if (result.success) {
            return@withContext true
        } else {
            // Failure falls back to the common_download_error_7 string when the server sends no
            // message.
            ToastUtils.showLong(result.msg ?: getString(R.string.common_download_error_7))
        }
        return@withContext false
    }

    /**
     * 已登录用户发送验证码
     *
     * @param sendType 发送验证码类型
     * @param geeTestSuccessResponse 极验验证码
     */
    suspend fun loggedSendCode(
        sendType: Int,
        geeTestSuccessResponse: GeeTestSuccessResponse?
    ): String? = withContext(Dispatchers.IO) {
        val map = mutableMapOf<String, Any>()
        map["account_token"] = getToken()
        map["send_type"] = sendType
        // The GeeTest fields are added only for send type 1 with a response present; otherwise the
        // map holds only the token and send_type.
        if (sendType == 1 && geeTestSuccessResponse != null) {
            map["lot_number"] = geeTestSuccessResponse.lotNumber
            map["pass_token"] = geeTestSuccessResponse.passToken
            map["gen_time"] = geeTestSuccessResponse.genTime
            map["captcha_output"] = geeTestSuccessResponse.captchaOutput
        }
        val result = Api.apiService.loggedSendCode(map)
        XLog.d(TAG, "loggedSendCode -> result = ${result.toJson()}")
        // On success it returns the verify_key, which later calls such as verifyCode or
        // addOrChangePhone take as their key.
        return@withContext if (result.success) {
            result.data?.verify_key
        } else {
            ToastUtils.showLong(
                when {
                    // Server code "400617" always shows the send-too-often string, even if a
                    // message is present; any other failure uses msg or the no-network string.
                    result.code == "400617" -> getString(R.string.send_messages_frequently)
                    else -> result.msg ?: getString(R.string.no_network_tip)
                }
            )
            null
        }
    }

    /**
     * 绑定新的手机号 / 邮箱
     */
    suspend fun addOrChangePhone(
        phone: String,
        code: String,
        smsCode: String, smsCodeKey: String, originSmsCode: String, verifyKey: String,
        isAdd: Boolean
    ) = withContext(Dispatchers.IO) {
        // Switches to the IO dispatcher and passes every argument on in the same order.
        addOrChangePhoneRequest(
            phone,
            code,
            smsCode,
            smsCodeKey,
            originSmsCode,
            verifyKey,
            isAdd
        )
    }

    suspend fun addOrChangeEmail(
        email: String,
        mailCode: String, mailCodeKey: String, originSmsCode: String, verifyKey: String,
        isAdd: Boolean
    ) = withContext(Dispatchers.IO) {
        addOrChangeEmailRequest(
            email,
            mailCode,
            mailCodeKey,
            originSmsCode,
            verifyKey,
            isAdd
        )
    }

    /**
     * Checks a code against its key for the logged-in account and returns true only when the
     * server reports success.
     */
    suspend fun verifyCode(
        verifyCode: String,
        verifyKey: String
    ): Boolean = withContext(Dispatchers.IO) {
        val result = Api.apiService.verifyCodeValidate(
            mapOf(
                "account_token" to getToken(),
                "verify_code" to verifyCode, "verify_key" to verifyKey
            )
        )
        XLog.d(TAG, "verifyCode -> result = ${result.toJson()}")
        if (result.success) {
            return@withContext true
        } else {
            ToastUtils.showLong(result.msg ?: getString(R.string.verification_code_expired))
        }
        return@withContext false
    }

    /**
     * 第三方授权登录
     */
    suspend fun otherLogin(
        openId: String,
        openType: String,
        openEmail: String?
    ): Boolean = withContext(Dispatchers.IO) {
        // Builds the same device and channel fields as loginRequest, then adds the third-party ID
        // and type.
        val map = mutableMapOf<String, Any>()
        map["client_version"] = "2.1.5"
        map["device_info"] = "$manufacturer,$phoneModel"
        map["hardware_id"] = phoneMac ?: ""
        map["src_channel"] = ChannelUtils.getChannelName()
        map["open_id"] = openId
        map["open_type"] = openType
        map["union_info"] = openEmail ?: "********"
        val result = Api.apiService.otherLogin(map)
        XLog.d(TAG, "otherLogin -> success = ${result.success}, msg = ${result.msg}")
        if (result.success && result.data != null) {
            // Open type "18" is tracked as "appstore"; every other type is tracked as "google".
            Tracker.loginSuccess(if (openType == "18") "appstore" else "google")
            ToastUtils.showLong(R.string.login_success)
            val userBean = otherUserBean(result.data)
            privateLoginState.postValue(userBean)
            SP.appSp.put("USER_TOKEN", result.data.accountToken ?: "")
            CacheDiskStaticUtils.put("USER_ID", result.data.userId ?: "")
            // Unlike loginRequest, this closes every activity except MainActivity after login.
            ActivityUtils.finishOtherActivities(MainActivity::class.java)
            // Example: openType "5" stores 3, "18" stores 5, and any other type, such as "2",
            // stores 0.
            SP.appSp.put(
                "loginSource",
                if (openType == "18") 5 else if (openType == "5") 3 else 0
            )
            return@withContext true
        } else {
            LogUpdateUtil.uploadLog()
            // No fallback string here, so msg is passed as it is.
            ToastUtils.showLong(result.msg)
            return@withContext false
        }
    }

    /**
     * 绑定某个第三方账号
     */
    suspend fun bindOtherAccount(
        openId: String,
        openType: String,
        openEmail: String? = null
    ): Boolean = withContext(Dispatchers.IO) {
        val map = mutableMapOf<String, Any>()
        map["account_token"] = getToken()
        map["open_id"] = openId
        map["open_type"] = openType
        // union_info is sent only when an email is given.
        openEmail?.let {
            map["union_info"] = it
        }
        val result = Api.apiService.bindOtherAccount(map)
        XLog.d(TAG, "bindOtherAccount -> result = ${result.toJson()}")
        if (result.success) {
            // Edits the current LiveData bean in place. Only types "5" and "18" set a mail field,
            // and the bean is posted again even when it is null or unchanged.
            val mUserBean = privateLoginState.value
            if (openType == "5" && mUserBean != null) {
                mUserBean.googleMail = openEmail
            }
            if (openType == "18" && mUserBean != null) {
                mUserBean.appleMail = openEmail
            }
            privateLoginState.postValue(mUserBean)
            return@withContext true
        } else {
            ToastUtils.showLong(result.msg)
        }
        return@withContext false
    }

    /**
     * 获取已绑定的第三方账号列表
     */
    suspend fun getOtherBindList(token: String?) = withContext(Dispatchers.IO) {
        // Uses the token passed in rather than getToken, which lets otherUserBean run before a new
        // token has been stored.
        getOtherBindListRequest(token)
    }

    /**
     * 解除绑定第三方账号
     */
    suspend fun unBindAccount(openType: String): Boolean = withContext(Dispatchers.IO) {
        val result = Api.apiService.unBindOtherAccount(
            mapOf(
                "account_token" to getToken(),
                "open_type" to openType
            )
        )
        XLog.d(TAG, "unBindAccount -> result = ${result.toJson()}")
        if (result.success) {
            val mUserBean = privateLoginState.value
            // Clears the field that matches the unbound type: "2" for the WeChat nickname, "5" and
            // "18" for the two mail fields.
            if (openType == "2" && mUserBean != null) {
                mUserBean.wxNickname = null
            }
            if (openType == "5" && mUserBean != null) {
                mUserBean.googleMail = null
            }
            if (openType == "18" && mUserBean != null) {
                mUserBean.appleMail = null
            }
            privateLoginState.postValue(mUserBean)
            ToastUtils.showLong(R.string.unbind_successfully)
            return@withContext true
        } else {
            ToastUtils.showLong(result.msg)
        }
        return@withContext false
    }

    /**
     * 登录渠道绑定信息
     */
    private suspend fun otherUserBean(newUserBean: UserBean): UserBean {
        // Fetches the bind list with the bean's own token and copies union_info into the matching
        // field for types "2", "5" and "18". If a type repeats, its last entry wins, and the same
        // instance is mutated and returned.
        val result = getOtherBindList(newUserBean.accountToken)
        XLog.d(TAG, "otherUserBean -> result = ${result.toJson()}")
        result.forEach {
            if (it.open_type == "2") {
                newUserBean.wxNickname = it.union_info
            }
            if (it.open_type == "5") {
                newUserBean.googleMail = it.union_info
            }
            if (it.open_type == "18") {
                newUserBean.appleMail = it.union_info
            }
        }
        return newUserBean
    }

    /**
     * 用户扫码确认登录
     *
     * @param qrKey 扫二维码结果
     */
    suspend fun qrLogin(
        state: Int,
        qrKey: String
    ): QRResult? {
        // Reads the token on the caller's dispatcher, because this method does not switch to IO
        // itself.
        val map = mutableMapOf<String, Any>()
        map["state"] = state
        map["login_key"] = qrKey
        map["account_token"] = getToken()
        // Gives the request 3000 ms; on timeout withTimeoutOrNull yields null, which shows the
        // login-timeout toast.
        val result = withTimeoutOrNull(3000L) {
            qrLoginResult(map)
        }
        XLog.d(TAG, "qrLogin -> result = ${result.toJson()}")
        if (result == null) {
            ToastUtils.showLong(R.string.login_timeout)
            return null
        } else {
            // Returns the QR data on success, which may itself be null; a failure toasts msg or
            // the scan-again string and returns null.
            if (result.success) {
                return result.data
            } else {
                ToastUtils.showLong(result.msg ?: getString(R.string.please_scan_qr_code_again_login_expires))
                return null
            }
        }
    }

    /**
     * 微信登录
     *
     * @param bilinCode 微信传递的 CODE
     */

    suspend fun wxLogin(bilinCode: String): Boolean {
        // Only the request runs on IO; the storage and LiveData steps after it run on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            wxLoginResult(bilinCode)
        }
        XLog.d(TAG, "wxLogin -> success = ${result.success}, msg = ${result.msg}")
        if (result.success && result.data != null) {
            Tracker.loginSuccess("wechat")
            ToastUtils.showLong(R.string.login_success)
            val userBean = otherUserBean(result.data)
            privateLoginState.postValue(userBean)
            SP.appSp.put("USER_TOKEN", result.data.accountToken ?: "")
            CacheDiskStaticUtils.put("USER_ID", result.data.userId ?: "")
            ActivityUtils.finishOtherActivities(MainActivity::class.java)
            // WeChat logins store loginSource 4.
            SP.appSp.put(
                "loginSource",
                4
            )
            return true
        } else {
            ToastUtils.showLong(result.msg)
            return false
        }
    }

    /**
     * 微信账号绑定并登陆
     *
     * @param bilinCode 微信的 CODE
     * @param type 绑定类型
     * @param phone 手机号
     * @param smscode_key 手机验证码 KEY
     * @param country_code 国家代码
     * @param smscode 手机验证码
     * @param email 邮箱
     * @param mailcode_key 邮箱验证码 KEY
     * @param mailcode 邮箱验证码
     */

    suspend fun wxBindAndLogin(
        bilinCode: String, type: Int,
        phone: String? = null, smscode_key: String? = null,
        country_code: String? = null, smscode: String? = null,
        email: String? = null,
        mailcode_key: String? = null,
        mailcode: String? = null
    ): Boolean {
        // Only non-null optional values are added, so the caller decides between phone and email
        // fields; type is sent unchanged.
        val map = mutableMapOf<String, Any>()
        map["bilin_code"] = bilinCode
        map["type"] = type
        phone?.let { map["phone"] = it }
        smscode_key?.let { map["smscode_key"] = it }
        country_code?.let { map["country_code"] = it }
        smscode?.let { map["smscode"] = it }
        email?.let { map["email"] = it }
        mailcode_key?.let { map["mailcode_key"] = it }
        mailcode?.let { map["mailcode"] = it }
        val result = withContext(Dispatchers.IO) {
            wxBindAndLoginResult(map)
        }
        XLog.d(TAG, "wxBindAndLogin -> success = ${result.success}, msg = ${result.msg}")
        // Unlike wxLogin, this path records no Tracker event and does not write loginSource.
        if (result.success && result.data != null) {
            ToastUtils.showLong(R.string.login_success)
            val userBean = otherUserBean(result.data)
            privateLoginState.postValue(userBean)
            SP.appSp.put("USER_TOKEN", result.data.accountToken ?: "")
            CacheDiskStaticUtils.put("USER_ID", result.data.userId ?: "")
            ActivityUtils.finishOtherActivities(MainActivity::class.java)
            return true
        } else {
            ToastUtils.showLong(result.msg)
            return false
        }
    }

    /**
     * 第三方账号绑定不用登录
     *
     * @param wxCode 微信的 CODE
     */
    suspend fun wxBind(wxCode: String) {
        // Needs a bean already posted by a login; without one it shows a toast and stops.
        val mUserBean = privateLoginState.value
        if (mUserBean == null) {
            ToastUtils.showLong(R.string.binding_failed_please_login)
            return
        } else {
            // Binds with open type "2" through LoginUtils.bindOtherAccount. On success it fetches
            // the bind list again with the current bean's token and posts the refreshed bean.
            val result = LoginUtils.bindOtherAccount(wxCode, "2")
            if (result) {
                val userBean = otherUserBean(mUserBean)
                privateLoginState.postValue(userBean)
                ToastUtils.showLong(R.string.binding_successfully)
            }
        }
    }

    /**
     * Hook for subclasses; the base version does nothing. getUserInfo calls it when a token-backed
     * fetch fails and isLogout is true.
     */
    protected open fun logout(source: String) {

    }

    /**
     * Current user shared by every method here. Updates use postValue, which LiveData accepts from
     * background threads and delivers to observers on the main thread.
     */
    internal val privateLoginState = MutableLiveData<UserBean>()

}
