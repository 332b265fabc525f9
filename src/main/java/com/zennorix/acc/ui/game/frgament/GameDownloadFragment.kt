/*
 * Shows a banner and a list of all games from the activity-shared GameViewModel, with a skeleton
 * placeholder until the first non-empty list arrives. initView builds the banner, list and
 * skeleton, initListener routes taps by game state, and initData feeds the list into the adapter.
 * Between onCreate and onDestroy the fragment is registered on GuavaBus, so each posted GameInfo
 * replaces its matching row in place.
 */
package com.zennorix.acc.ui.game.frgament

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.GameItemAllAdapter
import com.zennorix.acc.adapter.GameItemAllTrailingAdapter
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.FragmentGameDownloadBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.LinearLayoutManagerDecoration
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.vm.GameViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.common.eventbus.Subscribe

class GameDownloadFragment :
    BaseFragment<FragmentGameDownloadBinding>(R.layout.fragment_game_download) {


    /**
     * Scoped to the host activity, so fragments of the same activity share one allGameList.
     */
    private val gameViewModel: GameViewModel by activityViewModels()


    private val gameAdapter: GameItemAllAdapter by lazy { GameItemAllAdapter() }
    /**
     * Appends GameItemAllTrailingAdapter after gameAdapter; the combined adapter, not gameAdapter
     * itself, is what the RecyclerView and skeleton are given.
     */
    private val gameAdapterHelp: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(gameAdapter)
            .build()
            .apply {
                addAfterAdapter(GameItemAllTrailingAdapter())
            }
    }


    /**
     * Null until initView runs.
     */
    private var allGameSkeleton: RecyclerViewSkeletonScreen? = null


    override fun initView() {
        super.initView()

        // The same bannerType is used for the data and the click handler, so clicks resolve within
        // the group that was shown.
        val bannerType = if (isGooglePackage()) BannerType.GAME_ALL else BannerType.GAME_DOWNLOAD

        binding.banner.setAdapter(BannerUtils.bannerAdapter)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setLoopTime(3000)
            .setDatas(BannerUtils.getBannerGroupData(binding.banner, bannerType))
            .setOnBannerListener { data, _ ->
                if (data is BannerX) BannerUtils.bannerClick(requireContext(), bannerType, data)
            }

        binding.recyclerView.apply {
            // A zero change duration avoids a change animation when gameStateUpdate replaces a
            // row.
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameAdapterHelp.adapter
            addItemDecoration(LinearLayoutManagerDecoration(12, 12, 24))
        }

        // Shows seven placeholder rows from skeleton_item_all_game in place of the merged adapter
        // until hide() is called in initData.
        allGameSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(gameAdapterHelp.adapter)
            .shimmer(false)
            .count(7)
            .load(R.layout.skeleton_item_all_game)
            .show()

    }

    override fun initListener() {
        super.initListener()
        gameAdapter.setOnDebouncedItemClick { baseQuickAdapter, view, i ->
            baseQuickAdapter.getItem(i)?.let {

                GameDescActivity.start(requireContext(), it)

            }
        }

        gameAdapter.addOnDebouncedChildClick(R.id.funBtn) { baseQuickAdapter, _, i ->
            baseQuickAdapter.getItem(i)?.let {
                // States 0 to 3 all open the uninstall dialog; 4 and 5 open the detail screen and
                // start acceleration, 5 also logging a tracking event; 6 only opens the detail
                // screen; any other state does nothing.
                when (it.gameState) {
                    0 -> {
                        GameTools.showUninstallDialog(requireContext())
                    }

                    1 -> {
                        GameTools.showUninstallDialog(requireContext())
                    }

                    2 -> {
                        GameTools.showUninstallDialog(requireContext())

                    }

                    3 -> {
                        GameTools.showUninstallDialog(requireContext())

                    }

                    4 -> {
                        GameDescActivity.startAndAcc(requireContext(), it)
                    }

                    5 -> {
                        Tracker.accelerateClick("game")

                        GameDescActivity.startAndAcc(requireContext(), it)

                    }

                    6 -> {
                        GameDescActivity.start(requireContext(), it)
                    }

                    else -> {}
                }
            }
        }



    }

    override fun initData() {
        super.initData()
        // Null or empty lists are ignored, so the skeleton stays visible until a non-empty list
        // arrives.
        gameViewModel.allGameList.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    allGameSkeleton?.hide()
                    gameAdapter.submitList(it)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the bus stops calling gameStateUpdate after the
        // fragment is destroyed.
        GuavaBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GuavaBus.unregister(this)
    }

    /**
     * Matches the posted game by id and replaces that row; for items with ids 7 and 9, an event
     * for id 9 replaces position 1, while an id not in the list gives -1 and is ignored.
     */
    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) {
        var position = gameAdapter.items.indexOfFirst { it.id == gameInfo.id }
        XLog.i(TAG, "收到监听 ${gameInfo.title} ${gameInfo.gameState} position$position")
        if (position != -1) {
            gameAdapter[position] = gameInfo
        }
    }


}
