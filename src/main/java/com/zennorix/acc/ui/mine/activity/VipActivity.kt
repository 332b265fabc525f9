/*
 * Shows a VIP purchase screen with a banner, a horizontal list of price plans for two tiers, a
 * benefits list and a consent line, then takes the user through payment and polls the server for
 * the order's outcome. getVipData reads a polling-limit setting and the plan list, and splits the
 * plans into the Ordinary and Advanced entries of vipList. Tab clicks swap the benefits and plans,
 * and the adapter's selection callback stores the chosen plan in vipPriceBean. Recharge runs
 * gotoPay, then payChecker, then confirmPay, which calls PayUtils.pay. Results from
 * PayUtils.payStateObserver start the checkPayState polling, bounded by the shared checkNum and
 * loopStateNum, and every path ends in showPayResultDialog.
 */
package com.zennorix.acc.ui.mine.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.VipComboAdapter
import com.zennorix.acc.adapter.VipDescAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.bean.PayCheckState
import com.zennorix.acc.bean.PayStatus
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.bean.VipCombo
import com.zennorix.acc.bean.VipPrice
import com.zennorix.acc.bus.LiveDataBus
import com.zennorix.acc.databinding.ActivityVipBinding
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.dialog.PayResultDialog
import com.zennorix.acc.dialog.PaySelectDialog
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.enums.MainType
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.enums.VipType
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.pay.PayUtils
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The annotation marks the whole screen deprecated, and its message points to the VIP page being
 * loaded as an H5 page instead.
 */
@Deprecated(message = "已废弃，全面使用H5加载会员页")
class VipActivity : BaseActivity<ActivityVipBinding>(R.layout.activity_vip) {

    //会员介绍
    private val vipDescList1 by lazy {
        // These icon and text resource pairs serve the Ordinary tab and the first list shown by
        // initData; the text IDs go from vip_desc_1 straight to vip_desc_7.
        mutableListOf<Pair<Int, Int>>().apply {
            add(R.drawable.ic_vip_desc_1 to R.string.vip_desc_1)
            add(R.drawable.ic_vip_desc_2 to R.string.vip_desc_7)
            add(R.drawable.ic_vip_desc_3 to R.string.vip_desc_8)
            add(R.drawable.ic_vip_desc_4 to R.string.vip_desc_9)
        }
    }

    /**
     * Six pairs for the Advanced tab, submitted when that tab is clicked.
     */
    private val vipDescList2 by lazy {
        mutableListOf<Pair<Int, Int>>().apply {
            add(R.drawable.ic_vip_desc_1 to R.string.vip_desc_1)
            add(R.drawable.ic_vip_desc_2 to R.string.vip_desc_2)
            add(R.drawable.ic_vip_desc_3 to R.string.vip_desc_3)
            add(R.drawable.ic_vip_desc_4 to R.string.vip_desc_4)
            add(R.drawable.ic_vip_desc_5 to R.string.vip_desc_5)
            add(R.drawable.ic_vip_desc_6 to R.string.vip_desc_6)
        }
    }
    private val descAdapter by lazy { VipDescAdapter() }

    //会员列表
    private val vipComboAdapter by lazy { VipComboAdapter().apply { vipType = 2 } }
    /**
     * Keyed by tier and filled only after a successful, non-empty plan response; until then a
     * lookup returns null, and that null is what reaches the adapter's selected call.
     */
    private val vipList = mutableMapOf<VipType, List<VipPrice>>()
    /**
     * Set only by the adapter's selection callback; payChecker stops while it is null, which is
     * what the non-null assertion in confirmPay relies on.
     */
    private var vipPriceBean: VipPrice? = null
    /**
     * Placeholder over the plan list, shown in initView and hidden once both requests in
     * getVipData have returned.
     */
    private var practiceSkeleton: RecyclerViewSkeletonScreen? = null


    override fun initView() {
        setStatusBarFontIconDark(false)
        //初始化支付
        PayUtils.init(this)

        //Banner
        binding.banner.setAdapter(BannerUtils.bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setLoopTime(3000)
            .setDatas(BannerUtils.getBannerGroupData(binding.banner, BannerType.VIP))
            .setOnBannerListener { data, position ->
                if (data !is BannerX) return@setOnBannerListener
                // Only BannerX items are forwarded; any other data type is ignored by the early
                // return above.
                BannerUtils.bannerClick(this, BannerType.VIP, data)
            }

        //会员金额列表
        binding.recyclerviewCombo.run {
            layoutManager = LinearLayoutManager(this@VipActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = vipComboAdapter
        }

        binding.recyclerviewDesc.run {
            layoutManager = LinearLayoutManager(this@VipActivity)
            adapter = descAdapter
        }

        binding.tvPrivacy.apply {
            // Builds the consent text: a grey lead-in, then the service and privacy agreements in
            // the primary colour, each a click span that opens WebActivity on its protocol URL.
            SpanUtils.with(this)
                .append(R.string.please_confirm_opening.getString())
                .setForegroundColor(R.color.color_8a8b8b.getColor())
                .append(R.string.serve_protocol.getString())
                .setForegroundColor(R.color.colorPrimary.getColor())
                .setClickSpan(R.color.colorPrimary.getColor(), false) {
                    WebActivity.start(
                        this@VipActivity,
                        R.string.serve_protocol.getString(),
                        NetConfig.APP_USER_PROTOCOL
                    )
                }
                .append(R.string.and.getString())
                .setForegroundColor(R.color.color_8a8b8b.getColor())
                .append(R.string.privacy_protocol.getString())
                .setClickSpan(R.color.colorPrimary.getColor(), false) {
                    WebActivity.start(
                        this@VipActivity,
                        R.string.privacy_protocol.getString(),
                        NetConfig.APP_PRIVACY_PROTOCOL
                    )
                }
                .create()
        }

        // The skeleton wraps the same adapter and shows 4 placeholder rows from the skeleton
        // layout until getVipData hides it.
        practiceSkeleton = Skeleton.bind(binding.recyclerviewCombo)
            .adapter(vipComboAdapter)
            .shimmer(false)
            .count(4)
            .load(R.layout.skeleton_item_vip_combo)
            .show()


        binding.tvRecharge.setText(R.string.recharge.getString())
    }


    override fun initListener() {
        // The expiry text is refreshed first because getVipTimeString reads the current tab. Each
        // tier then sets vipType to match the packageId filter in getVipData (2 for Ordinary, 1
        // for Advanced) and selects index 0 of that tier's plans.
        binding.vipTabView.vipTabClick = {
            setUserVipInfo(LoginUtils.loginState.value)

            when (it) {
                VipType.Ordinary ->
                    with(binding) {
                        descAdapter.submitList(vipDescList1)
                        tvRecharge.setBackgroundResource(R.drawable.bg_round_03cb8e_r6)
                        vipComboAdapter.vipType = 2
                        vipComboAdapter.selected(0, vipList[VipType.Ordinary])
                    }

                VipType.Advanced ->
                    with(binding) {
                        descAdapter.submitList(vipDescList2)
                        tvRecharge.setBackgroundResource(R.drawable.bg_gradually_fdd6b4_f2af79_r6)
                        vipComboAdapter.vipType = 1
                        vipComboAdapter.selected(0, vipList[VipType.Advanced])
                    }
            }
        }

        // A null user here, as on a tab click, opens the login screen and closes this one.
        LoginUtils.loginState.observe(this) {
            setUserVipInfo(it)
        }

        //选择套餐
        vipComboAdapter.selectVipCombo = {
            vipPriceBean = it
        }

        //充值
        binding.tvRecharge.setMultipleClicks {
            gotoPay()
        }


        // Skips any status while no orderId exists. An Alipay status is handled only while
        // isAlipayResultLoading is set, and the flag is cleared right away, so a repeat post from
        // onResume is processed once. A success resets checkNum and starts polling. A failure
        // gives result state 1 for WeChat code "-2" or PayPal code "1", and -1 for anything else.
        PayUtils.payStateObserver.observe(this) { payStatus ->
            XLog.d(
                TAG,
                "payStateObserver observe , payType =${payStatus.payType.name}, payStatus=${payStatus.payStatus},payCode=${payStatus.payCode},payMsg=${payStatus.payMsg},orderId=${PayUtils.orderId}"
            )
            if (PayUtils.orderId.isEmpty()) return@observe
            if (payStatus.payType == PayType.Alipay) {
                val flag = PayUtils.isAlipayResultLoading
                if (!flag) return@observe
            }
            PayUtils.isAlipayResultLoading = false
            lifecycleScope.launch {
                if (payStatus.payStatus) {
                    checkNum = 1
                    DialogUtils.showLoadingDialog(this@VipActivity)
                    checkPayState(payStatus.payType)
                } else {
                    val b =
                        payStatus.payType == PayType.WX && payStatus.payCode == "-2" || payStatus.payType == PayType.Paypal && payStatus.payCode == "1"
                    showPayResultDialog(if (b) 1 else -1)
                }
            }
        }
    }
    /**
     * Counts polling attempts; it is reset to 1 before each polling run and whenever a run ends.
     */
    var checkNum = 1
    override fun initData() {
        descAdapter.submitList(vipDescList1)
        getVipData()
    }

    override fun onResume() {
        super.onResume()
        // If the Alipay flag is still set when the screen returns, a success status with code "0"
        // is posted, so the observer above starts polling the order.
        if (PayUtils.isAlipayResultLoading) {
            PayUtils.payStateObserver.postValue(PayStatus(PayType.Alipay, true, "0", "query"))
        }
    }

    /**
     * 设置用户vip状态信息
     */
    private fun setUserVipInfo(userBean: UserBean?) {
        // With no user the screen cannot show expiry data, so it redirects to login and returns
        // before touching the views.
        val user = userBean
        if (null == user) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            finish()
            return
        }
        val (type, text) = user.getVipTimeString(binding.vipTabView.tab)
        binding.tvVipExpire.text = text

        // getVipTimeString yields a type code and a text; types 2, 3 and 5 show the active logo
        // and every other type shows the expired one.
        val isVip = type == 2 || type == 3 || type == 5
        binding.ivVipLogo.load(if (isVip) R.drawable.ic_vip_user_logo else R.drawable.ic_vip_user_logo_expire)
    }

    /**
     * 开通会员
     */
    private fun gotoPay() {
        // The selected priceId, or an empty string when no plan is chosen, is tracked before any
        // check runs.
        val vipPriceId = vipPriceBean?.priceId?.toString()?: ""
        Tracker.pay(vipPriceId)

        // A true flag in the memory cache skips the confirmation dialog; the default of false
        // shows the policy dialog first, and its confirm button calls payChecker.
        val showDialog: Boolean = CacheMemoryStaticUtils.get("SWITCH_PAY_FRONT_DIALOG", false)
        if (showDialog) {
            payChecker()
        } else {
            ConfirmDialog(this)
                .setTitle(R.string.warm_tips.getString())
                .setMessage(R.string.pay_policy_tips.getString())
                .setNegativeText(R.string.cancel.getString())
                .setPositiveClickListener(
                    R.string.confirm.getString()
                ) { payChecker() }
                .show()
        }
    }

    /**
     * 支付入口检查
     */
    private fun payChecker() {
        // The checks run in a fixed order: consent checkbox, then a selected plan, then the pay
        // channel.
        if (!binding.cbPrivacy.isChecked) {
            ToastUtils.showLong(
                R.string.please_confirm_opening.getString()
                        + R.string.serve_protocol.getString()
                        + R.string.and.getString()
                        + R.string.privacy_protocol.getString()
            )
            return
        }

        if (vipPriceBean == null) {
            ToastUtils.showLong(R.string.please_select_at_least_one_package_to_recharge)
            return
        }

        // Google-package builds need Play services to report SUCCESS and pay only through
        // GooglePay; other builds let the user pick a channel in PaySelectDialog.
        if (isGooglePackage()) {
            //谷歌开通支付
            val googleApi = GoogleApiAvailability.getInstance()
            val resultCode = googleApi.isGooglePlayServicesAvailable(this)
            if(resultCode != ConnectionResult.SUCCESS) {
                ToastUtils.showLong(R.string.no_service_google)
                return
            }
            confirmPay(PayType.GooglePay)
        } else {
            //三方开通支付
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isDarkTheme(true)
                .asCustom(PaySelectDialog(this) { payType ->
                    confirmPay(payType)
                })
                .show()
        }
    }

    /**
     * 确认支付
     */
    private fun confirmPay(payType: PayType) {
        // The coroutine suspends on PayUtils.pay under a loading dialog. Only a failed call shows
        // a result here; after a success, the outcome is left to the payStateObserver branch.
        lifecycleScope.launch {
            DialogUtils.showLoadingDialog(this@VipActivity)

            val payStatus = PayUtils.pay(payType, vipPriceBean!!)
            XLog.d(
                TAG,
                "pay Result , payType =${payStatus.payType.name}, payStatus=${payStatus.payStatus},payCode=${payStatus.payCode},payMsg=${payStatus.payMsg}"
            )
            if (!payStatus.payStatus) {
                //支付失败
                showPayResultDialog(-1)
            }
            DialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * 支付结果弹窗
     * @param payState 支付结果
     * @param vipTime 会员到期时间
     */
    private fun showPayResultDialog(payState: Int, vipTime: String? = null) {
        // Result state 0 also refreshes user info in the background. In the dialog callback, type
        // 0 tracks success, sends the main screen to the ACC tab and finishes; any other type
        // restarts gotoPay.
        DialogUtils.dismissLoadingDialog()
        if (payState == 0) {
            lifecycleScope.launch {
                //刷新用户信息
                LoginUtils.getUserInfo(false)
            }
        }
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .asCustom(PayResultDialog(this,1, payState, vipTime) { type ->

            if (type == 0) {
                val vipPriceId = vipPriceBean?.priceId?.toString()?: ""
                Tracker.paySuccess(vipPriceId)
                LiveDataBus.send("SWITCH_MAIN_TAB", MainType.ACC)
                finish()
            } else {
                //重新支付
                gotoPay()
            }
        })
            .show()
    }

    /**
     * 检查支付结果
     *
     * @param payType 支付方式
     */
    suspend fun checkPayState(payType: PayType) {
        // Polls recursively with a 1-second delay. With loopStateNum at 20, query k runs with
        // checkNum k, and the query at checkNum 21 gives up: 21 queries and 20 delays at most. It
        // stops at once if the activity is destroyed or no orderId exists.
        if (isDestroyed()) return
        val orderId = PayUtils.orderId
        if (orderId.isEmpty()) {
            return
        }
        val payCheckState: PayCheckState? = PayUtils.getPayState(orderId, payType)

        // A null response counts as a failure: the counter is reset and state -1 is shown.
        if (payCheckState == null) {
            XLog.d("充值失败")
            checkNum = 1
            showPayResultDialog(-1)
            return
        }

        when (payCheckState.status) {
            0 -> {
                if (checkNum > loopStateNum) {
                    XLog.d("超过次数 支付结束 ，${payCheckState.status} ,${payCheckState.message}")
                    checkNum = 1
                    showPayResultDialog(-1)
                } else {
                    checkNum++
                    delay(1000)
                    checkPayState(payType)
                }
            }

            else -> {
                XLog.d("支付结束 ，${payCheckState.status} ,${payCheckState.message}")
                checkNum = 1
                // Server status 1 maps to result 0, which also triggers the user refresh, status 2
                // or 4 maps to 1, and any other non-zero status maps to -1; the expiry time is
                // passed on for the dialog.
                val payState = when (payCheckState.status) {
                    2, 4 -> 1
                    1 -> 0
                    else -> -1
                }
                showPayResultDialog(payState, payCheckState.userExpiredTime)
            }
        }
    }

    // 轮询查询支付状态次数
    private var loopStateNum = 20

    /**
     * 获取会员套餐列表数据
     */
    private fun getVipData() {
        // Both requests run one after the other on the IO dispatcher; the polling limit is read
        // first, so it is in place before any payment can be polled.
        lifecycleScope.launch {
            //获取轮询查询支付状态次数
            val setTingBack = withContext(Dispatchers.IO) {
                Api.apiService.fetchSetting(mapOf("key_name" to "payment_status_inquiries_number"))
            }
            if (setTingBack.success){
                // Only a Double value is used, truncated by toInt. A value of 30.0 raises the
                // limit to 30, while 10.0 leaves it at 20, since the limit is only ever raised.
                val loopNum = setTingBack.data?.takeIf { it.isNotEmpty() }?.let {
                    val key = it.firstOrNull { item ->  item.key == "payment_status_inquiries_number"}?.value
                    if(key is Double){
                        key.toInt()
                    }else {
                        null
                    }

                }
                if(loopNum != null && loopNum > loopStateNum){
                    loopStateNum = loopNum
                }
            }
            //vip 套餐列表
            val result = withContext(Dispatchers.IO) {
                // Google-package builds ask for price_type "10" and other builds for "9".
                Api.apiService.getAppVipComboList(
                    mapOf(
                        "account_token" to LoginUtils.getToken(),
                        "price_type" to if (isGooglePackage()) "10" else "9"
                    )
                )
            }

            // Hidden whatever the result, so the placeholder never stays up after a response.
            practiceSkeleton?.hide()

            if (result.success) {
                val cmList = result.data
                if (!cmList.isNullOrEmpty()) {
                    // Plans with packageId 2 become the Ordinary list and those with 1 the
                    // Advanced list; other IDs are dropped. The Ordinary list is preselected,
                    // matching the adapter's starting vipType of 2.
                    val list1 = formatVipCombo(cmList.filter { it.packageId == 2 })
                    val list2 = formatVipCombo(cmList.filter { it.packageId == 1 })

                    vipList[VipType.Ordinary] = list1
                    vipList[VipType.Advanced] = list2

                    vipComboAdapter.selected(0, list1)
                } else {
                    ToastUtils.showLong(result.msg)
                }
            } else {
                ToastUtils.showLong(result.msg)
            }
        }
    }

    /**
     * 格式化vip套餐列表
     */
    private fun formatVipCombo(vipList: List<VipCombo>): List<VipPrice> {
        // Flattens the combos into one price list in input order, copying each combo's package
        // fields onto its VipPrice objects in place. For example, combos with 3 and 2 prices yield
        // 5 entries; a combo with a null or empty price list adds none.
        val result: MutableList<VipPrice> = ArrayList()
        if (vipList.isNullOrEmpty()) return result
        var vipComboData: VipCombo
        for (elem in vipList) {
            vipComboData = elem
            val vipPrice = vipComboData.vipPrice
            if (!vipComboData.vipPrice.isNullOrEmpty()) {
                for (item in vipPrice) {
                    item.apply {
                        packageTitle = vipComboData.packageTitle
                        packageId = vipComboData.packageId
                        packageIsRecommend = vipComboData.packageIsRecommend
                        packageShortDesc = vipComboData.packageShortDesc
                        packageDesc = vipComboData.packageDesc
                        packageLevel = vipComboData.packageLevel
                    }
                }
                result.addAll(vipComboData.vipPrice)
            }
        }
        return result
    }

}
