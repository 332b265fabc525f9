/*
 * Shows the account page: a header with the user ID and a membership card, over a list of entries
 * whose taps open screens or dialogs, upload logs or share an invite. initView builds the list and
 * sizes the header, and initListener keeps the ID text, card style and a login/logout row in step
 * with LoginUtils.loginState. Each onResume rebuilds the list. When logged in, it also fetches the
 * unread-message count and invite stats through the activity-shared MainViewModel; when logged
 * out, it clears both. The invite row shows a badge when the server's invite count differs from
 * the count stored under "INVITE_COUNT", which is written when that row is tapped.
 */
package com.zennorix.acc.ui.mine.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.adapter.CommonItemAdapter
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.CommonItemX
import com.zennorix.acc.bean.InviteStatsBean
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.databinding.FragmentMineBinding
import com.zennorix.acc.dialog.CdkDialog
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.addToken
import com.zennorix.acc.ext.addViewMultipleLocation
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.LinearLayoutManagerDecoration
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.PermissionUtils
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.ShareUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.TypefaceUtil
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.mine.activity.MessageActivity
import com.zennorix.acc.ui.mine.activity.MyCouponActivity
import com.zennorix.acc.ui.mine.activity.MyOrderActivity
import com.zennorix.acc.ui.mine.activity.SettingActivity
import com.zennorix.acc.ui.other.activity.DebugActivity
import com.zennorix.acc.ui.other.activity.ScanQRActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.zennorix.acc.vm.HomeViewModel
import com.zennorix.acc.vm.MainViewModel
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 我的页面
 */
class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    /**
     * Scoped to the host activity, so this fragment uses the same MainViewModel instance as other
     * users of that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val itemAdapter by lazy { CommonItemAdapter() }
    private val timeFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    /**
     * Last non-null result of getInviteStats, read by cacheInviteCount. A later null response or a
     * logout leaves the previous value in place.
     */
    private var inviteStatsBean: InviteStatsBean? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Sets the initial text only; later login changes reach this view through the loginState
        // observer in initListener.
        binding.tvEditText.text =
            if (LoginUtils.isLogin()) "ID：${LoginUtils.getUserId()}" else getString(R.string.login_experience)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemAdapter
        binding.recyclerView.addItemDecoration(LinearLayoutManagerDecoration(0, 0, 24))
        itemAdapter.itemClick = { id -> itemClick(id) }
        binding.tvVipText.typeface = TypefaceUtil.harmonyOsBoldItalic
        // The callback receives a map keyed by view id holding measured sizes. If a view is
        // missing from it, the fixed getPx(286) and getPx(90) heights are used instead.
        addViewMultipleLocation(arrayOf(binding.ivBg, binding.layoutVip)) { locations ->
            val ivBgHeight =
                locations[binding.ivBg.id]?.height ?: getPx(286)  // iv去除状态栏后剩余高度
            val vipHeight =
                locations[binding.layoutVip.id]?.height ?: getPx(90)     // vip剩余高度
            val statusBarHeight = BarUtils.getStatusBarHeight()
            val refreshParams = binding.smartRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The refresh layout starts below the status bar, so the card's margin below must
            // subtract the status bar height to line up with the background image.
            refreshParams.topMargin = statusBarHeight
            binding.smartRefreshLayout.layoutParams = refreshParams
            val vipParams = (binding.layoutVip.layoutParams as ViewGroup.MarginLayoutParams)
            // Space left above the card, for example 800 - 60 - 250 = 490 px. If the result is
            // smaller than getPx(98), a fixed getPx(156) margin is used instead.
            val layoutTopH = ivBgHeight - statusBarHeight - vipHeight
            vipParams.topMargin = if (layoutTopH < getPx(98)) getPx(156) else layoutTopH
            binding.layoutVip.layoutParams = vipParams
        }
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // A pull only plays the indicator for one second and then finishes; no data is
            // reloaded here.
            setOnRefreshListener {
                lifecycleScope.launch {
                    delay(1000)
                    finishRefresh()
                }
            }
        }
        // 设置字体为白色
        SpanUtils.with(binding.tvVipText)
            .append(getString(R.string.member_update) + " ")
            .setForegroundColor(getColor(R.color.white))
            .setItalic()
            .create()
        // Applies the current login value straight away, so the card is styled before the observer
        // first delivers.
        updateMemberBackground(LoginUtils.loginState.value)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Bound to the fragment's lifecycle. It fires on every login change, including the logout
        // started from this page.
        LoginUtils.loginState.observe(this) {
            binding.tvEditText.text = if (it != null) "ID：${it.userId}" else getString(R.string.login_experience)
            updateMemberBackground(it)
            if (it == null) {
                binding.ivNoticeDot.visibility = View.GONE
            }
            // The list may not be built yet, because initItemList first runs in onResume; in that
            // case the title update is skipped.
            if (itemAdapter.items.isEmpty()) return@observe
            val index = itemAdapter.items.indexOfFirst { item -> item.id == 10010 }
            if (index == -1) return@observe
            // Mutates the found item in place, then passes it to set so the adapter redraws that
            // position.
            val newItem = itemAdapter.items[index].apply {
                title = if (it != null) R.string.logout else R.string.login
            }
            itemAdapter.set(index, newItem)
        }
        // Logged-out users are sent to login instead of the member page. Tracker records the page
        // being shown, tagged with the source "mine".
        binding.layoutVip.setMultipleClicks {
            if (!LoginUtils.isLogin()) {
                ActivityUtils.startActivity(LoginActivity::class.java)
                return@setMultipleClicks
            }
            Tracker.paymentShow("mine")
            WebActivity.startMember(requireContext())
        }
        binding.ivNotice.setMultipleClicks {
            ActivityUtils.startActivity(MessageActivity::class.java)
        }
        binding.ivScan.setMultipleClicks {
            gotoScanQR()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both fetches need a session. Logged out, resetStyle clears the notice dot and the invite
        // row instead.
        if (LoginUtils.isLogin()) {
            getMessageDotState()
            getInviteStats()
        } else {
            resetStyle()
        }
        initItemList()
    }

    /**
     * A fresh list is submitted on every resume. Only the invite entry gets id 20250618, which
     * updateInviteCount looks for to place its badge or promo text.
     */
    private fun initItemList() {
        itemAdapter.submitList(
            ArrayList<CommonItemX>().apply {
                add(CommonItemX(R.string.my_order).apply {
                    isLoginState = true
                    icon = R.drawable.ic_mine_order
                    isRight = true
                })
                add(CommonItemX(R.string.cdk_convert).apply {
                    isLoginState = true
                    icon = R.drawable.ic_mine_cdk
                    isRight = true
                })
                add(CommonItemX(R.string.help_feedback).apply {
                    isLoginState = true
                    icon = R.drawable.ic_mine_help
                    isRight = true
                })
                add(CommonItemX(R.string.settings).apply {
                    icon = R.drawable.ic_mine_setting
                    isRight = true
                })
                add(CommonItemX(R.string.report_the_log).apply {
                    icon = R.drawable.ic_mine_log
                    isRight = true
                })
                add(CommonItemX(R.string.invite_to_reward_vip).apply {
                    id = 20250618
                    icon = R.mipmap.icon_invite_reward_vip
                    isRight = true
                })
            }
        )
    }

    /**
     * Matches the incoming Int against string resource ids, plus the literal 20240306, which opens
     * the debug screen.
     */
    internal fun itemClick(itemName: Int) {
        when (itemName) {
            R.string.my_order -> ActivityUtils.startActivity(MyOrderActivity::class.java)
            R.string.cdk_convert -> {
                XPopup.Builder(requireContext())
                    .hasStatusBarShadow(false)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(true)
                    .isDarkTheme(true)
                    .autoFocusEditText(true)
                    .asCustom(CdkDialog(requireContext()))
                    .show()
            }

            R.string.my_coupon -> ActivityUtils.startActivity(MyCouponActivity::class.java)
            R.string.help_feedback -> {
                if (LoginUtils.isLogin()) {
                    // The feedback report runs without being awaited, so the web page opens at
                    // once whatever its outcome.
                    lifecycleScope.launch {
                        HomeViewModel.reportFeedbackLogin()
                    }
                }
                WebActivity.start(
                    requireContext(),
                    getString(itemName),
                    addToken(NetConfig.APP_FEEDBACK_URL), true
                )
            }

            R.string.report_the_log -> {
                // The loading dialog stays up while uploadLog suspends. The second element of the
                // returned pair is shown as a long toast.
                lifecycleScope.launch {
                    DialogUtils.showLoadingDialog(requireContext())
                    val uploadLog = LogUpdateUtil.uploadLog()
                    DialogUtils.dismissLoadingDialog()
                    ToastUtils.showLong(uploadLog.second)
                }
            }

            R.string.settings -> {
                if (LoginUtils.isLogin()) {
                    ActivityUtils.startActivity(SettingActivity::class.java)
                } else {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                }
            }

            R.string.login -> ActivityUtils.startActivity(LoginActivity::class.java)
            R.string.logout -> {
                ConfirmDialog(requireContext())
                    .setTitle(getString(R.string.sure_logout))
                    .setMessage(getString(R.string.logout_tip))
                    .setPositiveClickListener(getString(R.string.confirm_logout)) {
                        // Clears the badge and invite count first. The logout then changes
                        // loginState, and the observer updates the ID text and card.
                        resetStyle()
                        LoginUtils.logout("Mine Logout")
                        ToastUtils.showLong(R.string.logout_success)
                    }
                    .show()
            }

            // 邀请奖励VIP
            R.string.invite_to_reward_vip -> {
                if (!checkLogin()) return
                // Storing the current count before sharing makes the next getInviteStats see equal
                // counts, which clears the badge.
                cacheInviteCount()
                ShareUtils.gotoShareWeb(requireContext())
            }

            20240306 -> ActivityUtils.startActivity(
                DebugActivity::class.java
            )
        }
    }

    /**
     * Count 0 makes updateInviteCount drop both the badge and the promo text from the invite row.
     */
    private fun resetStyle() {
        binding.ivNoticeDot.visibility = View.GONE
        updateInviteCount(0)
    }

    private fun checkLogin(): Boolean {
        if (!LoginUtils.isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return false
        }
        return true
    }

    private fun isWorking(timeString: String?): Boolean {
        if (timeString.isNullOrEmpty()) return false
        var working = false
        try {
            val date = timeFormat.parse(timeString) ?: return false
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            val hours = calendar[Calendar.HOUR_OF_DAY]
            XLog.d(TAG, "isWorking hour=$hours")
            working = 9 <= hours && hours < 18
        } catch (e: Exception) {
            XLog.d(TAG, "isWorking Exception,${e.message}")
        }
        return working
    }

    /**
     * A page of size 1 is enough, because only unReadNum is read. The dot shows only when the call
     * succeeded and that number is above zero; null data counts as zero.
     */
    internal fun getMessageDotState() {
        lifecycleScope.launch {
            mainViewModel.getMessageList(
                page = 1,
                size = 1
            ).apply {
                binding.ivNoticeDot.visibility = if (success && (data?.unReadNum ?: 0) > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * 获取邀请统计信息
     */
    internal fun getInviteStats() {
        lifecycleScope.launch {
            mainViewModel.getInviteStats()?.let { inviteStats ->
                inviteStatsBean = inviteStats
                // No invited users maps to -1, which makes the row show the free-VIP promo text.
                if (inviteStats.invite_user_num <= 0) {
                    XLog.i(TAG, "未邀请过用户")
                    updateInviteCount(-1)
                } else {
                    val countCache = SP.appSp.getInt("INVITE_COUNT", 0)
                    XLog.i(TAG, "邀请过用户countCache =$countCache inviteStats=${inviteStats.invite_user_num}")
                    // Example: cached 3 and server 5 gives 1, so the badge shows "1". Cached 5 and
                    // server 5 gives 0, so there is no badge. The badge marks a change, not how
                    // many were added.
                    val newItemCount = if (countCache == inviteStats.invite_user_num) 0 else 1
                    updateInviteCount(newItemCount)
                }
            } ?: let {
                XLog.i(TAG, "未邀请过用户")
                updateInviteCount(-1)
            }
        }
    }

    /**
     * 缓存邀请过用户的相关数据--缓存总数
     */
    private fun cacheInviteCount() {
        inviteStatsBean?.let {
            SP.appSp.put("INVITE_COUNT", it.invite_user_num)
        }
    }

    /**
     * 去扫二维码
     */
    private fun gotoScanQR() {
        if (!LoginUtils.isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }
        // The image permission depends on the SDK level: READ_EXTERNAL_STORAGE below API 33
        // (Tiramisu) and READ_MEDIA_IMAGES from 33 up. The scanner opens only when the callback
        // reports granted.
        PermissionUtils.request(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            },
            requireActivity(),
            prevMsg = getString(R.string.common_permission_scan_apply),
            afterMsg = getString(R.string.common_permission_scan_after),
            callback = { granted ->
                if (granted) {
                    ActivityUtils.startActivity(ScanQRActivity::class.java)
                }
            }
        )
    }

    /**
     * 更新会员背景
     */
    @SuppressLint("SetTextI18n")
    private fun updateMemberBackground(userBean: UserBean?) {
        // A null user gets the default background and the become-a-member text, and neither member
        // title is shown.
        if (userBean == null) {
            binding.groupMemberTitle.visibility = View.GONE
            binding.groupDefaultTitle.visibility = View.VISIBLE
            binding.ivVipBg.setImageResource(R.mipmap.bg_default_mine)
            binding.tvVipDes.text = getString(R.string.become_member_unlock_vip_acc_experience)
            binding.tvVipDes.setTextColor(getColor(R.color.color_9effffff))
            return
        }
        // Senior status is checked before ordinary status, so a user with both flags gets the
        // senior style.
        if (userBean.isAdvancedSecond) {
            // Requires expiredTime to be non-null whenever isAdvancedSecond is true, or this line
            // throws. Splitting on a space keeps only the part before the first space, so the time
            // of day is dropped.
            val time = userBean.expiredTime!!.split(" ")[0]    // 会员到期时间
            binding.groupMemberTitle.visibility = View.VISIBLE
            binding.groupDefaultTitle.visibility = View.GONE
            // 更新背景：高级会员
            binding.ivVipBg.setImageResource(R.mipmap.bg_member_mine)
            // 更新会员标题：高级会员
            binding.ivMemberIcon.setImageResource(R.drawable.ic_member_senior)
            binding.tvMemberTitle.text = getString(R.string.senior_member)
            binding.tvMemberTitle.setTextColor(getColor(R.color.color_6E462D))
            // The ordinary branch puts a gradient on this same Paint. Clearing it here stops a
            // senior title from keeping that gradient after the state changes.
            binding.tvMemberTitle.paint.shader = null
            // 续费按钮：样式
            binding.tvRenew.setBackgroundResource(R.drawable.bg_ffe2ca_r11)
            binding.tvRenew.setTextColor(getColor(R.color.color_6E462D))
            // 会员到期时间：样式
            binding.tvVipDes.text = MyApp.applicationContent.resources.getString(R.string.valid_until, time)
            binding.tvVipDes.setTextColor(getColor(R.color.color_6E462D))
            return
        }
        if (userBean.isOrdinarySecond) {
            // Same rule as the senior branch: ordinaryExpireTime must be non-null whenever
            // isOrdinarySecond is true.
            val time = userBean.ordinaryExpireTime!!.split(" ")[0]    // 会员到期时间
            binding.groupMemberTitle.visibility = View.VISIBLE
            binding.groupDefaultTitle.visibility = View.GONE
            // 更新背景：普通会员
            binding.ivVipBg.setImageResource(R.mipmap.bg_default_mine)
            // 更新会员标题：普通会员
            binding.ivMemberIcon.setImageResource(R.drawable.ic_member_ordinary)
            binding.tvMemberTitle.text = getString(R.string.ordinary_members)
            // A vertical gradient from white at the top to grey at one text-size below, held at
            // the end colours by CLAMP. It replaces the solid text colour.
            binding.tvMemberTitle.paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                binding.tvMemberTitle.textSize,
                getColor(R.color.white),
                getColor(R.color.color_b1b1b1),
                Shader.TileMode.CLAMP
            )
            // 续费按钮：样式
            binding.tvRenew.setBackgroundResource(R.drawable.bg_ffffff_r11)
            binding.tvRenew.setTextColor(getColor(R.color.color_585a5f))
            // 会员到期时间：样式
            binding.tvVipDes.text = MyApp.applicationContent.resources.getString(R.string.valid_until, time)
            binding.tvVipDes.setTextColor(getColor(R.color.white))
            return
        }
        // A logged-in user with neither membership flag gets the same card as a logged-out user.
        binding.groupMemberTitle.visibility = View.GONE
        binding.groupDefaultTitle.visibility = View.VISIBLE
        binding.ivVipBg.setImageResource(R.mipmap.bg_default_mine)
        binding.tvVipDes.text = getString(R.string.become_member_unlock_vip_acc_experience)
        binding.tvVipDes.setTextColor(getColor(R.color.color_9effffff))
    }

    /**
     * 更新邀请数量
     */
    private fun updateInviteCount(count: Int) {
        // Does nothing until the list exists or when no item has id 20250618, so calls made before
        // the first initItemList are lost.
        if (itemAdapter.items.isEmpty()) return
        val index = itemAdapter.items.indexOfFirst { item -> item.id == 20250618 }
        if (index == -1) return
        // Count above 0 sets the badge text to the number. Count below 0 shows the promo text with
        // the styled background. Count 0 clears the badge, content and style.
        val newItem = itemAdapter.items[index].let { item ->
            item.redTip = if (count > 0) "$count" else null
            item.contentTextStyle = if (count < 0) CommonItemX.TextStyle(
                R.color.black,
                13,
                R.drawable.shape_e1e804_to_2ffa21_3dp,
                true
            ).apply {
                leftPadding = 5
                rightPadding = 5
            } else null
            item.content = if (count < 0) getString(R.string.get_vip_for_free) else null
            XLog.i(TAG, "邀请奖励newItem=${item.redTip}  --newItem.content${item.content}--${item.contentTextStyle}")
            item
        }
        itemAdapter.set(index, newItem)
    }
}
