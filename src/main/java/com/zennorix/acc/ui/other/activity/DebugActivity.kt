/*
 * Builds a developer screen with two lists: a read-only list of screen, build, signature and
 * device-identifier values, and a wrapping grid of action buttons. initView attaches each
 * RecyclerView to its adapter and starts GeeTest setup. initData fills both adapters and checks
 * the radio button that matches the stored environment. initListener binds the handlers: tapping
 * an info row copies its value, tapping an action row dispatches on its DebugAction, and the
 * submit button writes the chosen environment under NET_ENV and relaunches the app.
 */
package com.zennorix.acc.ui.other.activity

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.DebugFunAdapter
import com.zennorix.acc.adapter.DebugInfoAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.DebugInfoBean
import com.zennorix.acc.databinding.ActivityDebugBinding
import com.zennorix.acc.dialog.PrivacyAgreementDialog
import com.zennorix.acc.enums.DebugAction
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.EnvType
import com.zennorix.acc.tools.GeeTestUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import jni.AccApi

class DebugActivity : BaseActivity<ActivityDebugBinding>(R.layout.activity_debug) {

    /**
     * Lazy, so each adapter is created on first use in initView; the later submitList and listener
     * calls reuse the same instances that are attached to the lists.
     */
    private val infoAdapter by lazy { DebugInfoAdapter() }
    private val funAdapter by lazy { DebugFunAdapter() }
    /**
     * Created with this activity; initGeeTest runs once, from initView.
     */
    private val geeTestUtils by lazy { GeeTestUtils(this) }

    override fun initView() {
        super.initView()
        binding.infoList.layoutManager = LinearLayoutManager(this)
        binding.infoList.adapter = infoAdapter

        // With ROW direction, FlexboxLayoutManager places the action buttons left to right and
        // wraps them onto new lines, rather than stacking them in one column.
        binding.funList.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        binding.funList.adapter = funAdapter

        geeTestUtils.initGeeTest()
    }

    override fun initData() {
        super.initData()
        // Height comes before width in both the PX and DP rows, so a 2400 by 1080 px screen shows
        // "2400 x 1080". Each signature row shows only the first hash, or an empty string when the
        // list is empty.
        infoAdapter.submitList(
            listOf(
                DebugInfoBean("PX", "${ScreenUtils.getScreenHeight()} x ${ScreenUtils.getScreenWidth()}"),
                DebugInfoBean("DP", "${SizeUtils.px2dp(ScreenUtils.getScreenHeight().toFloat())} x ${SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())}"),
                DebugInfoBean("APPVersion", "2.1.5(35)"),
                DebugInfoBean("SYSVersion", "${DeviceUtils.getSDKVersionName()}(${DeviceUtils.getSDKVersionCode()})"),
                DebugInfoBean("Development", DeviceUtils.isDevelopmentSettingsEnabled().toString()),
                DebugInfoBean("Device", "${DeviceUtils.getManufacturer()} - ${DeviceUtils.getModel()}"),
                DebugInfoBean("引擎版本", AccApi.GetVersion()),
                DebugInfoBean("架构", Build.SUPPORTED_ABIS.toList().toString()),
                DebugInfoBean("签名SHA1", AppUtils.getAppSignaturesSHA1().getOrNull(0) ?: ""),
                DebugInfoBean("签名SHA25", AppUtils.getAppSignaturesSHA256().getOrNull(0) ?: ""),
                DebugInfoBean("签名MD5", AppUtils.getAppSignaturesMD5().getOrNull(0) ?: ""),

                DebugInfoBean("OAID", LoginUtils.getAndroidOAID()),
                DebugInfoBean("IMEI", LoginUtils.getAndroidIMEI()),
            )
        )
        // Every action row has an empty value, so its DebugAction alone decides what a tap does in
        // initListener.
        funAdapter.submitList(
            listOf(
                DebugInfoBean("打开app设置", "", DebugAction.APP_SETTING_SYS),
                DebugInfoBean("跳过ip检查", "", DebugAction.SKIP_IP_CHECK),
                DebugInfoBean("本地app信息", "", DebugAction.APPS_INFO),
                DebugInfoBean("崩溃测试", "", DebugAction.TEST_CRASH),
                DebugInfoBean("展示广告", "", DebugAction.AD_VIEW),
                DebugInfoBean("隐私弹窗", "", DebugAction.PRIVACY_DIALOG),
                DebugInfoBean("测试内链链接", "", DebugAction.DEBUG_URL),
                DebugInfoBean("点击测试按钮", "", DebugAction.DEBUG_TEST_CLICK),
                DebugInfoBean("增加已加速时长 1h", "", DebugAction.DEBUG_ADD_ACC_TIME_1H),
                DebugInfoBean("清除已加速时长 ", "", DebugAction.DEBUG_ADD_ACC_TIME_CLEAN),
            )
        )

        binding.netRadio.isEnabled = false
        // If the stored env matches none of the three EnvType values, no button is checked, and
        // envSubmit then writes nothing before relaunching.
        val env = SP.env
        if (env == EnvType.TEST.value) {
            binding.netTest.isChecked = true
        } else if (env == EnvType.RELEASE.value) {
            binding.netRelease1.isChecked = true
        } else if (env == EnvType.RELEASE_2.value) {
            binding.netRelease2.isChecked = true
        }
    }

    override fun initListener() {
        super.initListener()
        // The tapped row's value is copied, shown in a toast and logged; if getItem returns null,
        // msg is null and is passed on as is.
        infoAdapter.setOnDebouncedItemClick { adapter, _, position ->
            val msg = adapter.getItem(position)?.value
            ClipboardUtils.copyText(msg)
            ToastUtils.showLong("[ $msg ] 成功复制到剪贴板")
            XLog.d(TAG, msg)
        }
        funAdapter.setOnDebouncedItemClick { adapter, view, pos ->
            val item = adapter.getItem(pos) ?: return@setOnDebouncedItemClick
            when (item.action) {
                DebugAction.APP_SETTING_SYS -> {
                    AppUtils.launchAppDetailsSettings()
                }

                DebugAction.SKIP_IP_CHECK -> {
                    // Toggle: reads the flag with false as the default, inverts it and writes it
                    // back, so the first tap stores true and the next stores false.
                    val value = !SP.appSp.getBoolean("DEBUG_SKIP_IP_CHECK", false)
                    SP.appSp.put("DEBUG_SKIP_IP_CHECK", value)
                    ToastUtils.showLong("设置为:$value")
                }

                DebugAction.APPS_INFO -> {
                    ActivityUtils.startActivity(DebugApkInfoActivity::class.java)
                }

                DebugAction.TEST_CRASH -> {
                    // Throws from inside the click handler on purpose; the timestamp makes each
                    // crash message different.
                    throw RuntimeException("Test Crash" + System.currentTimeMillis())
                }

                DebugAction.AD_VIEW -> {
                    // Same toggle pattern as the IP-check flag, but under its own key.
                    val value = !SP.appSp.getBoolean("DEBUG_AD_VIEW", false)
                    SP.appSp.put("DEBUG_AD_VIEW", value)
                    ToastUtils.showLong("设置为:$value")
                }

                DebugAction.PRIVACY_DIALOG -> {
                    // Back press and outside touches do not dismiss this dialog, and the lambda
                    // passed to PrivacyAgreementDialog does nothing.
                    XPopup.Builder(this)
                        .hasShadowBg(true)
                        .isLightStatusBar(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(PrivacyAgreementDialog(this) {
                        }).show()
                }

                DebugAction.DEBUG_URL -> {
                    // Confirming opens WebActivity with the entered text as its URL.
                    // isDestroyOnDismiss frees the popup once it closes.
                    val popup = XPopup.Builder(this)
                        .hasStatusBarShadow(false)
                        .hasNavigationBar(false)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .isDarkTheme(true)
                        .asInputConfirm("测试链接", null, null, "输入测试链接") { text ->
                            WebActivity.start(this, "测试链接", text)
                        }
                    // The cancel button is hidden and the confirm label is replaced; both settings
                    // must be made before show().
                    popup.isHideCancel = true
                    popup.setConfirmText("内链")
                    popup.show()
                }

                DebugAction.DEBUG_ADD_ACC_TIME_1H -> {
                    // Worked numbers: a missing key defaults to "0", so the first tap stores
                    // 3600000 and a second tap stores 7200000. The toast shows the new running
                    // total, not the one-hour step. toLong throws if the stored string is not
                    // numeric.
                    val e = CacheDiskStaticUtils.getString("DEBUG_ADD_TIME_EXT", "0")
                    var time = e.toLong() + 1000 * 3600
                    ToastUtils.showLong("已增加 $time 毫秒")
                    CacheDiskStaticUtils.put("DEBUG_ADD_TIME_EXT", "$time")
                }

                DebugAction.DEBUG_ADD_ACC_TIME_CLEAN -> {
                    // After the key is removed, the next one-hour tap starts again from the
                    // default "0".
                    CacheDiskStaticUtils.remove("DEBUG_ADD_TIME_EXT")
                }

                else -> {

                }
            }
        }
        binding.envSubmit.setMultipleClicks {
            // The ids map one-to-one to EnvType values; if no listed button is checked, nothing is
            // written.
            when (binding.netRadio.checkedRadioButtonId) {
                R.id.netTest -> {
                    SP.appSp.put("NET_ENV", EnvType.TEST.value, true)
                }

                R.id.netRelease1 -> {
                    SP.appSp.put("NET_ENV", EnvType.RELEASE.value, true)
                }

                R.id.netRelease2 -> {
                    SP.appSp.put("NET_ENV", EnvType.RELEASE_2.value, true)
                }
            }
            // Runs whichever branch was taken, so the app restarts even when NET_ENV was left
            // unchanged; passing true also kills the current process.
            AppUtils.relaunchApp(true)
        }
    }

}
