/*
 * Gates startup on a stored privacy consent, then runs the app's startup work before handing off
 * to MainActivity. Once consent is recorded, fetchGameList starts SDK init and domain probing and
 * fires loadGameList, which nothing waits for. It then runs six tasks in parallel on the IO
 * dispatcher inside lifecycleScope. Only after all six finish does it switch to Main and call
 * toMainActivity, which opens MainActivity and closes every other activity, including this one.
 */
package com.zennorix.acc.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityWelcomeBinding
import com.zennorix.acc.dialog.PrivacyAgreementDialog
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.AppUpdateUtil
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.PingUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.vm.WelcomeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(R.layout.activity_welcome) {

    private val welcomeViewModel by viewModels<WelcomeViewModel>()

    companion object {
        /**
         * 重新启动到欢迎页
         */
        fun restartToWelcome(context: Context) {
            val intent: Intent = Intent(context, WelcomeActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK; combined they drop every
            // activity in the existing task so this screen becomes the sole root, and NEW_TASK
            // also lets a non-activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        MyApp.isLaunchStartActivity = true
        // The key defaults to true, so a fresh install shows the dialog; it is written false only
        // after the user accepts.
        if (SP.appSp.getBoolean("APP_USER_PRIVACY", true)) {
            XPopup.Builder(this)
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyAgreementDialog(this) {
                    // The dialog ignores back presses and outside touches, so this callback is the
                    // only way past it: accept persists consent and continues, decline exits the
                    // app.
                    if (it) {
                        SP.appSp.put("APP_USER_PRIVACY", false)
                        fetchGameList()
                    } else
                        AppUtils.exitApp()

                }).show()
        } else {
            fetchGameList()
        }
    }

    private fun fetchGameList() {
        (MyApp.applicationContent as MyApp).initSdk()
        PingUtils.findFastestDomain()
        // loadGameList launches its own coroutine and returns at once, so navigation can happen
        // before game info finishes loading.
        loadGameList()
        lifecycleScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            // supervisorScope keeps one failing child from cancelling its siblings, but awaitAll
            // rethrows the first failure, and then toMainActivity and the total-time log below are
            // skipped.
            supervisorScope {
                val job1 = async {
                    // Each job times only its own call and logs the elapsed milliseconds; for
                    // example, a start at 1000 and an end at 1350 logs 350.
                    val time = System.currentTimeMillis()
                    LoginUtils.getUserInfo(false)
                    val timeConsumer = System.currentTimeMillis() - time
                    XLog.i(TAG, "用户消耗:${timeConsumer}")
                }

                val job2 = async {
                    val time = System.currentTimeMillis()
                    AppUpdateUtil.checkUpdate()
                    val timeConsumer = System.currentTimeMillis() - time
                    XLog.i(TAG, "更新消耗:${timeConsumer}")
                }

                val startAdTime = System.currentTimeMillis()
                val job4 = async {
                    val time = System.currentTimeMillis()
                    BannerUtils.getBannerList()
                    val timeConsumer = System.currentTimeMillis() - time
                    XLog.i(TAG, "banner消耗:${timeConsumer}")
                }

                val job5 = async {
                    val time = System.currentTimeMillis()
                    welcomeViewModel.writeEngineBat()
                    val timeConsumer = System.currentTimeMillis() - time
                    XLog.i(TAG, "EngineBatTime消耗:${timeConsumer}")
                }


                val job6 = async {
                    val time = System.currentTimeMillis()
                    welcomeViewModel.fetchAccBlackList()
                    val timeConsumer = System.currentTimeMillis() - time
                    XLog.i(TAG, "fetchAccBlackTime消耗:${timeConsumer}")
                }

                val job7 = async {
                    val time = System.currentTimeMillis()
                    welcomeViewModel.fetchSystemConfig()
                    val timeConsumer = System.currentTimeMillis() - time
                    XLog.i(TAG, "SystemConfigTime消耗:${timeConsumer}")
                }

                // Blocks until the slowest of the six finishes, so the splash lasts at least as
                // long as that task.
                awaitAll(job1, job2, job4, job5, job6, job7)
                // Starting and finishing activities must happen on the main thread, hence the
                // switch.
                withContext(Dispatchers.Main) {
                    toMainActivity()
                }
            }
            // Measured from the start of this coroutine, so it includes the Main hop; with tasks
            // taking 300 and 800 ms it logs about 800 plus overhead.
            val endTime = System.currentTimeMillis()
            val timeConsumer = endTime - startTime
            XLog.i(TAG, "启动消耗:${timeConsumer}")
        }
    }

    private val startTime = 0L

    /**
     * 记载游戏信息和 游戏
     */
    private fun loadGameList() {
        // GlobalScope is not tied to this activity, so these tasks keep running after it finishes;
        // none of the three async children is awaited.
        GlobalScope.launch(Dispatchers.IO) {

            // 获取游戏信息
            val job1 = async {
                val time = System.currentTimeMillis()
                welcomeViewModel.getGameJsonInfo()
                val timeConsumer = System.currentTimeMillis() - time
                XLog.i(TAG, "游戏消耗:${timeConsumer}")
            }

            val job2 = async {
                val time = System.currentTimeMillis()
                welcomeViewModel.launchReport()
                val timeConsumer = System.currentTimeMillis() - time
                XLog.i(TAG, "launchReportTime消耗:${timeConsumer}")
            }

            val job4 = async {
                //如果上次启动时畅玩状态未正常重置则触发一次上报重置
                if (SPUtils.getInstance().getInt("last_acc_status_key", 0) == 1) {
                    XLog.i(TAG, "启动发现加速状态未正常重置,上报日志")
                    // The flag is cleared before the upload, so a failed upload is not retried on
                    // the next launch.
                    SPUtils.getInstance().put("last_acc_status_key", 0)
                    LogUpdateUtil.uploadLog()
                }
            }

        }
    }

    private fun toMainActivity() {
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so if this activity is destroyed during the 100
            // ms, the navigation is cancelled.
            delay(100)
            ActivityUtils.startActivity(MainActivity::class.java)
            // Closes every activity except MainActivity, including this welcome screen; false is
            // passed for the animation flag.
            ActivityUtils.finishOtherActivities(MainActivity::class.java, false)
        }
    }

}
