/*
 * Runs a camera QR scanner screen and routes each decoded result. The camera preview starts in
 * onStart and stops in onStop. A successful decode vibrates, then sends the result to one of four
 * places: the scan-login flow, an in-app web screen, an external browser, or rejection. The
 * scan-login flow calls LoginUtils.qrLogin once for device details, shows a confirmation dialog,
 * and sends the user's choice back with the same key. startSpot restarts scanning after a delay
 * whenever that flow does not finish the activity.
 */
package com.zennorix.acc.ui.other.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.lifecycle.lifecycleScope

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityScanQrActivityBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.dialog.ScanLoginPCDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanQRActivity : BaseActivity<ActivityScanQrActivityBinding>(
    R.layout.activity_scan_qr_activity
), QRCodeView.Delegate {
    override fun initView() {
        // Registering this activity as delegate routes decode results, camera-open errors and
        // brightness changes to the overrides below.
        binding.zxingView.setDelegate(this)
        binding.toolsTitle.text = getString(R.string.scan)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopCamera in onStop so the camera runs only while the screen is visible.
        binding.zxingView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        super.onStop()
        binding.zxingView.stopCamera() // 关闭摄像头预览
    }

    override fun onDestroy() {
        binding.zxingView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    /**
     * 设置二维码延迟开始扫描
     */
    fun startSpot(delayTime: Long = 0) {
        // Waits off the main thread, then switches to Main because the view must be touched there;
        // a delay of 0 skips waiting. Running in lifecycleScope means a pending restart is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            if (delayTime != 0L) {
                delay(delayTime)
            }
            withContext(Dispatchers.Main) {
                binding.zxingView.startSpotAndShowRect()
            }
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        XLog.d(
            getTAG(),
            "扫码成功，扫描结果：$result"
        )
        // VibrationEffect exists only from API 26, so older devices get no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator =
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }
        // Null or empty results end the screen with an invalid-code toast.
        if (result.isNullOrEmpty()) {
            ToastUtils.showLong(R.string.qr_code_is_invalid)
            finish()
            return
        }
        if (result.startsWith("http", true)) {
            if (result.startsWith("https://www.scanlogin.example/m", true)) {//扫描登录二维码
                // For example, "...?loginKey=abc" passes "abc" to qrLogin and leaves the activity
                // open for that flow. A missing or empty key opens the link in the browser
                // instead.
                val loginKey = Uri.parse(result).getQueryParameter("loginKey")
                if (loginKey.isNullOrEmpty()) {
                    gotoOtherBrowser(result)
                    finish()
                } else {
                    qrLogin(loginKey)
                }
            } else if (result.startsWith("https://YOUR_CHAT_ID.7x24cc.com/phone_webChat.html", true)) {
                //客服链接
                WebActivity.start(this, getString(R.string.customer_service), result)
                finish()
            } else {
                gotoOtherBrowser(result)
                finish()
            }
        } else {
            ToastUtils.showLong(R.string.qr_code_is_invalid)
            finish()
        }
    }

    /**
     * 扫描登录二维码
     */
    private fun qrLogin(qrKey: String) {
        lifecycleScope.launch {
            // Code 2 fetches the requesting device's details. A null result counts as failure, and
            // scanning resumes after 2 s.
            val qrResult = LoginUtils.qrLogin(2, qrKey)//获取登录设备信息
            if (qrResult == null) {
                startSpot(2000)
            } else {
                // Only osType values 0 and 8 get specific labels; every other value shows "Other".
                val hostTip = when (qrResult.osType) {
                    0 -> "Windows"
                    8 -> "TV"
                    else -> "Other"
                }
                //展示确认弹框
                XPopup.Builder(this@ScanQRActivity)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .isLightStatusBar(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        ScanLoginPCDialog(
                            this@ScanQRActivity,
                            hostTip,
                            qrResult.deviceInfo ?: getString(R.string.unknown),
                            qrResult.cityNameCn ?: getString(R.string.unknown)
                        ) { dialog, state ->
                            if (state == -1) {
                                // Dialog state -1 skips the server call and only resumes scanning
                                // after 3 s.
                                startSpot(3000)
                            } else {
                                // Any other state is sent with the same key while a loading dialog
                                // is shown.
                                lifecycleScope.launch {
                                    DialogUtils.showLoadingDialog(this@ScanQRActivity, false)
                                    val qrResult1 = LoginUtils.qrLogin(state, qrKey)//确认登录
                                    DialogUtils.dismissLoadingDialog()
                                    // On failure, only state 1 dismisses the confirmation dialog
                                    // here; scanning then resumes after 3 s.
                                    if (qrResult1 == null) {
                                        if (state == 1) {
                                            dialog.dismiss()
                                        }
                                        startSpot(3000)
                                    } else {
                                        // Success with state 1 ends the screen with a success
                                        // toast; other states resume scanning after 2 s.
                                        if (state == 1) {
                                            finish()
                                            ToastUtils.showLong(R.string.login_success)
                                        } else {
                                            startSpot(2000)
                                        }
                                    }
                                }
                            }
                        })
                    .show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 通过修改提示文案来展示环境是否过暗
        val tipText = binding.zxingView.scanBoxView.tipText
        val ambientBrightnessTip = getString(R.string.environment_is_dark_please_on_flash)
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingView.scanBoxView.setTipText(tipText + ambientBrightnessTip)
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts from the hint's first occurrence to the end, so "Align code" plus the hint
                // becomes "Align code" again.
                val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                binding.zxingView.scanBoxView.tipText = tip
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the activity stays open.
        ToastUtils.showLong(R.string.common_permission_scan_after)
    }
}
