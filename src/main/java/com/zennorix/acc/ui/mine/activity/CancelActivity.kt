package com.zennorix.acc.ui.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.CommonItemAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.CommonItemX
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.databinding.ActivityCancelAccountBinding
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.login.VerificationCodeActivity
import com.zennorix.acc.tools.GeeTestUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

/**
 * 注销账号
 *
 * Without a pending deletion the user picks the bound phone or mail to verify with; the code is
 * sent there (a phone only after the captcha) and VerificationCodeActivity (VER_CODE_CANCEL_*)
 * leads on to CancelReadActivity, which files the request. With a deletion pending
 * (UserBean.delete == 2) the screen shows when it takes effect and lets the user withdraw it.
 */
class CancelActivity : BaseActivity<ActivityCancelAccountBinding>(R.layout.activity_cancel_account) {

    private val itemAdapter by lazy { CommonItemAdapter() }

    //极验证码
    private val geeTestUtils by lazy { GeeTestUtils(this) }

    override fun initView() {
        binding.tvTitle.text = getString(R.string.cancel_account)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = itemAdapter
        itemAdapter.itemClick = { itemClick(it) }
        // Set up here so the captcha is ready by the time the phone row is tapped.
        geeTestUtils.initGeeTest()
    }

    override fun initListener() {
        // Every posted user redraws the screen, so a change of the deletion state switches the
        // layouts without reopening.
        LoginUtils.loginState.observe(this) { user ->
            // Logged out (for example the token expired) leaves nothing to delete.
            if (user == null) {
                finish()
                return@observe
            }
            showState(user)
        }
        binding.tvCancelAccount.setMultipleClicks {
            ConfirmDialog(this@CancelActivity)
                .setTitle(getString(R.string.recall_cancel))
                .setMessage(getString(R.string.cancel_account_stop_tip))
                .setPositiveClickListener(getString(R.string.confirm)) { recallCancel() }
                .show()
        }
    }

    private fun showState(user: UserBean) {
        // Any delete value other than 2 shows the list of channels to verify with.
        if (user.delete == 2) {
            binding.recyclerView.visibility = View.GONE
            binding.layoutCancel.visibility = View.VISIBLE
            binding.tvTips1.text = getString(R.string.canceled_account_tip)
            binding.tvTips2.text = getString(R.string.cancel_account_stop_tip)
            binding.tvCancelTime.text =
                getString(R.string.estimated_cancellation_time) + " " + (user.cancelProtectTime ?: "")
            binding.tvCancelAccount.text = getString(R.string.recall_cancel)
        } else {
            binding.layoutCancel.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvTips1.text = getString(R.string.cancel_check_title)
            binding.tvTips2.text = getString(R.string.only_these_two_cancellation)
            itemAdapter.submitList(verifyItems(user))
        }
    }

    /**
     * One row per bound channel the code can be sent to.
     */
    private fun verifyItems(user: UserBean): List<CommonItemX> = buildList {
        // Neither a phone nor a mail bound leaves the list empty, and no code can be requested.
        if (!user.mobileNum.isNullOrEmpty()) {
            add(CommonItemX(R.string.phone_number).apply {
                isLoginState = true
                icon = R.drawable.ic_setting_phone_light
                iconParam = 32
                des = "+${user.countryCode} ${user.mobileNum}"
            })
        }
        if (!user.mail.isNullOrEmpty()) {
            add(CommonItemX(R.string.email).apply {
                isLoginState = true
                icon = R.drawable.ic_setting_mail_light
                iconParam = 32
                des = user.mail
            })
        }
    }

    private fun itemClick(title: Int) {
        when (title) {
            R.string.phone_number -> {
                // The phone code is sent only from inside the captcha callback, with its response.
                geeTestUtils.clickCaptcha { response ->
                    lifecycleScope.launch {
                        val smsKey = LoginUtils.loggedSendCode(1, response)
                        toVerificationCode(smsKey, "VER_CODE_CANCEL_PHONE")
                    }
                }
            }

            R.string.email -> {
                lifecycleScope.launch {
                    DialogUtils.showLoadingDialog(this@CancelActivity)
                    val smsKey = LoginUtils.loggedSendCode(2, null)
                    // Dismissed before the key is checked, so the loading dialog also closes when
                    // sending failed.
                    DialogUtils.dismissLoadingDialog()
                    toVerificationCode(smsKey, "VER_CODE_CANCEL_EMAIL")
                }
            }
        }
    }

    private fun toVerificationCode(smsKey: String?, type: String) {
        // A null or empty key means the code was not sent; the list stays for another try.
        if (smsKey.isNullOrEmpty()) return
        VerificationCodeActivity.start(this, smsKey, type)
        // Closed so that going back from the code screen does not return to this list.
        finish()
    }

    /**
     * 取消注销
     */
    private fun recallCancel() {
        lifecycleScope.launch {
            DialogUtils.showLoadingDialog(this@CancelActivity)
            val done = LoginUtils.cancelUserLogout()
            DialogUtils.dismissLoadingDialog()
            // On failure the screen stays as it is, with no message from here.
            if (done) {
                // The observer shows the verify list again once the state is posted.
                LoginUtils.updateCancelAccount(false, "")
                ToastUtils.showLong(R.string.recall_cancel)
            }
        }
    }
}
