/*
 * Shows a rotating banner and a list of games taken from the view model shared with the host
 * activity. Tapping a row's button either shows an uninstall dialog or opens the description
 * screen to start acceleration, depending on the game's state. The fragment also receives game
 * updates from the event bus and swaps each matching row in place. It stays registered on the bus
 * from onCreate until onDestroy.
 */
package com.zennorix.acc.ui.acc.frgament

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.AppItemAllAdapter
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.FragmentAccDownloadBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.LinearLayoutManagerDecoration
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.vm.GameViewModel
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.google.common.eventbus.Subscribe

class AccDownloadFragment : BaseFragment<FragmentAccDownloadBinding>(R.layout.fragment_acc_download) {
    /**
     * Scoped to the activity, so this fragment observes the same allAppList instance as the other
     * screens of that activity.
     */
    private val gameViewModel: GameViewModel by activityViewModels()
    private val appAdapter: AppItemAllAdapter by lazy {
        AppItemAllAdapter()
    }

    override fun initView() {
        super.initView()
        binding.banner.setAdapter(BannerUtils.bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setLoopTime(3000)
            .setDatas(BannerUtils.getBannerGroupData(binding.banner, BannerType.ACC_DOWNLOAD))
            .setOnBannerListener { data, position ->
                if (data !is BannerX)
                    // Banner items that are not BannerX are ignored, so only BannerX data reaches
                    // bannerClick.
                    return@setOnBannerListener
                BannerUtils.bannerClick(requireContext(), BannerType.ACC_DOWNLOAD, data)
            }


        // With a zero change duration, rows replaced by gameStateUpdate through set() update at
        // once instead of cross-fading.
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = appAdapter
        val spaceItemDecoration = LinearLayoutManagerDecoration(12, 12, 24)
        binding.recyclerView.addItemDecoration(spaceItemDecoration)
    }

    override fun initListener() {
        super.initListener()
        appAdapter.addOnDebouncedChildClick(R.id.funBtn) {
            adapter, view, position ->
            adapter.getItem(position)?.let {
                handleGameClick(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Each emitted list replaces the adapter's contents through submitList.
        gameViewModel.allAppList.observe(this) {
            appAdapter.submitList(it)
        }
    }

    private fun handleGameClick(game: GameInfo) {
        // States 0 to 3 all show the uninstall dialog, state 4 opens the description screen, and
        // any other value does nothing.
        when (game.gameState) {
            0 -> GameTools.showUninstallDialog(requireContext())
            1 -> GameTools.showUninstallDialog(requireContext())
            2 -> GameTools.showUninstallDialog(requireContext())
            3 -> GameTools.showUninstallDialog(requireContext())
            4 -> {
                GameDescActivity.startAndAcc(requireContext(), game)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GuavaBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GuavaBus.unregister(this)
    }

    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) {
        // Rows are matched by id, and only the first match is replaced. An update for a game that
        // is not in the list is dropped.
        val index = appAdapter.items.indexOfFirst { it.id == gameInfo.id }
        if (index != -1) {
            appAdapter.set(index, gameInfo)
        }
    }
}
