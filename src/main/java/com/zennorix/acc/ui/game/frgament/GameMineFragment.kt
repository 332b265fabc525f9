/*
 * Shows the user's local games and a hot-game list, with a banner above them. Both lists come as
 * LiveData from the activity-scoped GameViewModel, and the hot list shows a skeleton until its
 * first non-empty list arrives. Tapping a row opens GameDescActivity, and the row's button acts
 * according to gameState. A long press on a local game can remove it: the game is marked with
 * ignoreNativeShow and saved through GameTools. The fragment is registered on GuavaBus from
 * onCreate to onDestroy, so gameStateUpdate can replace single rows in both lists whenever a
 * GameInfo changes.
 */
package com.zennorix.acc.ui.game.frgament

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.adapter.GameItemMineAdapter
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.FragmentGameMineBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.ItemGameDeletePopup
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.LinearLayoutManagerDecoration
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.vm.GameViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.common.eventbus.Subscribe
import com.lxj.xpopup.XPopup

class GameMineFragment : BaseFragment<FragmentGameMineBinding>(R.layout.fragment_game_mine) {

    /**
     * Kept as a field so initData can hide it once hot data arrives; it stays null until initView
     * binds it.
     */
    private var mineGameSkeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Scoped to the activity, so other fragments in the same activity share this GameViewModel and
     * its lists.
     */
    private val gameViewModel: GameViewModel by activityViewModels()
    /**
     * Holds the local list and also owns the empty-state view whose button is wired in
     * initListener.
     */
    internal val gameItemMineAdapter: GameItemMineAdapter by lazy { GameItemMineAdapter() }

    /**
     * The hot list reuses the same adapter type, so both lists use the same row layout and the
     * funBtn child id.
     */
    private val gameItemHotAdapter: GameItemMineAdapter by lazy { GameItemMineAdapter() }

    override fun initView() {
        super.initView()
        binding.nativeTitle.text = R.string.acc_loc.getString()
        binding.nativeAdd.text = R.string.add.getString()
        binding.hotTitle.text = R.string.game_download_hide.getString()
        // The banner loops every 3000 ms and follows this fragment's lifecycle; a click acts only
        // on BannerX entries and ignores any other data type.
        binding.banner.setAdapter(BannerUtils.bannerAdapter)
            .addBannerLifecycleObserver(this).setLoopTime(3000)
            .setDatas(BannerUtils.getBannerGroupData(binding.banner, BannerType.GAME_MY))
            .setOnBannerListener { data: Any, _: Int ->
                if (data is BannerX) {
                    BannerUtils.bannerClick(requireContext(), BannerType.GAME_MY, data)
                }
            }

        with(binding.nativeRecyclerView) {
            // With no change animation, a row replaced in gameStateUpdate redraws at once, without
            // a cross-fade.
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameItemMineAdapter
            addItemDecoration(LinearLayoutManagerDecoration(12, 12, 24))
            gameItemMineAdapter.run {
                // The state view appears when the local list is empty; its texts are set here,
                // after setStateViewLayout has inflated it.
                isStateViewEnable = true
                setStateViewLayout(requireContext(), R.layout.empty_game_list)
                stateView?.findViewById<AppCompatTextView>(R.id.emptyHint)
                    ?.text = R.string.acc_none_local_game.getString()
                stateView?.findViewById<AppCompatTextView>(R.id.emptyBtn)
                    ?.text = R.string.add.getString()
            }
        }
        with(binding.hotRecyclerView) {
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameItemHotAdapter
            addItemDecoration(LinearLayoutManagerDecoration(12, 12, 24))
        }
        // Shows 4 placeholder rows without shimmer over the hot list until initData receives a
        // non-empty hot list.
        mineGameSkeleton = Skeleton.bind(binding.hotRecyclerView)
            .adapter(gameItemHotAdapter)
            .shimmer(false)
            .count(4)
            .load(R.layout.skeleton_item_mine_game)
            .show()
    }

    override fun initListener() {
        super.initListener()
        // Both add buttons navigate through the parent fragment; if the parent is not a
        // GameFragment, the click does nothing.
        binding.nativeAdd.setMultipleClicks {
            (parentFragment as? GameFragment)?.toGameDownloadFragment()
        }
        gameItemMineAdapter.stateView?.findViewById<AppCompatTextView>(R.id.emptyBtn)?.run {
            setMultipleClicks {
                (parentFragment as? GameFragment)?.toGameDownloadFragment()
            }
        }
        gameItemMineAdapter.setOnDebouncedItemClick { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                GameDescActivity.Companion.start(requireContext(), item)
            }
        }
        gameItemMineAdapter.addOnDebouncedChildClick(R.id.funBtn) { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                handleGameClick(item)
            }
        }
        // Returning true marks the long press as handled, so the event is consumed.
        gameItemMineAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<GameInfo, *>, view: View, position: Int ->
            val item = adapter.getItem(position)
            item?.let {
                XLog.i(TAG, "游戏长按")
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .atView(view.findViewById(R.id.gameImg))
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .asCustom(ItemGameDeletePopup(requireContext()) {
                        ConfirmDialog(requireContext())
                            .setTitle(R.string.warm_tips.getString())
                            .setMessage(MyApp.applicationContent.resources.getString(R.string.delete_native_game_tip, item.title))
                            .setPositiveClickListener {
                                // The row is removed from the adapter before the flag is set and
                                // the change is broadcast. When the event comes back to
                                // gameStateUpdate, the id is no longer found and the flag is true,
                                // so the row is not put back.
                                gameItemMineAdapter.remove(item)
                                item.ignoreNativeShow = true
                                GameTools.upDateGameStateToDBAndEvent(item)
                            }
                        .show()
                    }).show()
            }
            return@setOnItemLongClickListener true
        }
        gameItemHotAdapter.setOnDebouncedItemClick { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                GameDescActivity.Companion.start(requireContext(), item)
            }
        }
        gameItemHotAdapter.addOnDebouncedChildClick(R.id.funBtn) { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                handleGameClick(item)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Every emission is submitted, including an empty list, which brings up the empty state
        // view.
        gameViewModel.nativeGameList.observe(this) { nativeList ->
            gameItemMineAdapter.submitList(nativeList)
        }
        gameViewModel.hotGameList.observe(this) { hotList ->
            if (hotList.isNullOrEmpty().not()) {
                mineGameSkeleton?.hide()
                gameItemHotAdapter.submitList(hotList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration covers the whole fragment life, so bus events can arrive even while the
        // view is not shown.
        GuavaBus.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the history list.
        gameViewModel.refreshHistoryGame()
    }

    override fun onDestroy() {
        super.onDestroy()
        GuavaBus.unregister(this)
    }

    private fun handleGameClick(game: GameInfo) {
        // States 0 to 3 show the uninstall dialog, 4 and 5 open the description and start acc, 6
        // only opens the description, and any other value does nothing.
        when (game.gameState) {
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
                GameDescActivity.Companion.startAndAcc(requireContext(), game)
            }
            5 -> {
                GameDescActivity.Companion.startAndAcc(requireContext(), game)
            }
            6 -> {
                GameDescActivity.Companion.start(requireContext(), game)
            }
        }
    }

    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) {
        // Rows are matched by id, and -1 means not found. For example, a game present in both
        // lists has both its rows replaced, but the local row only when ignoreNativeShow is false.
        val mIndex = gameItemMineAdapter.items.indexOfFirst { it.id == gameInfo.id }
        if (mIndex != -1 && gameInfo.ignoreNativeShow == false) {
            gameItemMineAdapter[mIndex] = gameInfo
        }
        // The hot row is replaced whatever the ignoreNativeShow flag, because hiding a game only
        // affects the local list.
        val hIndex = gameItemHotAdapter.items.indexOfFirst { it.id == gameInfo.id }
        if (hIndex != -1) {
            gameItemHotAdapter[hIndex] = gameInfo
        }
        XLog.i(TAG, "收到监听 ${gameInfo.title} ${gameInfo.gameState} minePosition=$mIndex  hotPosition=$hIndex")
    }
}
