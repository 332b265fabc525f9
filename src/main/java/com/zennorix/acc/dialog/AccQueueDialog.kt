/*
 * Shows a queue popup that counts down a randomly chosen number of people and closes with a
 * success callback when the count ends. The popup also offers two ways to skip the wait: watching
 * a rewarded ad, or becoming VIP. onCreate sets up the ad listener before the first countdown
 * starts, so the ad callbacks can resume or finish the wait. The countDownTimer, award and
 * lastCountDown fields are shared between the timer and the ad callbacks. complete(true) means the
 * wait was met or skipped, and complete(false) means the user cancelled.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogAccQueueBinding
import com.zennorix.acc.ext.getInt
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.ads.ADEnum
import com.zennorix.acc.tools.ads.AdMobUtils
import com.zennorix.acc.tools.ads.AdmobListener
import com.zennorix.acc.ui.mine.activity.VipActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.lxj.xpopup.core.CenterPopupView
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

private const val TAG = "AccQueueDialog"

class AccQueueDialog(
    private val countRange:String,
    private val adCount:Int,
    context: Context,
    val complete:(needDismiss:Boolean)->Unit
):CenterPopupView(context) {
    private val binding by lazy { DialogAccQueueBinding.bind(popupImplView) }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only by onUserEarnedReward and read when the ad closes. It decides whether the ad skips
     * the wait or the countdown resumes.
     */
    private var award = false
    /**
     * The count last shown by onTick. It lets the countdown resume from where it stopped after an
     * ad is closed without a reward or fails.
     */
    private var lastCountDown = 0
    override fun onCreate() {
        super.onCreate()
        iniAD()
        initView()
        initListener()
        initCountDown()
    }

    private fun iniAD(){
        if(!AdMobUtils.isAdmob()){
            binding.ad.visibility = View.GONE
            return
        }
        // A zero or negative adCount hides the ad option, even when ads are enabled.
        if(adCount<=0){
            binding.ad.visibility = View.GONE
            return
        }
        binding.ad.visibility = View.VISIBLE
        AdMobUtils.setAdListener(object : AdmobListener {

            override fun onAdShow() {
                super.onAdShow()
                XLog.i(TAG,"onAdShow")
            }

            override fun onAdDismiss() {
                XLog.i(TAG,"onAdDismiss award:$award")
                if(award){
                    dismissWith { complete.invoke(true) }
                }else{
                    // With no reward, the countdown restarts from the count last shown rather than
                    // from the start.
                    startCountDown(lastCountDown)
                }
            }
            override fun onAdFailed(adError: AdError) {
                XLog.i(TAG,"onAdFailed")
                startCountDown(lastCountDown)
            }
            override fun onUserEarnedReward(rewardItem: RewardItem) {
                XLog.i(TAG,"onUserEarnedReward")
                award = true
            }

        })
        AdMobUtils.loadAd(ADEnum.RewardedAD)
    }
    /**
     * Parses countRange such as "10-30" and picks a start value with Random.nextInt(10, 30), so
     * the result is 10 to 29 because the upper bound is exclusive.
     */
    private fun initCountDown(){
        //等待时间范围，格式为 start-end
        var countRangeStart = 0
        var countRangeEnd:Int
        try {
            countRange.split("-").let {
                countRangeStart = it[0].getInt()
                countRangeEnd = it[1].getInt()
            }
        } catch (e: Exception) {
            // On any parse error the end falls back to 50. The start keeps 0, or keeps the first
            // value if only the second part failed.
            countRangeEnd = 50
            XLog.exception(TAG,e)
        }
        // Equal bounds would make nextInt throw, so they are used as a fixed count. min and max
        // let a reversed range such as "30-10" work too.
        val countDown = if (countRangeStart != countRangeEnd){
            Random.nextInt(min(countRangeStart,countRangeEnd),max(countRangeStart, countRangeEnd))
        } else countRangeStart
        startCountDown(countDown)
    }

    private fun initListener(){

        binding.vip.setMultipleClicks{
            ActivityUtils.startActivity(VipActivity::class.java)
        }

        //点击关闭
        binding.cancel.setMultipleClicks{
            //需要dismiss
            dismissWith {
                stopCountDown()
                complete.invoke(false)
            }
        }

        // The timer is stopped before the ad shows, so the wait does not run out behind it.
        binding.ad.setMultipleClicks {
            stopCountDown()
            AdMobUtils.showAd(ADEnum.RewardedAD)
        }

        // Becoming VIP while the popup is open skips the wait through complete(true). This path
        // does not call dismissWith.
        LoginUtils.loginState.observe(this){
            if(it==null||!it.isVip)return@observe
            stopCountDown()
            complete.invoke(true)
        }

    }

    private fun initView(){
        binding.ad.text =  MyApp.applicationContent.resources.getString(R.string.ad_queue,adCount.toString())
        binding.ad.paintFlags = binding.ad.paintFlags or Paint.UNDERLINE_TEXT_FLAG // 给TextView添加下划线
    }

    /**
     * Each displayed person lasts two seconds while ticks come every second. For count 5 the timer
     * runs 10000 ms, and at 3999 ms left it shows 3999/2000+1 = 2.
     */
    private fun startCountDown(count:Int){
        countDownTimer =  object : CountDownTimer(count*2000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                lastCountDown = (millisUntilFinished / 2000).toInt()+1
                setCount(lastCountDown)
            }
            override fun onFinish() {
                dismissWith { complete.invoke(true) }
            }
        }.apply {
            start()
        }
    }
    private fun stopCountDown(){
        countDownTimer?.cancel()
        countDownTimer = null
    }
    fun setCount(count:Int){
        SpanUtils.with(binding.count)
            .append("$count")
            .setFontSize(36,true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff0000))
            .append(getString(R.string.unit_human))
            .setFontSize(16,true)
            .setForegroundColor(ColorUtils.getColor(R.color.black))
            .create()
    }
    /**
     * Clears the shared ad listener so ad callbacks stop reaching this closed popup, and cancels
     * any running timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdMobUtils.clearAdListener()
        stopCountDown()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_acc_queue
    }

}
