/*
 * Shows one game's detail screen and runs its acceleration from there. The companion puts the game
 * and an auto-start flag into the intent, initData reads them back, and it may call startAcc at
 * once. startAcc plays a simulated progress run on funBtn while AccManager checks and starts
 * acceleration, and either failure callback resets it. State changes arrive on GuavaBus in
 * gameStateUpdate, which replaces curGameInfo and redraws through setGameStateUI. While the screen
 * is resumed, a main-thread tick each second shows the elapsed time and refreshes the ping figures
 * on every fifth tick.
 */
package com.zennorix.acc.ui.acc.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.acc.AccManager
import com.zennorix.acc.acc.BLVpnService
import com.zennorix.acc.acc.PingTools
import com.zennorix.acc.adapter.GameHelpAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.ActivityGameDescBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.AccTipDialog
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.ext.addToken
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.timeFormatString
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.ApkUtils
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.common.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameDescActivity : BaseActivity<ActivityGameDescBinding>(R.layout.activity_game_desc) {

    companion object { // 伴生对象 静态属性、单例模式
        /**
         * These extra keys are written in startAndAcc and read in initData and the autoAcc lazy
         * value, so both sides must use the same constants.
         */
        const val GAME_INFO = "GameDescGameInfo"
        const val AUTO_ACC = "gameDescAutoAcc"

        /**
         * Passes autoAcc as false, so the page only shows the game and waits for a button tap.
         */
        fun start(content: Context, game: GameInfo) {
            startAndAcc(content, game, false)
        }

        fun startAndAcc(content: Context, game: GameInfo, autoAcc: Boolean = true) {//定义了一个函数 startAndAcc, content 是一个上下文对象，默认autoAcc 为 true 的参数，表示进入页面后是否自动开始加速。
            if (!LoginUtils.isLogin()) { //判断用户是否已经登录。如果没有登录，则启动登录页面 LoginActivity。
                ActivityUtils.startActivity(LoginActivity::class.java)
                return //提前返回
            }
           val appInfo = AppUtils.getAppInfo(game.gamePackage)//软件包名 获取app信息
            // getAppInfo gives null when the package is not installed, so the version code becomes
            // 0. The value is written onto the caller's game object before that object goes into
            // the intent.
            game.nativeVersionCode = appInfo?.versionCode?.toLong() ?: 0 //获取已安装游戏的 version code
            val intent = Intent(content, GameDescActivity::class.java) //打开本Activity
            intent.putExtra(GAME_INFO, game)//向Intent中添加额外的数据，将当前的游戏数据对象添加到 Intent 中，传递给 GameDescActivity。其中 GAME_INFO 是一个常量，用于标识传递的数据。
            intent.putExtra(AUTO_ACC, autoAcc) //intent.putExtra(AUTO_ACC, autoAcc)：同样，向 Intent 中添加一个布尔值，表示是否自动开始加速。其中 AUTO_ACC 是一个常量，用于标识传递的数据。
            ActivityUtils.startActivity(intent)
            //使用 ActivityUtils.startActivity(intent) 启动 GameDescActivity 页面，并将 Intent 作为参数传递。
            //这段代码的作用是根据需要启动游戏详情页或登录页面，只有已经登录的用户才能进入游戏详情页，并且页面可以接收游戏数据和是否自动开始加速的标志。
        }
    }

    /**
     * Stays null when the intent carries no game. Every UI path checks it first, and
     * gameStateUpdate replaces it with the newer object for the same id.
     */
    internal var curGameInfo: GameInfo? = null

    /**
     * Percent shown by the simulated progress run, from 0 up to 95. It is advanced in a
     * Default-dispatcher coroutine and reset to 0 by stopAccProgressAnim.
     */
    internal var middleProgress = 0
    private var progressJob: Job? = null //进度的job

    /**
     * Counts every tick whatever the state and is never reset. Ticks 0, 5, 10 and so on trigger
     * accEffect, which is about every five seconds while accelerating.
     */
    private var periodicStep = 0//周期运行步骤

    private fun periodicTasks() {
        if (curGameInfo != null && curGameInfo?.gameState == 6) { //当前遊戲在加速中 更新 提升的数据
            showAccumulatedTime() //显示累计加速时间
            if (periodicStep % 5 == 0) {
                accEffect()
            }
        } else {
            // When the game is not in state 6, the timer shows zero instead of the elapsed time.
            binding.duration.text = "00:00:00"
        }
        periodicStep++
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    } //主线程的Handler

    /**
     * The runnable reposts itself after each run, so the one-second chain continues until onPause
     * removes it.
     */
    private val runnable = object : Runnable {
        override fun run() { //循环执行 不停周期运行天任务 单线程
            periodicTasks()
            handler.postDelayed(this, 1000) //设置自身runnable 隔1秒
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the tick right away. onPause stops it, so the timer and ping refresh run only
        // while the screen is in front.
        handler.post(runnable)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    /**
     * Read once on first use; a missing extra counts as false.
     */
    private val autoAcc: Boolean by lazy {
        intent?.getBooleanExtra(AUTO_ACC, false) ?: false
    }

    private val gameHelpAdapter: GameHelpAdapter by lazy { GameHelpAdapter() }

    override fun initView() {
        super.initView()
        binding.gameHelp.apply {
            layoutManager = LinearLayoutManager(this@GameDescActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = gameHelpAdapter
        }

    }

    override fun initListener() {
        super.initListener()
        binding.service.setMultipleClicks { //存在什么问题服务的按钮的事件 监听服务 逻辑
            // Opens the feedback page with the login token added to the URL.
            WebActivity.start(this@GameDescActivity, getString(R.string.help_feedback),
                NetConfig.APP_FEEDBACK_URL.addToken(), true)
        }

        binding.gameIconMask.setMultipleClicks { //遮罩层的点击事件 逻辑
            launchApp()
        }

        // Each help item opens its URL with the account token, the game id and the title added as
        // query parameters.
        gameHelpAdapter.setOnDebouncedItemClick { adapter, _, position ->
            val command = adapter.getItem(position)
            if (command != null) {
                WebActivity.start(
                    this,
                    command.title,
                    "${command.url}?account_token=${LoginUtils.getToken()}&game_id=${curGameInfo?.id}&title=${command.title}",
                    true
                )
            }
        } //帮助说明的点击事件

        // States 0–3 show the uninstall dialog, and 4 or 5 start acceleration. State 6 asks for
        // confirmation and then stops the VPN service. Any other value, or a null game, does
        // nothing, and this handler does not redraw the UI itself.
        binding.funBtn.setMultipleClicks {  //按钮的点击事件   不同状态 不同处理 逻辑
            if (curGameInfo != null) {
                when (curGameInfo?.gameState) {
                    0, 1, 2, 3 ->
                        GameTools.showUninstallDialog(this@GameDescActivity, true)
                    4, 5 -> startAcc()
                    6 -> {
                        ConfirmDialog(this@GameDescActivity)
                            .setTitle(getString(R.string.acc_dlg_stop_title))
                            .setMessage(getString(R.string.acc_dlg_stop_explain))
                            .setPositiveClickListener(getString(R.string.stop_acc)) {
                                BLVpnService.stop(this@GameDescActivity)
                            }.show()
                    }
                }
            }
        }


    }

    /**
     * Shows the yellow "before" state, then fakes progress. The coroutine raises middleProgress by
     * 1 every 50 ms, pauses 1200 ms at 38, and stops at 95. That adds up to 94 × 50 + 1200 = 5900
     * ms. The bar stays near the end until the state-6 update fills it.
     */
    private fun startAccProgressAnim() {
        XLog.i(TAG, "startAccProgressAnim")
        middleProgress = 0

        lifecycleScope.launch(Dispatchers.Main) {
            binding.accState.setImageResource(R.drawable.ic_acc_state_yellow)
            binding.accStateTip.text = getString(R.string.acc_state_tip_before)
        }

        // The job is kept so stopAccProgressAnim can cancel it when acceleration fails or the
        // state changes.
        progressJob = lifecycleScope.launch(Dispatchers.Default) {
            if (middleProgress >= 95) {
                return@launch
            }
            // Draws the starting value before the first delay, so the bar resets to 0 at once.
            withContext(Dispatchers.Main) { //从默认的线程切换到主线程
                binding.funBtn.setProgress(middleProgress / 100.0, false)
            }

            while (true) { //更新进度条 逻辑
                // The longer hold at 38 percent makes the bar stall for a moment before it carries
                // on.
                if (middleProgress == 38) {
                    delay(1200L)
                } else {
                    delay(50L)
                }
                middleProgress++
                if (middleProgress >= 95) {
                    break
                }

                withContext(Dispatchers.Main) {
                    binding.funBtn.setProgress(middleProgress / 100.0, false)
                }
            }
        }

    }

    /**
     * Cancels the simulated run. It redraws the idle look only when the game is not in state 6, so
     * it never overwrites the accelerating UI when setGameStateUI calls it first.
     */
    internal fun stopAccProgressAnim() {
        XLog.i(TAG, "stopMiddleProgressAnim")
        progressJob?.cancel()
        middleProgress = 0
        if (curGameInfo != null && curGameInfo?.gameState != 6) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.funBtn.setAccState(AccState.ACC_START)
                binding.accState.setImageResource(R.drawable.ic_acc_state_gray)
                binding.accStateTip.text = getString(R.string.acc_state_tip_yet)
            }
        }
    }//停止进度

    override fun initData() {
        super.initData()
        // A logged-out user never sees the screen; it finishes before any extra is read.
        if (!LoginUtils.isLogin()) { //没有登录退回
            finish()
            return
        }
        // The safe cast gives null when the extra is missing or of another type. In that case the
        // header, the state drawing and auto-start are all skipped.
        curGameInfo = intent?.getSerializableExtra(GAME_INFO) as? GameInfo
        curGameInfo?.let {
            binding.gameName.text = it.title
            binding.gameIcon.load(NetConfig.pictureHost + it.gameBackgroundUrl, R.drawable.default_img_game_icon)
            // With direct set to true, the current state is drawn at once, with no fill animation,
            // tip dialog or game launch.
            setGameStateUI(true)
        }
        if (autoAcc && curGameInfo != null) {
            startAcc()
        }

        gameHelpAdapter.submitList(BannerUtils.getAppBannerData(BannerType.GAME_HELP))
    }

    /**
     * The progress animation starts before the checks so the bar moves while they run. Both
     * callbacks handle only failure. Success is shown later, when the bus delivers state 6.
     */
    private fun startAcc() {
        curGameInfo?.let { gameInfo ->
            Tracker.accelerateClick("game")
            startAccProgressAnim()
            AccManager.checkAccBeforeAndStartAcc(
                "game", this@GameDescActivity, gameInfo, {
                if (!it) {
                    //加速失败
                    lifecycleScope.launch {
                        stopAccProgressAnim()
                    }
                }
            }, {
                if (!it) {
                    //加速失败
                    lifecycleScope.launch {
                        stopAccProgressAnim()
                    }
                }
            }
            )
        }
    }

    /**
     * direct is true for the first drawing and false for bus updates. Only the non-direct state-6
     * path animates the bar from its current value to full over 800 ms. When that animation
     * finishes, it shows the green state, the first-time tip, and possibly the game.
     */
    private fun setGameStateUI(direct: Boolean) {
        curGameInfo?.let { gameInfo ->
            val funBtn = binding.funBtn
            when (gameInfo.gameState) {
                0, 1, 2, 3, 4, 5 -> {
                    // In these states stopAccProgressAnim already draws the idle look. accEffect
                    // then pings and, because the state is not 6, resets the figures through
                    // setNoneAccStateUI as well.
                    stopAccProgressAnim()
                    accEffect()
                    funBtn.setAccState(AccState.ACC_START)
                    setNoneAccStateUI()
                }
                6 -> { //游戏加速中
                    stopAccProgressAnim()
                    if (direct) {
                        funBtn.setAccState(AccState.ACC_STOP)
                        binding.accState.setImageResource(R.drawable.ic_acc_state_green)
                        binding.accStateTip.text = getString(R.string.acc_state_tip_ing)
                        binding.gameIconMask.visibility = View.VISIBLE //遮罩层显示

                        accEffect()
                    } else {
                        // For example, after a full simulated run the bar goes from 0.94 to 1.0,
                        // accelerating toward the end.
                        ValueAnimator.ofFloat(funBtn.getProgressAcc().toFloat(), 1.0f).apply {
                            duration = 800L
                            addUpdateListener {
                                // Falls back to 1.0 so the end branch is still reached if the
                                // value cannot be read as a Float.
                                val value = (it.animatedValue as? Float)?.toDouble() ?: 1.0

                                funBtn.setProgress(value)
                                if (value >= 1.0) {
                                    funBtn.setAccState(AccState.ACC_STOP)
                                    binding.accState.setImageResource(R.drawable.ic_acc_state_green)
                                    binding.accStateTip.text = getString(R.string.acc_state_tip_ing)
                                    binding.gameIconMask.visibility = View.VISIBLE
                                    accEffect()
                                    showAccTipDialog()


                                    // Auto-launching the game is on unless the stored setting is
                                    // false.
                                    if (SP.appSp.getBoolean("ACC_OPEN_GAME", true)) {
                                        launchApp()
                                    }
                                }
                            }
                            interpolator = AccelerateInterpolator()
                            start()
                        }
                        // The start time is stored when the fill animation begins, and
                        // showAccumulatedTime counts from it. The direct path does not write it,
                        // so it keeps counting from the last stored time.
                        SP.appSp.put("LAST_ACCELERATION_START_TIME", System.currentTimeMillis())
                    }
                }
            }
        }
    }

    private fun launchApp() {
        curGameInfo?.let {
            // A comma-separated list of extra packages takes priority over gamePackage, and blank
            // entries are dropped. For example, "a,,b" becomes [a, b]. An empty result launches
            // nothing.
            val list = if (!TextUtils.isEmpty(it.android_extend_package_name)) {
                it.android_extend_package_name.split(",") //分割多包数据 文件列表
                    .filter { it.isNotBlank() }
            } else {
                listOfNotNull(it.gamePackage).filter { packageName -> packageName.isNotBlank() }
            }

            if (list.isEmpty()) {
                return
            }
            val activity = this@GameDescActivity
            ApkUtils.processPackageList(list, activity)
        }
    }

    private fun showAccTipDialog() {
        // The flag is written right after the dialog is scheduled, so the tip appears only the
        // first time acceleration completes here.
        if (!SP.appSp.getBoolean(" ACC_TIP_FIRST", false)) { //第一次需要弹出提示
            lifecycleScope.launch(Dispatchers.Main) {
                XPopup.Builder(this@GameDescActivity)
                    .hasShadowBg(true)
                    .hasBlurBg(true)
                    .isRequestFocus(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(AccTipDialog(this@GameDescActivity))
                    .show()
            }
            SP.appSp.put(" ACC_TIP_FIRST", true)
        }
    }

    /**
     * 显示累计加速时间
     */
    private fun showAccumulatedTime() {
        // -1 means no start time is stored, and the timer then shows 0. For example, 3,725,000 ms
        // since the start becomes 3725 seconds before formatting.
        val accStartTime = SP.appSp.getLong("LAST_ACCELERATION_START_TIME", -1L) //获取毫秒
        var time = 0L

        if (accStartTime != -1L) {
            time = System.currentTimeMillis() - accStartTime
        }
        time /= 1000
        lifecycleScope.launch(Dispatchers.Main) {
            binding.duration.text = time.timeFormatString() //将秒数转成时间 "00:00:00"
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps state updates arriving
        // while the screen is paused, so it is current on return.
        GuavaBus.register(this) //订阅模式 注册
    }


    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) { //订阅执行的函数 逻辑
        XLog.i(TAG, "gameStateUpdate gameInfo=$gameInfo")
        // Updates for other games are ignored; only the displayed game's id replaces curGameInfo.
        if (gameInfo.id == curGameInfo?.id) {
            curGameInfo = gameInfo
            setGameStateUI(false)
        }
    }

    /**
     * Pings on the IO dispatcher, then checks state 6 again on the main thread, because the state
     * may have changed during the ping. VIP users see improved and stability, others see the
     * non-member figures. Numbers are shown at 22sp and units at 16sp.
     */
    fun accEffect() { //刷新加速效果数据 逻辑
        lifecycleScope.launch(Dispatchers.IO) {
            val result = PingTools.ping() //加速的效果 实体类
            withContext(Dispatchers.Main) { //切换线程获得 效果数据 刷新UI
                if (curGameInfo != null && curGameInfo?.gameState == 6) { //游戏在加速
                    SpanUtils.with(binding.networkDelayValue).append(result.ping.toString()).setFontSize(22, true)
                        .append("ms").setFontSize(16, true).create()
                    SpanUtils.with(binding.stableUpDelayValue).append(if (LoginUtils.loginState.value?.isVip == true) result.improved.toString() else result.improvedByNonMember.toString())
                        .setFontSize(22, true).append("%").setFontSize(16, true).create() //普通或者是会员
                    SpanUtils.with(binding.speedUpDelayValue).append(if (LoginUtils.loginState.value?.isVip == true) result.stability.toString() else result.stabilityByNonMember.toString())
                        .setFontSize(22, true).append("%").setFontSize(16, true).create()
                } else {
                    setNoneAccStateUI() //没有加速的UI
                }
            }
        }
    }

    /**
     * Resets the three figures and their size to 22, undoing the spans from accEffect. Hiding the
     * mask also turns off its tap-to-launch handler.
     */
    internal fun setNoneAccStateUI() { //重置UI 没有加速状态

        binding.apply {
            accState.setImageResource(R.drawable.ic_acc_state_gray)
            accStateTip.text = getString(R.string.acc_state_tip_yet)
            networkDelayValue.text = getString(R.string.double_zero)
            networkDelayValue.textSize = 22f
            stableUpDelayValue.text = getString(R.string.double_zero)
            stableUpDelayValue.textSize = 22f
            speedUpDelayValue.text = getString(R.string.double_zero)
            speedUpDelayValue.textSize = 22f
            gameIconMask.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GuavaBus.unregister(this) //取消注册
    }
}
