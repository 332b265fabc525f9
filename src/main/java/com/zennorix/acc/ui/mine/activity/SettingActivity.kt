/*
 * Builds the account settings screen as one RecyclerView list of CommonItemX rows and sends each
 * row tap to a binding, verification, cache, logout or navigation flow. The list is built once
 * from the current LoginUtils.loginState value and submitted in initData. After that it is patched
 * in place: the login-state observer and updateCache find rows by the numeric id each row was
 * given and push the changed row back through itemAdapter.set. A tap on phone or email first sets
 * clickType, which smsVerCode and then passedTheVerification read to choose the captcha path, the
 * verification type and the substitute flag. Third-party binding goes through OtherLoginUtils, and
 * the Google result comes back through the launcher registered as a field.
 */
package com.zennorix.acc.ui.mine.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.CommonItemAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.CommonItemX
import com.zennorix.acc.databinding.ActivitySettingBinding
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.login.OtherLoginUtils
import com.zennorix.acc.login.VerificationCodeActivity
import com.zennorix.acc.tools.CacheUtil
import com.zennorix.acc.tools.GeeTestUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    private val itemAdapter by lazy { CommonItemAdapter() }
    /**
     * Lazy, so it is created with this activity as context. initView calls initGeeTest on it
     * before any row can be tapped, which is ahead of the clickCaptcha call in smsVerCode.
     */
    private val geeTestUtils by lazy { GeeTestUtils(this) }

    // 注册回调请求
    private val googleSignRegisterForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 获取返回结果
            XLog.d("OtherLoginUtils", "googleSignRegisterForActivityResult")
            // The launcher is registered in a field initializer because AndroidX only accepts
            // registration before the activity reaches STARTED. Whatever Intent comes back is
            // handed to OtherLoginUtils, which reads the signed-in Google account from it.
            OtherLoginUtils.relate(true)
                .signedInAccountFromIntent(result.data)
        }
    /**
     * Built on first access, in initData, from a snapshot of the login state at that moment. Later
     * login changes do not rebuild this list; the observer in initListener edits the rows already
     * in the adapter.
     */
    private val items: List<CommonItemX> by lazy {
        arrayListOf<CommonItemX>().apply {
            // This may be null when no login bean is set. Every isNullOrEmpty check below then
            // takes the unbound branch for all five account rows.
            val loginBean = LoginUtils.loginState.value
            add(CommonItemX(R.string.start_game_after_acc).apply {
                isLoginState = true
                // If the key has never been written, the toggle shows as on. switchChange writes
                // the same key whenever the user flips it.
                isSwitch = SP.appSp.getBoolean("ACC_OPEN_GAME", true)
                switchChange = ::switchChange
                isTopPadding = true
            })
            add(CommonItemX(R.string.phone_number).apply {
                isLoginState = true
                isRight = true
                isTopPadding = true
                // The ids 97, 98, 100, 101, 102 and 99 are only lookup keys for indexOfFirst in
                // initListener and updateCache. They must stay unique and match those searches, or
                // the rows will stop updating.
                id = 97
                // Each account row derives three fields from one value. For example, a null or
                // empty mobileNum gives bind_account, please_bind_phone_number and the plain phone
                // icon. A stored number gives change_tip, the number itself as des, and the light
                // icon.
                content =
                    if (loginBean?.mobileNum.isNullOrEmpty()) {
                        getString(R.string.bind_account)
                    } else {
                        getString(R.string.change_tip)
                    }
                des = if (loginBean?.mobileNum.isNullOrEmpty()) {
                    getString(R.string.please_bind_phone_number)
                } else {
                    loginBean?.mobileNum
                }
                icon = if (loginBean?.mobileNum.isNullOrEmpty()) {
                    R.drawable.ic_setting_phone
                } else {
                    R.drawable.ic_setting_phone_light
                }
                iconParam = 32
            })
            add(CommonItemX(R.string.email).apply {
                isLoginState = true
                isRight = true
                id = 98
                content =
                    if (loginBean?.mail.isNullOrEmpty()) {
                        getString(R.string.bind_account)
                    } else {
                        getString(R.string.change_tip)
                    }
                des = if (loginBean?.mail.isNullOrEmpty()) {
                    getString(R.string.please_bind_mailbox)
                } else {
                    // The mail row follows the same three-way pattern as the phone row, keyed on
                    // loginBean.mail.
                    loginBean?.mail
                }
                icon = if (loginBean?.mail.isNullOrEmpty()) {
                    R.drawable.ic_setting_mail
                } else {
                    R.drawable.ic_setting_mail_light
                }
                iconParam = 32
            })
            add(CommonItemX(R.string.wechat).apply {
                isLoginState = true
                isRight = true
                id = 100
                content =
                    if (loginBean?.wxNickname.isNullOrEmpty()) {
                        getString(R.string.bind_account)
                    } else {
                        getString(R.string.change_tip)
                    }
                des = if (loginBean?.wxNickname.isNullOrEmpty()) {
                    getString(R.string.wechat_nickname)
                } else {
                    // The WeChat row shows the nickname rather than an address once it is bound.
                    loginBean?.wxNickname
                }
                icon = if (loginBean?.wxNickname.isNullOrEmpty()) {
                    R.drawable.ic_setting_wx
                } else {
                    R.drawable.ic_setting_wx_light
                }
                iconParam = 32
            })
            add(CommonItemX(R.string.apple_id).apply {
                isLoginState = true
                isRight = true
                content =
                    if (loginBean?.appleMail.isNullOrEmpty()) {
                        getString(R.string.bind_account)
                    } else {
                        getString(R.string.change_tip)
                    }
                des = if (loginBean?.appleMail.isNullOrEmpty()) {
                    getString(R.string.please_bind_your_apple_account)
                } else {
                    loginBean?.appleMail
                }
                id = 101
                icon = if (loginBean?.appleMail.isNullOrEmpty()) {
                    R.drawable.ic_setting_apple
                } else {
                    R.drawable.ic_setting_apple_light
                }
                iconParam = 32
            })
            add(CommonItemX(R.string.google_account).apply {
                isLoginState = true
                isRight = true
                content =
                    if (loginBean?.googleMail.isNullOrEmpty()) {
                        getString(R.string.bind_account)
                    } else {
                        getString(R.string.change_tip)
                    }
                des = if (loginBean?.googleMail.isNullOrEmpty()) {
                    getString(R.string.please_bind_your_google_account)
                } else {
                    loginBean?.googleMail
                }
                id = 102
                icon = if (loginBean?.googleMail.isNullOrEmpty()) {
                    R.drawable.ic_setting_google
                } else {
                    R.drawable.ic_setting_google_light
                }
                iconParam = 32
                // The bottom padding closes the group of bound-account rows that began with the
                // phone row.
                isBottomPadding = true
            })
            add(CommonItemX(R.string.clear_cache).apply {
                // The size is computed when the list is built. updateCache recomputes it after a
                // short delay and again after each clear.
                content = CacheUtil.getDataSize(this@SettingActivity)
                isRight = true
                id = 99
            })
            add(CommonItemX(R.string.cancel_account).apply {
                isTopPadding = true
                isLoginState = true
                isRight = true
            })
            add(CommonItemX(R.string.about_bilin).apply {
                isRight = true
                isTopPadding = true
            })
            add(CommonItemX(R.string.logout).apply {
                isTopPadding = true
                isRight = true
                isBottomPadding = true
            })
        }
    }
    /**
     * 0 until phone or email is tapped. Then 1 means no phone but mail exists, 2 means phone
     * exists, 3 means no mail but phone exists, and 4 means mail exists. smsVerCode and
     * passedTheVerification both depend on this value.
     */
    private var clickType: Int = 0

    override fun initView() {
        binding.tvTitle.text = getString(R.string.settings)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = itemAdapter
        itemAdapter.itemClick = { itemClick(it) }
        // updateCache returns without effect while the adapter has no items, so it is posted with
        // a delay instead of being run before the list has been submitted.
        binding.recyclerView.postDelayed({ updateCache() }, 200)
        geeTestUtils.initGeeTest()
    }

    override fun initListener() {
        // Each emission rewrites content, des and icon for the five account rows using the same
        // rules as the initial build. A null value therefore resets every row to its unbound look.
        LoginUtils.loginState.observe(this) {
            // This skips emissions that arrive before initData has submitted the list. Otherwise
            // every index lookup below would be -1 anyway.
            if (itemAdapter.items.isEmpty()) {
                return@observe
            }
            val phoneIndex = itemAdapter.items.indexOfFirst { it.id == 97 }
            val mailIndex = itemAdapter.items.indexOfFirst { it.id == 98 }
            val wxIndex = itemAdapter.items.indexOfFirst { it.id == 100 }
            val appleIndex = itemAdapter.items.indexOfFirst { it.id == 101 }
            val googleIndex = itemAdapter.items.indexOfFirst { it.id == 102 }
            // -1 means no row carries that id, so that row is skipped rather than indexed.
            if (phoneIndex != -1) {
                itemAdapter.items[phoneIndex].apply {
                    content =
                        if (it?.mobileNum.isNullOrEmpty()) {
                            getString(R.string.bind_account)
                        } else {
                            getString(R.string.change_tip)
                        }
                    des = if (it?.mobileNum.isNullOrEmpty()) {
                        getString(R.string.please_bind_phone_number)
                    } else {
                        it?.mobileNum
                    }
                    icon = if (it?.mobileNum.isNullOrEmpty()) {
                        R.drawable.ic_setting_phone
                    } else {
                        R.drawable.ic_setting_phone_light
                    }
                    // The row object has already been mutated in place. Passing it back through
                    // set at the same index lets the adapter redraw that position.
                    itemAdapter.set(phoneIndex, this)
                }
            }
            if (mailIndex != -1) {
                itemAdapter.items[mailIndex].apply {
                    content =
                        if (it?.mail.isNullOrEmpty()) {
                            getString(R.string.bind_account)
                        } else {
                            getString(R.string.change_tip)
                        }
                    des = if (it?.mail.isNullOrEmpty()) {
                        getString(R.string.please_bind_mailbox)
                    } else {
                        it?.mail
                    }
                    icon = if (it?.mail.isNullOrEmpty()) {
                        R.drawable.ic_setting_mail
                    } else {
                        R.drawable.ic_setting_mail_light
                    }
                    itemAdapter.set(mailIndex, this)
                }
            }
            if (wxIndex != -1) {
                itemAdapter.items[wxIndex].apply {
                    content =
                        if (it?.wxNickname.isNullOrEmpty()) {
                            getString(R.string.bind_account)
                        } else {
                            getString(R.string.change_tip)
                        }
                    des = if (it?.wxNickname.isNullOrEmpty()) {
                        getString(R.string.wechat_nickname)
                    } else {
                        it?.wxNickname
                    }
                    icon = if (it?.wxNickname.isNullOrEmpty()) {
                        R.drawable.ic_setting_wx
                    } else {
                        R.drawable.ic_setting_wx_light
                    }
                    itemAdapter.set(wxIndex, this)
                }
            }
            if (appleIndex != -1) {
                itemAdapter.items[appleIndex].apply {
                    content =
                        if (it?.appleMail.isNullOrEmpty()) {
                            getString(R.string.bind_account)
                        } else {
                            getString(R.string.change_tip)
                        }
                    des = if (it?.appleMail.isNullOrEmpty()) {
                        getString(R.string.please_bind_your_apple_account)
                    } else {
                        it?.appleMail
                    }
                    icon = if (it?.appleMail.isNullOrEmpty()) {
                        R.drawable.ic_setting_apple
                    } else {
                        R.drawable.ic_setting_apple_light
                    }
                    itemAdapter.set(appleIndex, this)
                }
            }
            if (googleIndex != -1) {
                itemAdapter.items[googleIndex].apply {
                    content =
                        if (it?.googleMail.isNullOrEmpty()) {
                            getString(R.string.bind_account)
                        } else {
                            getString(R.string.change_tip)
                        }
                    des = if (it?.googleMail.isNullOrEmpty()) {
                        getString(R.string.please_bind_your_google_account)
                    } else {
                        it?.googleMail
                    }
                    icon = if (it?.googleMail.isNullOrEmpty()) {
                        R.drawable.ic_setting_google
                    } else {
                        R.drawable.ic_setting_google_light
                    }
                    itemAdapter.set(googleIndex, this)
                }
            }
        }
    }

    override fun initData() {
        itemAdapter.submitList(items)
    }

    /**
     * The adapter passes an Int, and each branch runs only when that Int equals the matching row's
     * title string resource. Any other value falls through with no action.
     */
    private fun itemClick(itemName: Int) {
        when (itemName) {
            R.string.phone_number -> {
                // With neither phone nor mail on the account, there is nothing to verify against.
                // The bind screen opens directly and clickType is left unchanged.
                if (LoginUtils.loginState.value?.mobileNum.isNullOrEmpty()
                    && LoginUtils.loginState.value?.mail.isNullOrEmpty()
                ) {
                    BindPhoneMailActivity.startPhone(this)
                    return
                }
                // The account has at least one contact here. An empty phone means binding a new
                // phone (1), and an existing phone means changing it (2).
                if (LoginUtils.loginState.value?.mobileNum.isNullOrEmpty()) {
                    clickType = 1
                } else {
                    clickType = 2
                }
                smsVerCode()
            }

            R.string.email -> {
                if (LoginUtils.loginState.value?.mobileNum.isNullOrEmpty()
                    && LoginUtils.loginState.value?.mail.isNullOrEmpty()
                ) {
                    BindPhoneMailActivity.startMail(this)
                    return
                }
                // This mirrors the phone branch. Empty mail means binding (3), and existing mail
                // means changing it (4).
                if (LoginUtils.loginState.value?.mail.isNullOrEmpty()) {
                    clickType = 3
                } else {
                    clickType = 4
                }
                smsVerCode()
            }

            R.string.clear_cache -> {
                ConfirmDialog(this)
                    .setTitle(getString(R.string.warm_tips))
                    .setMessage(getString(R.string.confirm_clear))
                    .setPositiveClickListener {
                        // The loading dialog is shown on the main thread. Only cleanCache is moved
                        // to Dispatchers.IO, and updateCache runs back on the main thread to
                        // refresh the size shown.
                        lifecycleScope.launch {
                            DialogUtils.showLoadingDialog(this@SettingActivity)
                            withContext(Dispatchers.IO) { CacheUtil.cleanCache(this@SettingActivity) }
                            DialogUtils.dismissLoadingDialog()
                            updateCache()
                        }
                    }.show()
            }

            R.string.cancel_account -> ActivityUtils.startActivity(CancelActivity::class.java)
            R.string.about_bilin -> ActivityUtils.startActivity(AboutActivity::class.java)
            R.string.logout -> {
                ConfirmDialog(this)
                    .setTitle(getString(R.string.sure_logout))
                    .setMessage(getString(R.string.logout_tip))
                    .setPositiveClickListener(getString(R.string.confirm_logout)) {
                        // Logout happens before the toast and before finish closes this screen.
                        LoginUtils.logout("Setting Logout")
                        ToastUtils.showLong(R.string.logout_success)
                        finish()
                    }.show()
            }

            R.string.wechat -> {
                if (LoginUtils.loginState.value?.wxNickname.isNullOrEmpty()) {
                    // This binds when no nickname is stored. The authorization result is passed to
                    // LoginUtils.wxBind inside lifecycleScope, so the call is cancelled if the
                    // activity is destroyed.
                    OtherLoginUtils.relate(true).wxAuthorizeResult {
                        lifecycleScope.launch { LoginUtils.wxBind(it) }
                    }.loginWX(this)
                } else {
                    ConfirmDialog(this)
                        .setTitle(getString(R.string.warm_tips))
                        .setMessage(getString(R.string.after_unbinding_account))
                        .setPositiveClickListener {
                            lifecycleScope.launch {
                                DialogUtils.showLoadingDialog(this@SettingActivity, false)
                                // Each unbind branch passes its own type string ("2", "18", "5").
                                // The dialog is shown as non-cancelable while the call runs.
                                LoginUtils.unBindAccount("2")
                                DialogUtils.dismissLoadingDialog()
                            }
                        }.show()
                }
            }

            R.string.apple_id -> {
                if (LoginUtils.loginState.value?.appleMail.isNullOrEmpty()) {
                    OtherLoginUtils.relate(true).loginApple()
                } else {
                    ConfirmDialog(this)
                        .setTitle(getString(R.string.warm_tips))
                        .setMessage(getString(R.string.after_unbinding_account))
                        .setPositiveClickListener {
                            lifecycleScope.launch {
                                DialogUtils.showLoadingDialog(this@SettingActivity, false)
                                LoginUtils.unBindAccount("18")
                                DialogUtils.dismissLoadingDialog()
                            }
                        }.show()
                }
            }

            R.string.google_account -> {
                if (LoginUtils.loginState.value?.googleMail.isNullOrEmpty()) {
                    val api = GoogleApiAvailability.getInstance()
                    // 检查机器上的服务是否可用
                    val result = api.isGooglePlayServicesAvailable(this@SettingActivity)
                    // 返回结果为成功，表示该机器支持GMS
                    if (result != ConnectionResult.SUCCESS) {
                        ToastUtils.showLong(R.string.no_service_google)
                        return
                    }
                    // The loading dialog is shown here, but dismissing it is not done in this
                    // method or in the result callback at the top of the class.
                    DialogUtils.showLoadingDialog(this, false)
                    googleSignRegisterForActivityResult.launch(
                        OtherLoginUtils.loginGoogle(this)
                    )
                } else {
                    ConfirmDialog(this)
                        .setTitle(getString(R.string.warm_tips))
                        .setMessage(getString(R.string.after_unbinding_account))
                        .setPositiveClickListener {
                            lifecycleScope.launch {
                                DialogUtils.showLoadingDialog(this@SettingActivity, false)
                                LoginUtils.unBindAccount("5")
                                DialogUtils.dismissLoadingDialog()
                            }
                        }.show()
                }
            }
        }
    }

    private fun smsVerCode(randString: String? = null, ticket: String? = null) {
        // This works in pairs: 2 (change phone) and 3 (add mail while a phone exists) both send
        // through the phone, gated by a GeeTest captcha. 1, 4 and the initial 0 call
        // loggedSendCode(2, null) behind a loading dialog.
        when (clickType) {
            2, 3 -> {
                geeTestUtils.clickCaptcha { response ->
                    lifecycleScope.launch {
                        // The captcha response is forwarded unchanged. Only after the send returns
                        // does passedTheVerification decide whether to go on.
                        val smsKey = LoginUtils.loggedSendCode(1, response)
                        passedTheVerification(smsKey)
                    }
                }
            }

            else -> {
                lifecycleScope.launch {
                    DialogUtils.showLoadingDialog(this@SettingActivity)
                    val smsKey = LoginUtils.loggedSendCode(2, null)
                    DialogUtils.dismissLoadingDialog()
                    passedTheVerification(smsKey)
                }
            }
        }
    }

    private fun passedTheVerification(smsKey: String?) {
        // A null or empty key stops the flow silently, so the verification screen is never opened.
        if (smsKey.isNullOrEmpty()) return
        // This uses the same split as smsVerCode: 2 and 3 map to VER_CODE_PHONE, and everything
        // else maps to VER_CODE_EMAIL.
        val type = when (clickType) {
            2, 3 -> {
                "VER_CODE_PHONE"
            }

            else -> {
                "VER_CODE_EMAIL"
            }
        }
        // Substitute is true when the verifying channel differs from the one being bound. For
        // example, clickType 3 (binding mail) verifies through the phone, and clickType 1 (binding
        // phone) verifies through email. clickType 2 or 4 gives false.
        val isSubstitute = (type == "VER_CODE_PHONE" && clickType == 3) ||
                (type == "VER_CODE_EMAIL" && clickType == 1)
        VerificationCodeActivity.start(this, smsKey, type, isSubstitute)
    }

    /**
     * This is safe to call before the list exists or after a clear. It returns early when the
     * adapter is empty or has no row with id 99.
     */
    private fun updateCache() {
        if (itemAdapter.items.isEmpty()) {
            return
        }
        val cacheString = CacheUtil.getDataSize(this)
        val cacheIndex = itemAdapter.items.indexOfFirst { it.id == 99 }
        if (cacheIndex == -1) {
            return
        }
        itemAdapter.items[cacheIndex].apply {
            content = cacheString
            // This clears top padding on the cache row each time it is refreshed, whatever it was
            // set to when the list was built.
            isTopPadding = false
            itemAdapter.set(cacheIndex, this)
        }
    }

    /**
     * This is wired to the first row's switchChange through a function reference. It writes the
     * same key the initial build reads.
     */
    private fun switchChange(isCheck: Boolean) = SP.appSp.put("ACC_OPEN_GAME", isCheck)

    /**
     * It has the same single-write pattern as switchChange, but uses its own preference key.
     */
    private fun switchChangeBarrage(isCheck: Boolean) = SP.appSp.put("HME_INFO_BARRAGE", isCheck)
}
