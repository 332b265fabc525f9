/*
 * Runs the accelerator home screen: the start button, the selected node, the smart or all mode
 * label, the free high-speed time and member tips, a text banner and a horizontal quick-start app
 * list. State arrives from activity-scoped view models observed in initData, where a goHomeBean
 * with gameState 6 selects the accelerated UI and any other state selects the normal UI, and from
 * GuavaBus GameInfo events received between onCreate and onDestroy. The busy flag is set by the
 * start and stop UI methods and cleared by the normal and accelerated ones, and showNodeList
 * refuses to open while it is set. selectLine holds the chosen node and drops back to a
 * non-high-speed node or AccManager.autoNode when free time runs out or the login token is empty.
 * While accelerating with free time left, a CountDownTimer ticks the remaining high-speed time
 * down on screen.
 */
package com.zennorix.acc.ui.acc.frgament

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.acc.AccManager
import com.zennorix.acc.acc.BLVpnService
import com.zennorix.acc.adapter.BannerTextAdapter
import com.zennorix.acc.adapter.QuickStartSimpleAdapter
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.AccNode
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.FragmentAccHomeBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.AccNodeDialog
import com.zennorix.acc.dialog.AccTipDialog
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.FreeTimeOutDialog
import com.zennorix.acc.dialog.IntelligentModeSelectDialog
import com.zennorix.acc.enums.AccSmartMode
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.enums.LanguageX
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString as getExtString
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.string
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.BLAppUtils
import com.zennorix.acc.tools.BLTimeTools
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.PingUtils
import com.zennorix.acc.tools.PopupUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.ShareUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.acc.activity.QuickStartActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.zennorix.acc.vm.GameViewModel
import com.zennorix.acc.vm.MainViewModel
import com.zennorix.acc.vm.WelcomeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.common.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccHomeFragment : BaseFragment<FragmentAccHomeBinding>(R.layout.fragment_acc_home) {
    /**
     * The one live free-time timer. It is cancelled before a new one starts, when the user is VIP,
     * when the node is reset, and it is set to null in onFinish.
     */
    private var currentCountdown: CountDownTimer? = null
    /**
     * activityViewModels shares this instance with the host activity, so goHomeBean, freeTime and
     * the node list seen here are the activity's values.
     */
    internal val gameViewModel by activityViewModels<GameViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val welcomeViewModel by activityViewModels<WelcomeViewModel>()
    /**
     * Created on the first accelerated-success UI and reused after that; null until then.
     */
    private var outsideProgressAnimator: ObjectAnimator? = null
    /**
     * Set only when onPause actually paused a running animator, so onResume resumes only what it
     * paused.
     */
    private var isPauseAccAnim = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must pair with the unregister in onDestroy; while registered, gameStateUpdate receives
        // GameInfo events.
        GuavaBus.register(this)
    }


    /**
     * Starts as AccManager.autoNode; refreshChannelUI compares against that object with == to
     * decide whether to show the smart-selection label.
     */
    var selectLine: AccNode.SpeedNode = AccManager.autoNode
    @Volatile
    var busy = false
    /**
     * Milliseconds of high-speed time left: set from freeTime * 1000 in the freeTime observer,
     * then overwritten on each countdown tick, and passed to FreeTimeOutDialog.
     */
    private var highSpeedTime = 0L
    /**
     * Lazy, so initView's RecyclerView and initListener's item click both use the same adapter
     * instance.
     */
    private val quickStartSimpleAdapter by lazy {
        QuickStartSimpleAdapter()
    }

    override fun initView() {
        super.initView()

        binding.tvNormalProblem.text = getExtString(R.string.normal_problem)
        binding.beMemberText.text = getExtString(R.string.be_member)
        // Rotates every 3000 ms and follows this fragment's lifecycle; a click on an item that is
        // not a BannerX is ignored.
        binding.banner.setAdapter(BannerTextAdapter())
            .addBannerLifecycleObserver(this)
            .setLoopTime(3000)
            .setDatas(BannerUtils.getBannerGroupData(binding.banner, BannerType.ACC_HOME))
            .setOnBannerListener { data, _ ->
                (data as? BannerX ?: return@setOnBannerListener).let {
                    BannerUtils.bannerClick(requireContext(), BannerType.ACC_HOME, it)
                }
            }
        binding.quickStartRecyclerView.apply {
            // Zero change duration makes items updated by submitList redraw at once with no change
            // animation.
            itemAnimator?.changeDuration = 0
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(),
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            adapter = quickStartSimpleAdapter
        }
        // With no argument, the mode is read from the smartModeSelect preference, defaulting to
        // Smart.
        updateAccModeUI()
    }

    /**
     * 当公告比较多时,适配小屏幕,调整加速按钮的大小
     * @param hasBarrages true:表示搞多了一条通知
     */
    private fun autoAccSize(hasBarrages: Boolean) {
        val screenHeight = ScreenUtils.getAppScreenHeight()
        // Space left for the button is the screen height minus 470 dp of other content, or minus
        // 534 dp when an extra notice row is shown.
        val curHeight = screenHeight - SizeUtils.dp2px(if (hasBarrages) 534f else 470f)
        //最大的尺寸
        val maxSize = SizeUtils.dp2px(240f)
        // Sizes only shrink: with 240 dp or more of space, the layout's own sizes are kept.
        if (curHeight < maxSize) {
            //按比例缩小
            val ratio = curHeight / maxSize.toFloat()
            XLog.i(TAG, "空间不够 比例:$ratio")
            val curAccSize = SizeUtils.dp2px(240f * ratio)
            val innerIconSize = SizeUtils.dp2px(156f * ratio)
            val innerSize = SizeUtils.dp2px(57f * ratio)
            binding.accLayout.apply {
                layoutParams = layoutParams.apply {
                    height = curAccSize
                    width = curAccSize
                }
            }
            binding.innerBtn.apply {
                layoutParams = layoutParams.apply {
                    height = innerIconSize
                    width = innerIconSize
                }
            }
            binding.innerIcon.apply {
                layoutParams = layoutParams.apply {
                    height = innerSize
                    width = innerSize
                }
            }
        } else {
            XLog.i(TAG,"空间足够 不用修改尺寸")
        }
    }

    private fun startVipActivity() {
        // A user who is not logged in goes to the login screen instead of the member page.
        if (LoginUtils.isLogin()) {
            WebActivity.startMember(requireContext())
        } else {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * 用于判断当前网络能否连通服务器
     */
    internal suspend fun checkPingResult(): Boolean {
        XLog.i("result start")
        val host = NetConfig.host
        // Waits at most 2000 ms for NetConfig.host; on false a toast is shown and false is
        // returned, so callers can stop the start flow.
        val result = PingUtils.isInternetReachable(host, 2000L)
        XLog.i("result${result}")
        if (!result) {
            ToastUtils.showLong(R.string.current_network_weak)
            return false
        }
        return true
    }

    override fun initListener() {
        super.initListener()
        binding.innerBtn.setMultipleClicks(1500L) {
            Tracker.accelerateClick("common")
            // The start flow runs in lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                AccHomeStartAcc(this@AccHomeFragment).start()
            }
        }
        binding.csFreeTime.setMultipleClicks {
            startVipActivity()
        }
        binding.csInvite.setMultipleClicks {
            ShareUtils.gotoShareWeb(requireContext())
        }
        binding.beMemberIcon.setMultipleClicks {
            startVipActivity()
        }
        binding.beMemberText.setMultipleClicks {
            startVipActivity()
        }
        binding.layoutSelectAccCity.setMultipleClicks {
            showNodeList()
        }
        binding.quickStartMore.setMultipleClicks {
            AccHomeQuickStartClick1(this)
        }
        binding.quickDesc.setMultipleClicks {
            AccHomeQuickStartClick2(this)
        }
        binding.llNormalProblem.setMultipleClicks {
            WebActivity.startNormalProblem(requireContext())
        }
        quickStartSimpleAdapter.setOnDebouncedItemClick { _, _, position ->
            val gameInfo = quickStartSimpleAdapter.items[position] as GameInfo
            // The entry with id "00" opens QuickStartActivity; any other entry launches its app
            // only when hasInstallApp is true and otherwise shows the uninstall dialog.
            if (gameInfo.id == "00") {
                ActivityUtils.startActivity(QuickStartActivity::class.java)
            } else {
                if (gameViewModel.hasInstallApp.value == true) {
                    GameTools.launchApp(gameInfo)
                } else {
                    GameTools.showUninstallDialog(requireContext(), true)
                }
            }
        }
        binding.llAccMode.setMultipleClicks {
            showAccModeSelectDialog()
        }
    }

    /**
     * The chosen mode is saved under smartModeSelect, the label is updated, and when accelerating
     * the running VPN service is told the new mode too.
     */
    private fun showAccModeSelectDialog() {
        XPopup.Builder(requireContext()).asCustom(IntelligentModeSelectDialog(requireContext()) { mode ->
            SPUtils.getInstance().put("smartModeSelect", mode)
            updateAccModeUI(mode)
            if (isAccIng()) BLVpnService.changeMode(requireContext(), mode)
        }).show()
    }

    /**
     * 切换了加速模式
     */
    private fun updateAccModeUI(currentMode: Int? = null) {
        // Values other than Smart and ALL fall back to the smart-mode label.
        val selectMode = currentMode ?: SPUtils.getInstance().getInt("smartModeSelect", AccSmartMode.Smart.mode)
        binding.tvAccMode.text = when (selectMode) {
            AccSmartMode.Smart.mode -> getExtString(R.string.smart_mode_str)
            AccSmartMode.ALL.mode -> getExtString(R.string.acc_all_mode_str)
            else -> getExtString(R.string.smart_mode_str)
        }
    }

    /**
     * Checks run in order: busy, login, region, the region notice, then node list; each failing
     * check returns, so the user must tap again once the missing data has loaded.
     */
    fun showNodeList() {
        if (busy) {
            ToastUtils.showLong(getExtString(R.string.busy_tip))
            return
        }
        //未登录,打开登录界面
        if (!LoginUtils.isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }
        //获取区域和节点列表
        val region = mainViewModel.region.value
        val nodes = gameViewModel.goHomeNodeList.value
        if (region == null) {
            ToastUtils.showLong(R.string.fetch_region)
            mainViewModel.fetchRegion()
            return
        }
        // The notice blocks the node list when the in-memory SWITCH_CHECKER_IP flag is false and
        // regionCode is 1; it has only a positive button and cannot be closed by back or an
        // outside touch.
        val isCheckIp = CacheMemoryStaticUtils.get("SWITCH_CHECKER_IP", false)
        if (!isCheckIp && region.regionCode == 1) {
            ConfirmDialog(requireContext()).setTitle(getExtString(R.string.acc_use_tip))
                .setMessage(getExtString(R.string.acc_use_region))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setNegativeButtonVisible(false)
                .setPositiveClickListener(getExtString(R.string.i_know)) {
                    AccHomePopupNoop(it)
                }.show()
            return
        }
        // When the node list has not loaded, a reload of the game data is started and the dialog
        // is not shown.
        if (nodes == null) {
            ToastUtils.showLong(getExtString(R.string.ftech_acc))
            reloadGame()
            return
        }
        val cacheGoGame = AccDiskCacheTools.getLastAccGame()
        // A null cached game or appGameType becomes "" and so counts as type 0; only "1" gives 1.
        val game = if (cacheGoGame?.appGameType ?: "" == "1") 1 else 0
        Tracker.lineClick(game)
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .asCustom(AccNodeDialog(requireContext(), isFreeOver(), gameViewModel.refreshTime.value ?: 0, selectLine, region, nodes) { line ->
                Tracker.lineSelect(if (line.lineId == "0") "AI 智能选择线路" else line.lineEnter + " " + line.lineTitleAlias)
                //此处进行校验？
                val cacheGame = AccDiskCacheTools.getLastAccGame()
                val gameType = if (cacheGame?.appGameType ?: "" == "1") 1 else 0
                // For game type 1, the new line goes through AccManager.checkAccBeforeAndStartAcc;
                // for other types it is only stored and shown.
                if (gameType == 1) {
                    //原来的节点
                    val oldNode = selectLine
                    // With no goHomeBean the selection is dropped and selectLine keeps its old
                    // value, because this return comes before the assignment.
                    val go = gameViewModel.goHomeBean.value ?: return@AccNodeDialog
                    selectLine = line
                    // The line and its high-speed flag are set on the game before the check runs,
                    // because the check receives this game object.
                    go.lineID = selectLine.lineId ?: "0"
                    go.isHighSpeed = selectLine.isHighSpeed
                    AccManager.checkAccBeforeAndStartAcc(
                        "common",
                        requireContext(),
                        go,
                        {
                            // The first callback is built with both the previous and the new node.
                            AccHomeNodeSwitch(this@AccHomeFragment, oldNode, line)(it)
                        },
                        {
                            // The second callback is built with only the previous node.
                            AccHomeNodeRevert(this@AccHomeFragment, oldNode)(it)
                        }
                    )
                } else {
                    selectLine = line
                    refreshChannelUI()
                }
            }).show()
    }

    fun refreshHighTag() {
        // launchWhenResumed runs the refresh only while the fragment is resumed, suspending it in
        // other states.
        lifecycleScope.launchWhenResumed {
            AccHomeRefreshHighTag().run()
        }
    }

    fun setAccNormalUI() {
        XLog.i(TAG, "setAccNormalUI")
        // Clears busy, stops the ring rotation and the center animation, and refetches free time
        // so the free-time widgets match the stopped state.
        lifecycleScope.launch(Dispatchers.Main) {
            updateAccProgressUI(false, false)
            binding.innerIcon.load(R.mipmap.ic_home_acc_normal)
            binding.InnerText.text = getExtString(R.string.click_to_acc)
            busy = false
            gameViewModel.fetchFreeTime()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPauseAccAnim) {
            outsideProgressAnimator?.resume()
            isPauseAccAnim = false
        }
    }

    override fun onPause() {
        super.onPause()
        if (outsideProgressAnimator?.isRunning == true && outsideProgressAnimator?.isPaused == false){
            outsideProgressAnimator?.pause()
            isPauseAccAnim = true
        }
    }

    /**
     * 切换到加速中的UI
     */
    fun setAccStartUI() {
        // busy is set before the guard, so repeat calls still mark the screen busy even though the
        // UI is not redrawn.
        busy = true
        //多次调用时不再重复刷新
        if (binding.InnerText.text == getExtString(R.string.acc_ing)) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            updateAccProgressUI(true, false)
            binding.innerIcon.load(R.mipmap.ic_home_acc_normal)
            binding.InnerText.text = getExtString(R.string.acc_ing)
            gameViewModel.fetchFreeTime()
        }
    }

    /**
     * isIng hides the ring and restarts the center animation; not ing with success shows the
     * success ring rotating 360 degrees every 2000 ms forever; not ing without success shows the
     * default ring with rotation stopped.
     */
    private fun updateAccProgressUI(isIng: Boolean, isAccSuccess: Boolean) {
        binding.outsideProgress.apply {
            setImageResource(if (isAccSuccess) R.mipmap.bg_acc_success else R.mipmap.bg_acc_default)
            visibility = if (isIng) View.GONE else View.VISIBLE
        }
        if (!isIng && isAccSuccess) {
            // The animator is built once and reused; it is started only when not running, so
            // repeated success calls do not restart the rotation from zero.
            if (outsideProgressAnimator == null) {
                // 定义动画：从0度旋转到360度
                outsideProgressAnimator = ObjectAnimator.ofFloat(
                    binding.outsideProgress,
                    View.ROTATION,
                    0f,
                    360f
                )
                // 设置动画属性
                outsideProgressAnimator?.apply {
                    duration = 2000 // 动画持续时间，单位为毫秒
                    repeatCount = ObjectAnimator.INFINITE // 无限循环
                    repeatMode = ObjectAnimator.RESTART // 每次循环都从头开始
                }
            }
            if (outsideProgressAnimator?.isRunning == false) {
                // 启动动画
                outsideProgressAnimator?.start()
            }
        } else {
            outsideProgressAnimator?.cancel()
            // cancel leaves the view at its current angle, so rotation is put back to 0 by hand.
            binding.outsideProgress.rotation = 0f
        }

        binding.ivCenterAnim.visibility = if (isIng) View.VISIBLE else View.GONE
        if (isIng) {
            // Cancelling and resetting frame and progress to 0 makes each start play from the
            // beginning.
            binding.ivCenterAnim.cancelAnimation()
            binding.ivCenterAnim.frame = 0
            binding.ivCenterAnim.progress = 0F
            binding.ivCenterAnim.playAnimation()
        } else {
            binding.ivCenterAnim.cancelAnimation()
        }
    }

    /**
     * 接收加速器开启回调,转向加速后的UI
     */
    private fun setAccAccUI(isDialog: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.outsideProgress.visibility = View.VISIBLE
            updateAccProgressUI(false, true)
            binding.innerIcon.load(R.mipmap.ic_home_acc_start)
            binding.InnerText.text = getExtString(R.string.accelerating)
            busy = false
            // Shown only on the first accelerated UI, controlled by a stored flag.
            showAccTipDialog()
            gameViewModel.fetchFreeTime()
            // Only the gameState observer passes true; for non-VIP users, after 500 ms, the offer
            // dialog appears when a start_speed popup with a non-empty sale_desc exists and no
            // FreeTimeOutDialog type is already set.
            if (isDialog) {
                if (!LoginUtils.isVip()) {
                    delay(500)
                    val result = PopupUtils.getPopup("start_speed")
                    if (result != null && result.sale_desc.isNotEmpty() && FreeTimeOutDialog.isShowDialogFreeType == null) {
                        XPopup.Builder(requireContext())
                            .hasShadowBg(true).hasBlurBg(true).isRequestFocus(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(FreeTimeOutDialog(requireContext(),
                                if (selectLine.isHighSpeed) {
                                    // Type 1 is passed for a high-speed line and 2 for any other
                                    // line.
                                    1
                                } else {
                                    2
                                },
                                false,
                                highSpeedTime,
                                result.sale_desc,
                                {
                                    AccHomeAccUiCallback1()
                                },
                                {
                                    AccHomeAccUiCallback2()
                                }
                            )).show()
                    }
                }
            }
        }
    }

    /**
     * 显示加速提示
     */
    private fun showAccTipDialog() {
        val key = " ACC_TIP_FIRST"
        // The flag is stored right after the popup is queued, so later calls find true and skip
        // the tip.
        val isFirst = SP.appSp.getBoolean(key, false)
        if (!isFirst) {
            lifecycleScope.launch(Dispatchers.Main) {
                XPopup.Builder(requireContext())
                    .hasShadowBg(true).hasBlurBg(true).isRequestFocus(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(AccTipDialog(requireContext())).show()
            }
            SP.appSp.put(key, true)
        }
    }

    fun setAccStopUI() {
        // busy stays true until setAccNormalUI or setAccAccUI clears it, blocking the node list
        // meanwhile.
        busy = true
        lifecycleScope.launch(Dispatchers.Main) {
            updateAccProgressUI(true, false)
            binding.innerIcon.load(R.mipmap.ic_home_acc_stop)
            binding.InnerText.text = getExtString(R.string.stop_accelerating)
        }
    }

    override fun initData() {
        super.initData()
        // Each non-null bean refreshes the node label and picks the accelerated UI for gameState
        // 6, or the normal UI otherwise; the bean is also cached in memory under GO_HOME_BEAN.
        gameViewModel.goHomeBean.observe(this) {
            if (it != null) {
                refreshChannelUI()
                if (it.gameState == 6) {
                    setAccAccUI(true)
                } else {
                    setAccNormalUI()
                }
                //更新加速相关的缓存信息
                CacheMemoryStaticUtils.put("GO_HOME_BEAN", it)
            }
        }
        // Each new app list recomputes the quick apps, whose observer below hands them to the
        // adapter.
        gameViewModel.allAppList.observe(this) { gameViewModel.fetchQuickApps(it) }
        gameViewModel.quickApps.observe(this) {
            quickStartSimpleAdapter.submitList(it)
        }
        gameViewModel.hasInstallApp.observe(this) {
            binding.quickAppsName.text = getExtString(
                if (it) {
                    R.string.quick_start
                } else {
                    R.string.recommend_download
                }
            )
        }
        gameViewModel.freeTime.observe(this) {
            // A freeTime of -1 is ignored, leaving the current widgets as they are.
            if (it.freeTime == -1L) return@observe
            // freeTime is in seconds: for example 5400 becomes 5,400,000 ms here, and the
            // countdown starts at 01:30:00.
            highSpeedTime = it.freeTime * 1000
            // VIP users get all free-time widgets hidden and the timer cancelled; checkMemberTip
            // may then show the expiry tip.
            if (LoginUtils.loginState.value != null && LoginUtils.loginState.value?.isVip() == true) {
                binding.beMemberIcon.visibility = View.INVISIBLE
                binding.beMemberText.visibility = View.INVISIBLE
                binding.csFreeTime.visibility = View.INVISIBLE
                binding.csInvite.visibility = View.GONE
                currentCountdown?.cancel()
                checkMemberTip()
            } else {
                binding.beMemberIcon.visibility = View.VISIBLE
                binding.beMemberText.visibility = View.VISIBLE
                binding.csInvite.visibility = View.GONE
                // Accelerating with time left gives a live countdown; idle with time left gives
                // static text; zero or less gives the over tip and moves off a high-speed line.
                if (isAccIng() && it.freeTime > 0) {
                    binding.csFreeTime.visibility = View.VISIBLE
                    binding.tvFreeTimeTipTitle.text =
                        getExtString(R.string.high_node_remain_time_tip)
                    startCountFreeDown(it.freeTime)
                } else {
                    binding.csFreeTime.visibility = View.VISIBLE
                    if (it.freeTime > 0) {
                        binding.tvFreeTimeTipTitle.text =
                            getExtString(R.string.high_node_remain_time_tip)
                        binding.freeMemberTime.text =
                            BLTimeTools.secondsToHours(it.freeTime)
                    } else {
                        //免费时间小于等于0,统一设置提示和免费时间
                        setFreeTimeOverTip()
                        //免费时间结束,选择正常节点
                        if (selectLine.isHighSpeed) {
                            // Picks the first non-high-speed node in list order, or autoNode when
                            // the list is null or has none.
                            selectLine = gameViewModel.goHomeNodeList.value?.firstOrNull { node ->!node.isHighSpeed } ?: AccManager.autoNode
                            refreshChannelUI()
                        }
                    }
                    currentCountdown?.cancel()
                }
            }
        }
        LoginUtils.loginState.observe(this) {
            if (isDetached) return@observe
            // A null login state or an empty token resets the node to autoNode.
            if (it?.accountToken.orEmpty().isEmpty()) {
                setDefaultNodeAndTip()
            }
        }
    }

    private fun isAccIng(): Boolean {
        if (!LoginUtils.isLogin()) return false
        // Accelerating means logged in and gameState 6; a logged-out user always counts as not
        // accelerating.
        return gameViewModel.goHomeBean.value?.gameState == 6
    }

    private fun checkMemberTip() {
        val loginInfo = LoginUtils.loginState.value ?: return
        val days = loginInfo.vipTimeDays
        // Three days or fewer, zero or negative included, shows the invite row with the day count
        // in color followed by the invite text; with more days the row stays as the observer left
        // it.
        if (days <= 3) {
            binding.csInvite.visibility = View.VISIBLE
            SpanUtils.with(binding.tvVipTimeTipTitle)
                .append(
                    string(R.string.vip_days_last_tip, days)
                ).setForegroundColor(
                    getColor(R.color.color_ff4907)
                )
                .append(
                    getExtString(R.string.invite_friends_get_vip_str)
                ).create()
        }
    }

    private fun setFreeTimeOverTip() {
        binding.csFreeTime.visibility = View.GONE
        binding.csInvite.visibility = View.VISIBLE
        binding.tvVipTimeTipTitle.text =
            getExtString(R.string.today_free_time_is_over_can_invite)
        binding.freeMemberTime.text = ""
        // TOTAL_FREE_TIME is multiplied by 60 before secondsToHours, so a cached 30 becomes 1800
        // seconds; refreshTime is passed as is, 0 when unknown.
        binding.tvFreeTimeTipTitle.text = MyApp.applicationContent
            .resources.getString(
                R.string.free_time_over,
                BLTimeTools.secondsToHours((CacheMemoryStaticUtils.get("TOTAL_FREE_TIME", 0).toLong()) * 60),
                BLTimeTools.secondsToHours(gameViewModel.refreshTime.value ?: 0)
            )
    }

    fun isAccAndNormal(): Boolean {
        // Unlike isAccIng this does not check login: it is true for gameState 6 on a line that is
        // not high-speed.
        return !selectLine.isHighSpeed && gameViewModel.goHomeBean.value?.gameState == 6
    }

    fun isFreeOver(): Boolean {
        // A VIP is never free-over; for others a missing freeTime counts as 0, which is over.
        if (LoginUtils.loginState.value != null && LoginUtils.loginState.value?.isVip() == true) return false
        return (gameViewModel.freeTime.value?.freeTime ?: 0) <= 0
    }

    private fun startCountFreeDown(freeTime: Long) {
        // 先取消可能存在的旧计时器，防止资源泄漏
        currentCountdown?.cancel()

        // 创建一个新的计时器
        currentCountdown = object : CountDownTimer(freeTime * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                //更新剩余的高速时间
                highSpeedTime = millisUntilFinished
                // 计算并格式化剩余时间
                val hours = (millisUntilFinished / 1000) / 3600
                val minutes = ((millisUntilFinished / 1000) % 3600) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                // 更新UI显示剩余时间
                binding.freeMemberTime.text = time
            }

            // Does the same as the observer's zero-time branch, then refetches free time so the
            // observer redraws from server data.
            override fun onFinish() {
                // 时间结束时执行
                setFreeTimeOverTip()
                //免费时间结束,选择正常节点
                if (selectLine.isHighSpeed) {
                    selectLine = gameViewModel.goHomeNodeList.value?.firstOrNull { node -> !node.isHighSpeed } ?: AccManager.autoNode
                    refreshChannelUI()
                }
                currentCountdown = null // 计时器完成后置空引用
                gameViewModel.fetchFreeTime() //刷新剩余时间
            }
        }.start()
    }

    override fun refreshData() {
        super.refreshData()
        gameViewModel.fetchQuickApps()
        lifecycleScope.launch(Dispatchers.Main) {
            XLog.i(TAG,"preCheck==${gameViewModel.goHomeBean.value?.gameState}")
            delay(500)
            // After a 500 ms delay, checks whether the VPN service process is still alive.
            val serviceIsExist = BLAppUtils.isProcessRunning(requireContext(), "com.zennorix.acc:blVpnServiceProcess")
            XLog.i(TAG,"serviceIsExist=${serviceIsExist}")
            if (!serviceIsExist) {
                // With the process gone but the bean still in state 5 or 6, the state is forced to
                // 5 and the bean reposted, so the observer switches to the normal UI and busy is
                // cleared.
                if (gameViewModel.goHomeBean.value?.gameState == 5 || gameViewModel.goHomeBean.value?.gameState == 6) {
                    XLog.i(TAG,"preCheck end")
                    // The bean is changed in place and then reposted so that observers run again.
                    gameViewModel.goHomeBean.value?.gameState = 5
                    gameViewModel.goHomeBean.postValue(gameViewModel.goHomeBean.value)
                    gameViewModel.fetchFreeTime()
                    busy = false
                }
            }
        }
    }

    /**
     * 游戏状态变化
     */
    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) {
        // Only an event for the current bean's id replaces it, through postValue; the gameState
        // observer then updates the UI.
        if (gameInfo.id == gameViewModel.goHomeBean.value?.id) {
            gameViewModel.goHomeBean.postValue(gameInfo)
        }
        // Any GameInfo with state 6 stores last_acc_status_key = 1, whatever its id.
        if (gameInfo.gameState == 6) {
            XLog.i(TAG, "加速成功,记录一个key")
            SPUtils.getInstance()
                .put("last_acc_status_key", 1)
        }
    }

    /**
     * 根据是否登录设置默认节点和提示
     */
    private fun setDefaultNodeAndTip() {
        // Stops any countdown so it cannot overwrite the reset free-time title.
        currentCountdown?.cancel()
        //设置默认节点显示
        selectLine = AccManager.autoNode//未登陆时 "智能选择节点"
        refreshChannelUI()
        binding.tvFreeTimeTipTitle.text = getExtString(R.string.high_node_remain_time_tip)
    }

    /**
     * 刷新当前通道的信息
     */
    private fun refreshChannelUI() {
        // The automatic node shows the smart-selection label with the high-speed title and tag.
        if (selectLine == AccManager.autoNode) {
            binding.tvSelectNodeValue.text = getExtString(R.string.intelligent_selection_node)
            binding.tvSelectNodeTitle.text = getExtString(R.string.high_node_title)
            binding.ivSelectNodeTag.visibility = View.VISIBLE
        } else {
            // Other nodes get the title and tag from isHighSpeed and the name from the English
            // alias when the app language is EN, else the local alias; a null alias shows the
            // smart-selection label.
            binding.tvSelectNodeTitle.text = if (selectLine.isHighSpeed) {
                getExtString(R.string.high_node_title)
            } else {
                getExtString(R.string.normal_node_title)
            }
            binding.ivSelectNodeTag.visibility =
                if (selectLine.isHighSpeed) View.VISIBLE else View.GONE
            binding.tvSelectNodeValue.text =
                if (LanguageTools.getAppLanguage() == LanguageX.EN) {
                    if (selectLine.lineTitleAliasEn == null) getExtString(R.string.intelligent_selection_node) else selectLine.lineTitleAliasEn
                } else {
                    if (selectLine.lineTitleAlias == null) getExtString(R.string.intelligent_selection_node) else selectLine.lineTitleAlias
                }
        }
    }

    /**
     * 获取最新的游戏列表并刷新游戏列表
     */
    fun reloadGame() {
        // Both calls run in order inside one coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            welcomeViewModel.getGameJsonInfo() //获取游戏JSON信息
            gameViewModel.fetchGameListByCache() //获取游戏存在信息和列表信息
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus events reaching this fragment after it is destroyed.
        GuavaBus.unregister(this)
    }
}
