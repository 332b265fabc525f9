/*
 * Shows installed apps from QuickStartViewModel in a five-column grid and keeps the grid in step
 * with game-state events posted on GuavaBus. initView registers with the bus and feeds the
 * LiveData list into the adapter, initData starts the fetch, and onDestroy unregisters. Taps on
 * items in states 0–4 open the GameTools dialog, and taps on states 5 or 6 launch the app. Bus
 * events for appGameType "2" remove items in states 0–3 and update or append items in states 4–6.
 */
package com.zennorix.acc.ui.acc.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennorix.acc.R
import com.zennorix.acc.adapter.QuickStartAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.ActivityQuickStartBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getString
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.GridSpacingItemDecoration
import com.zennorix.acc.vm.QuickStartViewModel
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.common.eventbus.Subscribe

class QuickStartActivity :
    BaseActivity<ActivityQuickStartBinding>(R.layout.activity_quick_start) {
    private val gameViewModel: QuickStartViewModel by viewModels()

    private val installAppsAdapter: QuickStartAdapter by lazy {
        QuickStartAdapter()
    }

    override fun initView() {
        super.initView()
        binding.tvTitle.text = getString(R.string.quick_start)
        GuavaBus.register(this)
        val itemSpacing = SizeUtils.dp2px(45f)
        binding.installApps.apply {
            // A zero change duration lets notifyItemChanged in gameStateUpdate redraw an item
            // without the change animation.
            itemAnimator?.changeDuration = 0
            layoutManager =
                GridLayoutManager(this@QuickStartActivity, 5, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(5, itemSpacing, false))
            adapter = installAppsAdapter
        }
        gameViewModel.installAppList.observe(this) {
            installAppsAdapter.submitList(it)
        }
    }

    override fun initListener() {
        // Debouncing stops rapid taps from opening repeated dialogs or launches. The game is read
        // from the adapter's current list at the tapped position.
        installAppsAdapter.setOnDebouncedItemClick { adapter, _, pos ->
            val game = adapter.items[pos]
            itemClick(game)
        }
    }

    override fun initData() {
        super.initData()
        gameViewModel.fetchApps()
    }

    fun itemClick(game: GameInfo) {
        // States 0 to 4 all lead to the same dialog, 5 and 6 launch the app, and any other state
        // is ignored.
        when (game.gameState) {
            0 -> {
                showInstallDialog()
            }

            1 -> {

                showInstallDialog()

            }

            2 -> {

                showInstallDialog()

            }

            3 -> {

                showInstallDialog()

            }

            4 -> {


                showInstallDialog()

            }

            5, 6 -> {
                GameTools.launchApp(game)
            }

            else -> {

            }
        }
    }

    /**
     * 游戏状态更新
     * @param gameInfo 游戏信息
     */
    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) {
        //只处理 appGameType 为 "2" 的游戏
        if (gameInfo.appGameType != "2") {
            return
        }

        // Example: an event for id 7 in state 5 that is not in the list is appended, while the
        // same id arriving in state 2 is removed if present.
        when (gameInfo.gameState) {
            0, 2, 1, 3 -> {
                val oldGame =
                    installAppsAdapter.items.firstOrNull { it.id == gameInfo.id }

                if (null != oldGame) {
                    installAppsAdapter.remove(oldGame)
                }
            }

            4, 5, 6 -> {
                val index =
                    installAppsAdapter.items.indexOfFirst { it.id == gameInfo.id }

                if (index != -1) {
                    // Mutates the existing item in place instead of replacing it, so only the
                    // state field changes, and then refreshes that single position.
                    installAppsAdapter.items[index].gameState = gameInfo.gameState
                    installAppsAdapter.notifyItemChanged(index)
                } else {
                    installAppsAdapter.add(gameInfo)
                }
            }

            else -> {
            }
        }
    }


    private fun showInstallDialog() {
        GameTools.showUninstallDialog(this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from holding and delivering events to a destroyed activity.
        GuavaBus.unregister(this)
    }

}
