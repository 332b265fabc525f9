/*
 * Hosts the main tabbed screen: it connects the tab bar to a fixed map of four fragments, keeps
 * the header in step with the chosen tab, and routes deep links and LiveDataBus requests to tabs.
 * On start-up it fetches the region and observes login state to load the account config, the game
 * list or free time. It then runs a popup chain at most once per activity: invite reward, then
 * start-up promotion, then free time over. It listens on GuavaBus for acceleration failure, normal
 * end, engine error and list refresh events, and uploads logs, shows speed-feedback dialogs or
 * reports to Tracker in response. A broadcast receiver is registered in initListener and released
 * in onDestroy, together with the bus.
 */
package com.zennorix.acc.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.acc.BLVpnServiceUtils
import com.zennorix.acc.acc.MobileAccReceiver
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.AccFailEvent
import com.zennorix.acc.bean.AccFeedbackDialogParam
import com.zennorix.acc.bean.AccNormalEndEvent
import com.zennorix.acc.bean.EngineMsgReport
import com.zennorix.acc.bean.GameListRefresh
import com.zennorix.acc.bean.InviteRewardBean
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.databinding.ActivityMainBinding
import com.zennorix.acc.dialog.BeInviteRewardDialog
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.FeedBackSpeedDialog
import com.zennorix.acc.dialog.FreeTimeOutDialog
import com.zennorix.acc.dialog.InviteRewardDialog
import com.zennorix.acc.enums.MainType
import com.zennorix.acc.ext.getString as getStringRes
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.AppUpdateUtil
import com.zennorix.acc.tools.BLAppUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.PopupUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.WebToken
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.acc.frgament.AccFragment
import com.zennorix.acc.ui.game.frgament.GameFragment
import com.zennorix.acc.ui.mine.fragment.MineFragment
import com.zennorix.acc.ui.other.MemberFragment
import com.zennorix.acc.ui.other.activity.DownloadManagerActivity
import com.zennorix.acc.ui.other.activity.SearchActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.zennorix.acc.vm.AccViewModel
import com.zennorix.acc.vm.GameViewModel
import com.zennorix.acc.vm.MainViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.common.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quick.qt.analytics.autotrack.ClickTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {


    private val mainViewModel by viewModels<MainViewModel>()
    private val gameViewModel by viewModels<GameViewModel>()
    private val accViewModel by viewModels<AccViewModel>()

    /**
     * Cleared the first time checkDialogShow reaches the start-up promotion step, so that popup is
     * tried at most once per activity instance, even when its image fails to load.
     */
    private var startFirst = true
    /**
     * Set by the first non-forced showFreeTimeOverDialog call before any of its checks, so later
     * non-forced calls return at once even if that first call showed nothing.
     */
    private var isShowDisplayedBefore = false //是否显示过

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always shows the toast.
     */
    private var firstBackTime: Long = 0//点击返回键时间
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated this activity. Unless
        // MyApp.isLaunchStartActivity is set, it sends the user back through WelcomeActivity and
        // returns before GuavaBus registration, so no @Subscribe handler runs for this instance.
        if (savedInstanceState != null && !MyApp.isLaunchStartActivity) {
            XLog.i(getTAG(), "restartToWelcome")
            WelcomeActivity.restartToWelcome(this)
            finish()
            return
        }
        setStatusBarFontIconDark(false)
        GuavaBus.register(this)
    }

    override fun initView() {
        addObserverViewModel(mainViewModel, gameViewModel, accViewModel)
        binding.tabView.initTab(MainType.ACC, R.id.fragment_container_view, fragments)
        // Starts with the ACC title to match the ACC tab given to initTab; checkFragment keeps it
        // in step afterwards.
        binding.tvAvAccTitle.text = getStringRes(R.string.av_acc_title)

    }

    override fun initListener() {
        // Every tab click is routed to checkFragment to update the header bar.
        binding.tabView.setTabClick = { checkFragment(it) }

        binding.ivSearch.setOnClickListener {
            ActivityUtils.startActivity(SearchActivity::class.java)
            ClickTracker.trackViewOnClick(it)
        }

        binding.ivServices.setMultipleClicks {
            BLAppUtils.gotoCallback(this@MainActivity)
            // Log upload needs a logged-in user; the callback page opens either way.
            if (LoginUtils.isLogin())
                toUploadLog()
        }
        // Other screens post a MainType under this key to switch tabs; the upgrade notice is
        // checked before the switch, whatever tab is requested.
        LiveDataBus.observe(this, "SWITCH_MAIN_TAB", Observer<MainType> {
            XLog.d(getTAG(), " LiveDataKey.SWITCH_MAIN_TAB: ${it}")
            showFreeTimeSwitchDialog()
            binding.tabView.selectTab(it)
        })

        // Released again in onDestroy through unRegisterVpnReceiver.
        registerVpnReceiver()
        // Only a non-empty country code is passed to Tracker; null or empty values are skipped.
        mainViewModel.region.observe(this) { it ->
            it.countryIsoCode.takeIf { !it.isNullOrEmpty() }?.also { isoCode ->
                Tracker.registerGlobalProperties(isoCode)
            }
        }
    }

    private fun showFreeTimeSwitchDialog() {
        // Shows the notice only while accHomeFragment.isAccAndNormal() holds; its single button
        // opens the node list.
        if (accFragment.accHomeFragment.isAccAndNormal()) {
            ConfirmDialog(this)
                .setMessage(MyApp.applicationContent.resources.getString(R.string.upgrade_free_switch))
                .setNegativeButtonVisible(false)
                .setPositiveClickListener(MyApp.applicationContent.resources.getString(R.string.got_it)) {
                    accFragment.accHomeFragment.showNodeList()
                }
                .show()
        }
    }

    override fun initData() {
        // The result reaches the region observer set up in initListener.
        mainViewModel.fetchRegion()
        // Runs on every login state change. A null state maps to an empty token, which only
        // fetches free time. A non-empty token loads the acceleration config and the token-scoped
        // game list, and starts the popup chain.
        LoginUtils.loginState.observe(this) {
            Tracker.onProfileSign(it != null)
            val token = it?.accountToken ?: ""
            if (token.isNotEmpty()) {
                accViewModel.getAccStateConfig(token)
                gameViewModel.fetchGameListByCache(token)
                checkDialogShow()
            } else {
                gameViewModel.fetchFreeTime()
            }

            if (it != null) {
                // While isMemberLoginPager is set, a login clears it and then jumps to the MEMBER
                // tab, so the jump happens once per set flag.
                if (binding.tabView.isMemberLoginPager) {
                    binding.tabView.isMemberLoginPager = false
                    binding.tabView.selectTab(MainType.MEMBER)
                }
            }
            accFragment.refreshHighTag()
        }
        // Loads the list with an empty token right away, independently of the login observer,
        // which reloads it with the token when one exists.
        gameViewModel.fetchGameListByCache("")
        checkAccStatus()
    }

    //检测当前加速的状态
    private fun checkAccStatus() {
        lifecycleScope.launch {
            XLog.i(getTAG(), "checkAccStatus")
            // Waits 2000 ms before probing the VPN service. If the service is running and a last
            // accelerated game is cached, that game's state is pushed to the database and event
            // stream through GameTools. Tracker.accelerateSuccess is reported only when the cached
            // gameState is 6.
            delay(2000)
            val serviceRunning = BLVpnServiceUtils.vpnServiceIsRunning()
            if (serviceRunning) {
                XLog.i(getTAG(), "checkAccStatus service isRunning")
                val gameBean = AccDiskCacheTools.getLastAccGame()
                if (gameBean != null) {
                    XLog.i(getTAG(), "checkAccStatus gameBean: $gameBean")
                    if (gameBean.gameState == 6) {
                        Tracker.accelerateSuccess()//发现加速中了
                    }
                    GameTools.upDateGameStateToDBAndEvent(gameBean)
                }
            }

        }
    }

    /**
     * Makes the popup chain run at most once per activity, although the login observer calls
     * checkDialogShow on every token change.
     */
    private var isCheckDialogShowEnd = false
    private fun checkDialogShow() {
        if (!LoginUtils.isLogin())
            return
        if (isCheckDialogShowEnd)
            return
        lifecycleScope.launch {
            // lifecycleScope runs on Dispatchers.Main.immediate, so this flag is set before launch
            // returns, and a second call cannot start another chain.
            isCheckDialogShowEnd = true
            // Step 1: a non-null invite reward ends the chain. Type 1 shows the inviter dialog and
            // type 2 the invitee dialog; any other type shows nothing but still ends the chain.
            if (LoginUtils.isLogin()) {
                val inviteRewardBean = checkInviteRewardDialog()
                XLog.i(getTAG(), "checkInviteRewardDialog: $inviteRewardBean")
                if (inviteRewardBean != null) {
                    if (inviteRewardBean.type == 1) {
                        showInviteRewardDialog(inviteRewardBean)
                    } else if (inviteRewardBean.type == 2) {
                        showBeInviteRewardDialog(inviteRewardBean)
                    }
                    return@launch
                }
            }

            // Step 2: the start_client promotion is shown only if both its config and its image,
            // loaded from pictureHost plus image_url, are available.
            if (startFirst) {
                startFirst = false
                var isShow = true
                val bean = PopupUtils.getPopup("start_client")
                if (bean == null) {
                    isShow = false
                    XLog.d(getTAG(), "getPopup bean is null")
                }
                val bitmap = bean?.let {
                    PopupUtils.loadImageUrlRes(NetConfig.pictureHost + it.image_url)
                }
                if (bitmap == null) {
                    isShow = false
                    XLog.d(getTAG(), "popup bean image url download is bitmap is null")
                }

                if (isShow && bitmap != null && bean != null) {
                    PopupUtils.showPopup(
                        this@MainActivity,
                        bitmap,
                        bean,
                        true,
                        {},
                        {
                            //is_login_enter 是否需要登录才能进入链接 0不需要登录,1需要登录
                            if (it.is_login_enter != null && it.is_login_enter == 1) {
                                // A link that needs login sends a logged-out user to LoginActivity
                                // and skips the jump.
                                if (!LoginUtils.isLogin()) {
                                    ActivityUtils.startActivity(LoginActivity::class.java)
                                    return@showPopup
                                }
                            }
                            // url_type 1 opens an external browser, 2 opens WebActivity with the
                            // token appended, and 3 opens the member page; other values do
                            // nothing.
                            when (it.url_type) {
                                "1" -> gotoOtherBrowser(it.jump_url)
                                "2" -> WebActivity.start(
                                    this@MainActivity, it.title, WebToken.appendToken(it.jump_url)
                                )
                                "3" -> WebActivity.startMember(this@MainActivity)
                            }
                        }
                    )
                    // A shown promotion ends the chain, so the free time popup is not shown in the
                    // same run.
                    return@launch
                }
            }
            // Step 3: free time comes from gameViewModel when it is loaded and not -1, otherwise
            // from mainViewModel.checkUserFreeTime(); 0 or less counts as used up. For example, 0
            // gives true, 300 gives false, and -1 in the LiveData falls back to the fetch.
            val isShow = gameViewModel.freeTime.value?.takeIf { free -> free.freeTime != -1L }?.let {
                XLog.i(getTAG(), "isShow 从gameViewModel.freeTime取值")
                it.freeTime <= 0
            } ?: let {
                val freeTime = mainViewModel.checkUserFreeTime()
                XLog.i(getTAG(), "isShow 从checkUserFreeTime取值${freeTime}")
                freeTime <= 0
            }
            XLog.i(getTAG(), "isShow $isShow")
            // Stops when a login state exists and isVip is not false, so the popup is left only
            // for states whose isVip is explicitly false.
            if (LoginUtils.loginState.value != null && LoginUtils.loginState.value?.isVip != false) {
                return@launch
            }
            if (isShow)
                // Non-forced, so this shows at most once per activity.
                showFreeTimeOverDialog(false)
        }
    }

    /**
     * Built once on first use and then reused; the isShow check keeps a second call from showing
     * it twice.
     */
    private var inviteRewardDialog: BasePopupView? = null
    private fun showInviteRewardDialog(result: InviteRewardBean) {
        lifecycleScope.launch {
            if (inviteRewardDialog == null) {
                inviteRewardDialog = XPopup.Builder(this@MainActivity)
                    .hasShadowBg(true)
                    .hasBlurBg(true)
                    .isRequestFocus(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(InviteRewardDialog(this@MainActivity, result) {
                        refreshUserInfo()
                    })
            }
            if (!inviteRewardDialog!!.isShow) {
                inviteRewardDialog!!.show()
            }
        }
    }

    /**
     * Reloads the user profile in a coroutine; both reward dialogs call it from their callbacks.
     */
    fun refreshUserInfo() {
        lifecycleScope.launch {
            LoginUtils.getUserInfo(false)
        }
    }

    /**
     * Same build-once and isShow guard as inviteRewardDialog, used for the invitee dialog.
     */
    private var beInviteRewardDialog: BasePopupView? = null
    private fun showBeInviteRewardDialog(result: InviteRewardBean) {
        lifecycleScope.launch {
            if (beInviteRewardDialog == null) {
                beInviteRewardDialog = XPopup.Builder(this@MainActivity)
                    .hasShadowBg(true)
                    .hasBlurBg(true)
                    .isRequestFocus(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(BeInviteRewardDialog(this@MainActivity, result) {
                        refreshUserInfo()
                    })
            }
            if (!beInviteRewardDialog!!.isShow) {
                beInviteRewardDialog!!.show()
            }
        }
    }

    /**
     * A null result from mainViewModel.getInviteReward means no reward popup, and the chain moves
     * on to the promotion.
     */
    private suspend fun checkInviteRewardDialog(): InviteRewardBean? {
        return mainViewModel.getInviteReward()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        val data = intent.data
        XLog.d(getTAG(), "onNewIntent ,url = $data")
        // Opaque URIs such as mailto: are dropped, because Uri.getQueryParameter throws on them;
        // only hierarchical URIs are routed by sub_page.
        if (data == null || data.isOpaque) return

        // A missing or unknown sub_page is ignored; "login" opens LoginActivity only when the user
        // is logged out.
        when (data.getQueryParameter("sub_page")) {
            "acc" -> toAccFragment()
            "game" -> binding.tabView.selectTab(MainType.GAME)
            "mine" -> binding.tabView.selectTab(MainType.MINE)
            "login" -> {
                if (!LoginUtils.isLogin())
                    ActivityUtils.startActivity(LoginActivity::class.java)
            }
            "download" -> ActivityUtils.startActivity(DownloadManagerActivity::class.java)
        }
    }

    /**
     * Selects the ACC tab and also moves the shared AccFragment back to its home page.
     */
    fun toAccFragment() {
        binding.tabView.selectTab(MainType.ACC)
        accFragment.toAccHomeFragment()
    }


    private fun registerVpnReceiver() {
        // From SDK 31 the receiver is registered as not exported, so broadcasts for this action
        // from other apps are not delivered; older versions use the plain overload.
        if (31 <= Build.VERSION.SDK_INT) {
            registerReceiver(mobileAccReceiver, IntentFilter("com.zennorix.acc.action.service"), Context.RECEIVER_NOT_EXPORTED)

        } else {
            registerReceiver(mobileAccReceiver, IntentFilter("com.zennorix.acc.action.service"))
        }
    }

    private fun unRegisterVpnReceiver() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // catching it here lets onDestroy go on to unregister from GuavaBus.
        try {
            unregisterReceiver(mobileAccReceiver)
        } catch (e: Exception) {
            XLog.e(getTAG(), "unRegisterVpnReceiver ${e.message}")
        }
    }

    /**
     * isForce defaults to true, so callers without an argument skip the once-only guard; a
     * non-forced call marks itself done before any check below can stop it.
     */
    private fun showFreeTimeOverDialog(isForce: Boolean = true) {
        if (!isForce && isShowDisplayedBefore) {
            return
        }
        if (!isForce) {
            isShowDisplayedBefore = true
        }
        lifecycleScope.launch {
            // Needs the start_speed popup config with a non-empty sale_desc, and no dialog already
            // flagged through FreeTimeOutDialog.isShowDialogFreeType; refreshTime falls back to 0
            // when it is not loaded.
            val popup = PopupUtils.getPopup("start_speed") ?: return@launch
            if (popup.sale_desc.isEmpty()) {
                return@launch
            }
            if (FreeTimeOutDialog.isShowDialogFreeType != null) {
                return@launch
            }
            XPopup.Builder(this@MainActivity)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .isRequestFocus(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    FreeTimeOutDialog(this@MainActivity,
                        3, false, gameViewModel.refreshTime.value ?: 0L, popup.sale_desc,
                        {},
                        {
                        })
                )
                .show()
        }
    }


    override fun onResume() {
        super.onResume()
        // Shows the update prompt again on each resume while a logged-in user has an update
        // flagged by AppUpdateUtil.
        if (LoginUtils.isLogin() && AppUpdateUtil.isShowing && AppUpdateUtil.isUpdateApp()) {
            AppUpdateUtil.showAppUpdate(this)
        }
    }

    /**
     * Must stay above fragments, because property initializers run top to bottom and the lazy
     * delegate would not yet exist. The tab map and the direct accFragment calls share this one
     * instance.
     */
    private val accFragment by lazy { AccFragment() }
    /**
     * One fragment per tab, created with the activity; MainType.INFO has no entry.
     */
    private val fragments: HashMap<MainType, Fragment> = hashMapOf(
        MainType.ACC to accFragment,
        MainType.GAME to GameFragment(),
        MainType.MEMBER to MemberFragment(),
        MainType.MINE to MineFragment(),
    )

    fun checkFragment(tabType: MainType) {
        // MINE and MEMBER hide the whole user header. ACC and GAME show it and set its title and
        // tag, and only GAME shows search.
        binding.layoutUserTab.visibility =
            if (tabType == MainType.MINE || tabType == MainType.MEMBER) View.GONE else View.VISIBLE
        when (tabType) {
            MainType.ACC -> {
                binding.ivServices.visibility = View.VISIBLE
                binding.ivSearch.visibility = View.GONE
                binding.tvAvAccTitle.text = getStringRes(R.string.av_acc_title)
                binding.ivAvAccTag.setImageResource(R.mipmap.icon_home_av_acc_tag)
            }
            MainType.GAME -> {
                binding.ivServices.visibility = View.VISIBLE
                binding.ivSearch.visibility = View.VISIBLE
                binding.tvAvAccTitle.text = getStringRes(R.string.game_acc_title)
                binding.ivAvAccTag.setImageResource(R.mipmap.icon_home_game_acc_tag)
            }
            MainType.INFO -> {}
            MainType.MEMBER -> {}
            MainType.MINE -> {}
        }
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Two presses within 2000 ms exit. A press at 10000 ms stores the time and shows the
        // toast; a second press at 11500 ms, 1500 ms later, kills the process through Tracker and
        // finishes. A second press at 12500 ms only stores a new time.
        if (currentTimeMillis - firstBackTime > 2000) {
            firstBackTime = currentTimeMillis
            ToastUtils.showLong(R.string.again_click_back_app)
        } else {
            Tracker.killProcess(this)
            finishAfterTransition()
        }
    }


    private fun toUploadLog() {
        lifecycleScope.launch {
            LogUpdateUtil.uploadLog()
        }
    }

    /**
     * Called by GuavaBus; every acceleration failure triggers a log upload.
     */
    @Subscribe
    fun accFailEvent(failEvent: AccFailEvent) {
        XLog.i(getTAG(), "加速失败,上传日志$failEvent")
        toUploadLog()
    }

    @Subscribe
    fun accEndEvent(accNormalEndEvent: AccNormalEndEvent) {
        toUploadLog()
        XLog.i(getTAG(), "正常结束加速,清除key")
        // Resets last_acc_status_key to 0 on every normal end, before the feedback checks.
        SPUtils.getInstance().put("last_acc_status_key", 0)

        // Feedback is offered only when the ended game has the same id as goHomeBean; two null ids
        // also match.
        if (gameViewModel.goHomeBean.value?.id == accNormalEndEvent.game?.id) {
            // The first normal end recorded in SP always gets the good-feedback dialog, and
            // FIRST_ACC_END is then stored as false.
            if (SP.appSp.getBoolean("FIRST_ACC_END", true)) {
                SP.appSp.put("FIRST_ACC_END", false)
                FeedBackSpeedDialog.show(
                    this,
                    AccFeedbackDialogParam.buildGoodAccFeedbackDialogParam(accNormalEndEvent.accTime)
                )
            } else {

                // Later ends pass through the frequency check in fetchFeedBackSpeedStatus first;
                // the dialog then depends on where accTime falls against the cached thresholds.
                mainViewModel.fetchFeedBackSpeedStatus {
                    if (it) {
                        // Thresholds are multiplied by 1000 and compared with accTime in
                        // milliseconds, as the logs label them; a missing value counts as 0. For
                        // example, 60, 300 and 600 give a poor range of 60000–300000 ms and a good
                        // floor of 600000 ms, so 120000 is poor, 900000 is good and 400000 shows
                        // nothing.
                        val feedbackMinTimePoor = CacheMemoryStaticUtils.get("FEEDBACK_MIN_TIME_POOR", 0L) as Long * 1000
                        val feedbackMaxTimePoor = CacheMemoryStaticUtils.get("FEEDBACK_MAX_TIME_POOR", 0L) as Long * 1000
                        val feedbackMinTimeGood = CacheMemoryStaticUtils.get("FEEDBACK_MIN_TIME_GOOD", 0L) as Long * 1000
                        val curTime = accNormalEndEvent.accTime
                        if (feedbackMinTimePoor <= curTime && curTime <= feedbackMaxTimePoor) {
                            XLog.i(getTAG(), "时间在 ${feedbackMinTimePoor} 毫秒到 ${feedbackMaxTimePoor} 毫秒 弹 差弹窗")
                            FeedBackSpeedDialog.show(
                                this,
                                AccFeedbackDialogParam.buildPoorAccFeedbackDialogParam(accNormalEndEvent.accTime)
                            )
                        } else if (accNormalEndEvent.accTime >= feedbackMinTimeGood) {
                            XLog.i(getTAG(), "时间在 ${feedbackMinTimeGood} 毫秒以上 弹 好弹窗")
                            FeedBackSpeedDialog.show(
                                this,
                                AccFeedbackDialogParam.buildGoodAccFeedbackDialogParam(accNormalEndEvent.accTime)
                            )
                        } else {
                            XLog.d(getTAG(), "时间不在上述范围内 不弹窗 minPoor:${feedbackMinTimePoor} maxPoor:${feedbackMaxTimePoor} minGood:${feedbackMinTimeGood} curTime:${curTime}")
                        }

                    } else {
                        XLog.d(getTAG(), "后台频率控制 不弹窗")
                    }

                }
            }
        }
    }

    @Subscribe
    fun engineMsgReport(msg: EngineMsgReport) {
        XLog.i(getTAG(), "引擎报错上报 ${msg.game?.id} ${msg.msg}")
        // msg.msg must be a JSON object holding code and data; getString throws JSONException if
        // either key is missing.
        val json = JSONObject(msg.msg)
        val code = json.getString("code")
        val data = json.getString("data")
        Tracker.accelerateFailed(code, data)
    }

    @Subscribe
    fun refreshGameList(gameListRefresh: GameListRefresh) {
        XLog.i(getTAG(), "刷新游戏列表")
        // Fetches again with an empty token, like the initial load in initData.
        gameViewModel.fetchGameListByCache("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver and the bus are released together, and any exception is caught so
        // destruction continues.
        try {
            unRegisterVpnReceiver()
            GuavaBus.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Created on first use, which is registerVpnReceiver or, if that never ran, the unregister
     * call in onDestroy.
     */
    private val mobileAccReceiver by lazy {
        MobileAccReceiver()
    }

}
