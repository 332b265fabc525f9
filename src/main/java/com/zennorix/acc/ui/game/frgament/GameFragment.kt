/*
 * Hosts a two-page horizontal pager, with the user's games on page 0 and the download page on page
 * 1, linked to a tab layout. It also shows an empty layout if no game list arrives within 15
 * seconds. initView sets up the pager and posts a delayed runnable on the main handler. The
 * observer on the shared game list removes that runnable and hides the layout once a non-empty
 * list arrives. The error action reloads game data through the two activity-scoped view models,
 * and onDestroy removes any pending runnable.
 */
package com.zennorix.acc.ui.game.frgament

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.databinding.FragmentGameBinding
import com.zennorix.acc.ext.bindFragment
import com.zennorix.acc.ext.getString as stringOf
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.vm.GameViewModel
import com.zennorix.acc.vm.WelcomeViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.quick.qt.analytics.autotrack.ClickTracker
import kotlinx.coroutines.launch

class GameFragment : BaseFragment<FragmentGameBinding>(R.layout.fragment_game) {

    private val gameViewModel: GameViewModel by activityViewModels()
    private val welcomeViewModel: WelcomeViewModel by activityViewModels()
    /**
     * Posted in initView and removed by cancelTask, so it shows the empty layout only when no
     * non-empty list arrives within the delay.
     */
    private val countTimeOutRun = Runnable {
        switchTimeOutUI(true)
    }

    private val gameDownloadFragment: GameDownloadFragment by lazy { GameDownloadFragment() }
    /**
     * List order fixes the page index: GameMineFragment is page 0 and gameDownloadFragment is page
     * 1. toGameDownloadFragment compares against the same lazy instance.
     */
    private val fragments: List<Fragment> by lazy {
        mutableListOf(
            GameMineFragment(),
            gameDownloadFragment,
        )
    }

    override fun initView() {
        super.initView()
        binding.tvGames.text = stringOf(R.string.my_game)

        binding.tabAllGame.text = stringOf(R.string.game_download)

        binding.viewPager2.apply {
            isUserInputEnabled = true
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            //屏蔽滑动到末尾，去除刷新效果
            try {
                // The pager's first child is checked for RecyclerView before its overscroll is
                // turned off.
                val child = binding.viewPager2.getChildAt(0)
                if (child is RecyclerView) {
                    child.overScrollMode = View.OVER_SCROLL_NEVER
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            bindFragment(
                this,
                childFragmentManager,
                lifecycle,
                fragments
            )
        }
        ViewPager2Delegate.install(binding.viewPager2, binding.tabLayout)

        XLog.i(TAG, "开始计时")
        // 15000 ms timeout before countTimeOutRun shows the empty layout.
        ThreadUtils.getMainHandler().postDelayed(countTimeOutRun, 15000)
    }

    fun toGameDownloadFragment() {

        var index = -1
        for ((i, g) in fragments.withIndex()) {
            if (g == gameDownloadFragment) {

                index = i
                break
            }
        }
        if (index != -1) {
            // The search only confirms the download fragment is present; page 1 matches its
            // position in fragments.
            binding.viewPager2.currentItem = 1
        }
    }

    override fun initData() {
        super.initData()
        // Replaces the tab text set in initView, chosen by the package check.
        binding.tabAllGame.text = if (isGooglePackage()) {
            stringOf(R.string.game_all)
        } else {
            stringOf(R.string.game_download)
        }
    }

    override fun initListener() {
        super.initListener()

        // A null or empty list leaves the timer running. If the timeout already fired, a later
        // non-empty list still hides the empty layout.
        gameViewModel.allGameList.observe(this) { t ->
            if (!t.isNullOrEmpty()) {
                XLog.i(TAG, "收到数据 取消empty layout")
                cancelTask()
                switchTimeOutUI(false)
            }
        }

        // Consumes clicks on the empty layout, only tracking them
        binding.layoutEmpty.setOnClickListener {
            ClickTracker.trackViewOnClick(it)
        }

        binding.errorAction.setMultipleClicks {
            reloadGame()
        }
    }

    private fun reloadGame() {
        // Both loads run in sequence inside a coroutine tied to this fragment's lifecycle. Results
        // reach the UI through the allGameList observer.
        lifecycleScope.launch {
            //get game json info
            welcomeViewModel.getGameJsonInfo()
            gameViewModel.fetchGameListByCache()
        }
    }

    private fun switchTimeOutUI(isShow: Boolean) {
        binding.layoutEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun cancelTask() {
        XLog.i(TAG, "cancelTask")
        ThreadUtils.getMainHandler().removeCallbacks(countTimeOutRun)
    }

    override fun onDestroy() {
        // Removes the pending runnable so it cannot touch the binding after the fragment is gone.
        cancelTask()
        super.onDestroy()
    }
}
