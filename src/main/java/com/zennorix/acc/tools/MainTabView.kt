/*
 * Draws a five-tab bottom bar and switches the activity's fragments to match the chosen tab. Every
 * selection, whether from a tap, `selectTab` or `initTab`, goes through `resetSelect`.
 * `resetSelect` clears the selected state and bold style on all icons and labels, then marks the
 * chosen pair. It then calls `displayFragment`, which hides every fragment in the support
 * FragmentManager and shows the one tagged with the tab's enum name, adding it from the map on
 * first use. `initTab` must run first to supply the container id and fragment map. Until then only
 * the visuals change.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zennorix.acc.R
import com.zennorix.acc.databinding.TabMainBinding
import com.zennorix.acc.enums.MainType
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.blankj.utilcode.util.ActivityUtils
import com.quick.qt.analytics.autotrack.ClickTracker

/**
 * The hosting context must be a FragmentActivity, because `displayFragment` casts it to one to
 * reach the support FragmentManager.
 */
class MainTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: TabMainBinding
    /**
     * Icon and label pairs for every tab, which `resetSelect` walks to clear the previous
     * selection.
     */
    private lateinit var views: MutableList<View>
    /**
     * Stays null until `initTab` runs, and while it is null `displayFragment` returns at once.
     */
    private var fragments: HashMap<MainType, Fragment>? = null
    /**
     * Id of the container view that newly added fragments are placed into.
     */
    private var layoutIds:Int = 0
    /**
     * Set to true when the member tab is chosen while logged out. Nothing in this class sets it
     * back to false.
     */
    var isMemberLoginPager = false
    /**
     * Called with the tab only after its fragment transaction has executed. It is not called on
     * the login redirect or when no fragment map is set.
     */
    var setTabClick: (MainType)->Unit = {}

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = TabMainBinding.inflate(inflater, this, true)
        views = mutableListOf(binding.ivAcc,binding.tvAcc,binding.ivGame,binding.tvGame,binding.ivInfo,binding.tvInfo,
            binding.ivMember,binding.tvMember,binding.ivMine,binding.tvMine)
        initView()
        // FrameLayout skips `onDraw` by default, and this turns drawing back on for the view.
        setWillNotDraw(false)
    }

    fun selectTab(mainType: MainType){
        resetSelect(mainType)
    }

    private fun initView(){
        binding.tvAcc.text = getString(R.string.av_acc_title)
        binding.tvGame.text = getString(R.string.game)
        binding.tvInfo.text = getString(R.string.information)
        binding.tvMember.text = getString(R.string.member)
        binding.tvMine.text = getString(R.string.mine)
        binding.layoutAcc.setOnClickListener {
            resetSelect(MainType.ACC)
            ClickTracker.trackViewOnClick(it)
        }
        binding.layoutGame.setOnClickListener {
            resetSelect(MainType.GAME)
            ClickTracker.trackViewOnClick(it)
        }
        binding.layoutInfo.setOnClickListener {
            resetSelect(MainType.INFO)
            ClickTracker.trackViewOnClick(it)
        }
        binding.layoutMember.setOnClickListener {
            resetSelect(MainType.MEMBER)
            ClickTracker.trackViewOnClick(it)
        }
        binding.layoutMine.setOnClickListener {
            resetSelect(MainType.MINE)
            ClickTracker.trackViewOnClick(it)
        }
    }

    private fun resetSelect(mainType: MainType){
        // Returns before any selection change, so the previously highlighted tab and fragment stay
        // as they were while the login screen opens.
        if(mainType == MainType.MEMBER && !LoginUtils.isLogin()){
            isMemberLoginPager = true
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }
        views.forEach {
            it.isSelected = false
            if(it is TextView){
                // Keeps tvAcc's typeface family and sets the style to NORMAL, so only the chosen
                // label is bold afterwards.
                it.setTypeface(binding.tvAcc.typeface, Typeface.NORMAL)
            }
        }
        when(mainType){
            MainType.ACC -> {
                binding.ivAcc.startShake()
                binding.ivAcc.isSelected = true
                binding.tvAcc.isSelected = true
                binding.tvAcc.setTypeface(binding.tvAcc.typeface, Typeface.BOLD)
                Tracker.home()
            }
            MainType.GAME -> {
                binding.ivGame.startShake()
                binding.ivGame.isSelected = true
                binding.tvGame.isSelected = true
                binding.tvGame.setTypeface(binding.tvAcc.typeface, Typeface.BOLD)
            }
            MainType.INFO -> {
                binding.ivInfo.startShake()
                binding.ivInfo.isSelected = true
                binding.tvInfo.isSelected = true
                binding.tvInfo.setTypeface(binding.tvAcc.typeface, Typeface.BOLD)
            }
            MainType.MEMBER -> {
                binding.ivMember.startShake()
                binding.ivMember.isSelected = true
                binding.tvMember.isSelected = true
                binding.tvMember.setTypeface(binding.tvAcc.typeface, Typeface.BOLD)
            }
            MainType.MINE -> {
                binding.ivMine.startShake()
                binding.ivMine.isSelected = true
                binding.tvMine.isSelected = true
                binding.tvMine.setTypeface(binding.tvAcc.typeface, Typeface.BOLD)
            }
        }
        displayFragment(mainType)
    }

    private fun displayFragment(tabType: MainType){
        if(fragments == null) return
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Hides every fragment the manager holds, including ones not in the map, so only the
        // selected fragment stays visible.
        fragmentManager.fragments.forEach {
            transaction.hide(it)
        }

        // Fragments are found by the tag they were added with, which is the enum name (e.g.
        // "GAME").
        val currentFragment = when(tabType){
            MainType.ACC -> { fragmentManager.findFragmentByTag(MainType.ACC.name) }
            MainType.GAME -> { fragmentManager.findFragmentByTag(MainType.GAME.name) }
            MainType.INFO -> { fragmentManager.findFragmentByTag(MainType.INFO.name) }
            MainType.MEMBER -> { fragmentManager.findFragmentByTag(MainType.MEMBER.name) }
            MainType.MINE -> { fragmentManager.findFragmentByTag(MainType.MINE.name) }
        }
        if (currentFragment == null) {
            // On the first visit the fragment comes from the map. If the map has no entry for this
            // tab, the `!!` throws.
            val itemFragment = fragments!![tabType]
            XLog.i("MainTabView", "displayFragment add = $itemFragment")
            transaction.add(layoutIds, itemFragment!!, tabType.name)
        } else {
            XLog.i("MainTabView", "displayFragment show = $currentFragment")
            transaction.show(currentFragment)
        }
        // This commit is allowed even after the activity has saved its state. The
        // executePendingTransactions call runs the commit at once, so the fragment is attached
        // before `setTabClick` fires.
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
        setTabClick(tabType)
    }

    /**
     * Stores the container and fragments, then selects the given tab right away, which adds its
     * fragment.
     */
    fun initTab(mainType: MainType, layoutIds:Int, fragments: HashMap<MainType, Fragment>){
        this.layoutIds = layoutIds
        this.fragments = fragments
        resetSelect(mainType)
    }
}
