/*
 * Runs third-party sign-in through Apple and Google (via Firebase Auth) and WeChat (via its open
 * SDK), then passes the resulting identity to LoginUtils either to log in or to bind to the
 * current account. Apple and Google both end in requestAppleLogin, which checks the Firebase user,
 * and then bindOrLogin, which maps the provider to a type code and launches the call. WeChat
 * instead receives a code through wxLoginResult, asks the server about it and routes the user
 * through wxToLogin. State shared across flows lives in this object: isBind, a weak Google client
 * reference used by logout, and a WeChat callback.
 */
package com.zennorix.acc.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zennorix.acc.R
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.dialog.WXLoginTypeDialog
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OtherLoginUtils {

    const val TAG = "OtherLoginUtils"

    private const val google_web_client_id = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Read only when a result arrives, not when a flow starts, and never reset here, so it stays
     * true after a bind flow until relate(false) is called.
     */
    internal var isBind = false

    internal val auth: FirebaseAuth by lazy { Firebase.auth }

    /**
     * Returns this for chaining, e.g. relate(true).loginApple(), so the mode is set before the
     * flow begins.
     */
    fun relate(isBind: Boolean): OtherLoginUtils {
        this.isBind = isBind
        return this
    }

    fun loginApple() {

        val provider = OAuthProvider.newBuilder("apple.com")
        //设置 scope
        provider.setScopes(listOf("email", "name"))
        // 设置语言
        provider.addCustomParameter("locale", LanguageTools.getAppLangString(true))
        val authProvider = provider.build()

        // If an earlier provider sign-in is still in progress, this attaches to it instead of
        // opening a second web flow; both branches end in the same success and error handlers.
        val pending: Task<AuthResult>? = auth.pendingAuthResult
        if (pending != null) {
            XLog.d(TAG, "pendingAuthResult exist")
            pending.listenerResult("Apple pendingAuthResult") {
                if (!it.success) {
                    XLog.d(TAG, "pendingAuthResult failed")
                    checkAppleError(it.error)
                } else {
                    XLog.d(TAG, "pendingAuthResult success")
                    requestAppleLogin(it.data)
                }
            }
        } else {
            auth.startActivityForSignInWithProvider(ActivityUtils.getTopActivity(), authProvider)
                .listenerResult("Apple startActivityForSignInWithProvider") {
                    if (!it.success) {
                        XLog.d(TAG, "startActivityForSignInWithProvider failed")
                        checkAppleError(it.error)
                    } else {
                        XLog.d(TAG, "startActivityForSignInWithProvider success")
                        requestAppleLogin(it.data)
                    }
                }
        }
    }

    /**
     * This is the shared error handler for Apple, Google and local data errors, and it always
     * dismisses the loading dialog first. For a FirebaseAuthWebException, only the three listed
     * codes show a toast, other codes show nothing, and none of them sign out. Any other
     * exception, including null, signs out of Firebase and shows the generic toast.
     */
    internal fun checkAppleError(error: Exception?) {
        DialogUtils.dismissLoadingDialog()
        if (error is FirebaseAuthWebException) {
            when (error.errorCode) {
                "ERROR_WEB_CONTEXT_CANCELED" -> ToastUtils.showLong(R.string.unlog_in)
                "ERROR_WEB_CONTEXT_ALREADY_PRESENTED" -> ToastUtils.showLong(R.string.login_timeout)
                "LOCAL_ERROR_DATA" -> ToastUtils.showLong(R.string.exceptional_login)
            }
        } else if (error is FirebaseAuthInvalidCredentialsException) {
            Firebase.auth.signOut()
            ToastUtils.showLong(R.string.exceptional_login)
        } else {
            Firebase.auth.signOut()
            ToastUtils.showLong(R.string.exceptional_login)
        }
    }

    /**
     * Google results also come through here. A null result or user becomes a synthetic
     * LOCAL_ERROR_DATA, which shows exceptional_login. A null credential yields an empty provider,
     * which bindOrLogin then rejects.
     */
    internal fun requestAppleLogin(authResult: AuthResult?) {
        DialogUtils.dismissLoadingDialog()

        if (authResult?.user == null) {
            XLog.d(TAG, "firebaseUser is null")
            checkAppleError(FirebaseAuthWebException("LOCAL_ERROR_DATA", "本地数据异常 , firebaseUser == null"))
            return
        }

        bindOrLogin(authResult.user?.uid, authResult.credential?.provider ?: "", authResult.user?.email)
    }

    /**
     * FirebaseAuth 回调封装
     */
    internal fun <T> Task<T>.listenerResult(tag: String, callbackResult: ((FirebaseResult<T>) -> Unit)) {
        // success is derived from data alone, so a task that succeeds with a null result, such as
        // a Void task, reaches the callback as not successful with a null error.
        this.addOnSuccessListener {
            callbackResult.invoke(FirebaseResult(it, null))
        }.addOnFailureListener {
            XLog.d(TAG, "${tag} listenerResult failed , ${it.toString()}")
            callbackResult.invoke(FirebaseResult(null, it))
        }
    }

    internal class FirebaseResult<T>(val data: T?, val error: Exception?) {
        val success: Boolean
            get() = data != null
    }

    /**
     * The provider match ignores case, so "apple.com" gives "18" and "google.com" gives "5". Any
     * other provider, or an empty uid, goes to the LOCAL_ERROR_DATA path instead of the server.
     */
    private fun bindOrLogin(openId: String?, provider: String, openEmail: String?) {
        val openType = when {
            provider.contains("apple", true) -> "18"
            provider.contains("google", true) -> "5"
            else -> null
        }

        XLog.d(TAG, "uid = $openId , provider = $provider , email = $openEmail")

        if (openId.isNullOrEmpty() || openType == null) {
            checkAppleError(FirebaseAuthWebException("LOCAL_ERROR_DATA", "本地数据异常 , openId or openType is null"))
            return
        }

        // Which branch runs depends on isBind as it is when the coroutine runs on the main thread.
        MainScope().launch {
            when {
                isBind -> {
                    LoginUtils.bindOtherAccount(openId, openType, openEmail)
                }
                else -> {
                    LoginUtils.otherLogin(openId, openType, openEmail)
                }
            }
        }

    }

    /**
     * The ID token is requested so that signedInAccountFromIntent can build a Firebase credential
     * from it. The caller must start the returned intent and pass its result data to
     * signedInAccountFromIntent. Signing out first means a previously chosen account is not reused
     * automatically.
     */
    fun loginGoogle(activity: FragmentActivity): Intent {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .requestProfile()
            .requestIdToken(google_web_client_id)
            .build()

        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
        /**
         * 先退出之前登录过的谷歌账号
         */
        googleSignInClient.signOut()
        // Only a weak reference is kept. If the client has been collected, logout signs out of
        // Firebase only.
        this.googleSignInClient = WeakReference(googleSignInClient)
        return googleSignInClient.signInIntent
    }

    /**
     * Works in two stages: Google account, then Firebase credential, then requestAppleLogin. A
     * failure at either stage is reported as LOCAL_ERROR_DATA, so the user sees the generic
     * exceptional_login toast.
     */
    fun signedInAccountFromIntent(data: Intent?) {
        GoogleSignIn.getSignedInAccountFromIntent(data).listenerResult("Google signedInAccountFromIntent") {
            if (!it.success) {
                XLog.d(TAG, "signedInAccountFromIntent failed")
                checkAppleError(FirebaseAuthWebException("LOCAL_ERROR_DATA", "本地数据异常 , signedInAccountFromIntent == null"))
            } else {
                val credential = GoogleAuthProvider.getCredential(it.data?.idToken, null)
                auth.signInWithCredential(credential).listenerResult("Google signInWithCredential") {
                    if (!it.success) {
                        XLog.d(TAG, "signInWithCredential failed")
                        checkAppleError(FirebaseAuthWebException("LOCAL_ERROR_DATA", "本地数据异常 , signInWithCredential == null"))
                    } else {
                        requestAppleLogin(it.data)
                    }
                }
            }
        }
    }

    private var googleSignInClient: WeakReference<GoogleSignInClient>? = null

    fun logout() {
        Firebase.auth.signOut()
        // The reference is cleared only after a Google sign-out completes without error.
        googleSignInClient?.get()?.signOut()?.listenerResult("Google signOut") {
            // signOut 成功时结果为 Void(null)，以 error 判断是否成功
            if (it.error == null) {
                XLog.d(TAG, "googleSignInClient signOut")
                googleSignInClient = null
            }
        }
    }

    /**
     * Holds the WeChat code consumer that was set through wxAuthorizeResult. In login mode it is
     * cleared after a single use.
     */
    private var wxResultCallback: ((String) -> Unit)? = null

    fun wxAuthorizeResult(callback: ((String) -> Unit)): OtherLoginUtils {
        wxResultCallback = callback
        return this
    }

    /**
     * 微信授权登录
     */
    fun loginWX(context: Context) {

        val wxAppId = "YOUR_WECHAT_APP_ID"
        // Returns early with a toast if WeChat is not installed. The authorization code does not
        // come back from sendReq; it is delivered later to wxLoginResult.
        val api = WXAPIFactory.createWXAPI(context, wxAppId)

        if (!api.isWXAppInstalled) {//检查是否安装了微信
            ToastUtils.showLong(R.string.uninstalled_wechat_login)
            return
        }
        //微信授权
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" //授权得到用户信息
        req.transaction = "bilin_req_wx_login_authorize"

        req.state = "bilin_req_wx_login_state"
        api.sendReq(req)
    }

    /**
     * The callback always receives the code first. In bind mode the method stops there and keeps
     * the callback, so whoever registered it handles the binding. In login mode the callback is
     * cleared and the code is sent to the server.
     */
    fun wxLoginResult(wxCode: String) {

        XLog.d(TAG, "wxCode : ${wxCode}")

        wxResultCallback?.invoke(wxCode)

        if (isBind) {
            XLog.d(TAG, "Bind WX")
            return
        }

        wxResultCallback = null

        // Captured once, before the network call, and used both for the dialogs and for later
        // navigation.
        val activity = ActivityUtils.getTopActivity()

        DialogUtils.showLoadingDialog(activity, false)

        CoroutineScope(Dispatchers.Main).launch {
            // The request runs on IO. The result is then handled on the main thread, where the
            // dialog and the toasts are shown.
            withContext(Dispatchers.IO) {
                Api.apiService.getWxLoginStatus(mapOf("code" to wxCode))
            }.apply {
                XLog.d(TAG, "wxStatusResult , wxStatusResult = ${toJson()}")

                val wxUser = data

                DialogUtils.dismissLoadingDialog()

                XLog.d(TAG, wxUser)

                // When isNewUser is 1, the user picks a login type in a dialog. For any other
                // value, for example 0, the code goes straight to the NEW branch, which calls
                // LoginUtils.wxLogin with the returned bilinCode.
                if (success && wxUser != null) {
                    if (wxUser.isNewUser == 1) {
                        DialogUtils.showWXLoginType(activity) {
                            wxToLogin(activity, it, bilinCode = wxUser.bilinCode)
                        }
                    } else {
                        wxToLogin(activity, WXLoginTypeDialog.Companion.WXLoginType.NEW, bilinCode = wxUser.bilinCode)
                    }
                } else {
                    // Used when the request fails or returns no data: the logs are uploaded and an
                    // authorization error toast is shown.
                    LogUpdateUtil.uploadLog()
                    ToastUtils.showLong(R.string.authorization_abnormality)
                }
            }
        }

    }

    /**
     * MOBILE and EMAIL open the matching verification-code screen, carrying bilinCode. NEW logs in
     * directly on an IO coroutine. CANCEL only shows a toast.
     */
    internal fun wxToLogin(context: Context, wxType: WXLoginTypeDialog.Companion.WXLoginType, bilinCode: String) {
        XLog.d(TAG, "wxToLogin , showWXLoginType = ${wxType.name}")
        when (wxType) {
            WXLoginTypeDialog.Companion.WXLoginType.MOBILE -> {
                LoginPhoneActivity.start(context, "VER_CODE_LOGIN_PHONE", bilinCode)
            }
            WXLoginTypeDialog.Companion.WXLoginType.EMAIL -> {
                LoginEmailActivity.start(context, "VER_CODE_LOGIN_EMAIL", bilinCode)
            }
            WXLoginTypeDialog.Companion.WXLoginType.NEW -> {
                CoroutineScope(Dispatchers.IO).launch {
                    LoginUtils.wxLogin(bilinCode)
                }
            }
            WXLoginTypeDialog.Companion.WXLoginType.CANCEL -> {
                ToastUtils.showLong(R.string.user_cancels_authorization)
            }
            else -> {}
        }
    }

}
