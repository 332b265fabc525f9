/*
 * Shows downloading or paused games, completed downloads and installed games as three sections of
 * one list, filled from the view model's downloadManagerData map and then kept current by
 * game-state events from GuavaBus. The edit button switches every section into selection mode and
 * hides the installed section. Select-all, row taps and the delete button all work on each item's
 * downloadManagerSelect flag. Each row's function button starts or pauses a download, installs, or
 * opens GameDescActivity according to gameState, and gameStateUpdate moves or refreshes single
 * rows between sections instead of refetching everything.
 */
package com.zennorix.acc.ui.other.activity

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.DownloadManagerItemAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.databinding.ActivityDownloadManagerBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.download.DownloadAction
import com.zennorix.acc.download.DownloadService
import com.zennorix.acc.ext.getString as getResString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.install.InstallerManager
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.vm.GameViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.common.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 已下载
 */
class DownloadManagerActivity : BaseActivity<ActivityDownloadManagerBinding>(R.layout.activity_download_manager) {

    /**
     * Flipped by the select-all button and copied into every item's selection flag; it is not
     * reset when edit mode ends, so the next select-all press inverts whatever value it last had.
     */
    private var selectAllFlag: Boolean = false //true 全选 false 全不选

    private val gameViewModel: GameViewModel by viewModels()

    /**
     * Stacks the three section adapters in one RecyclerView; the order of the addAdapter calls in
     * initView fixes the section order, and setEditMode removes and re-adds the installed section,
     * which keeps it last.
     */
    private val concatAdapter = ConcatAdapter() //组合Adapter

    /**
     * Holds the list under key 0 of the observed map; gameStateUpdate appends to it when an
     * installed game starts downloading and removes from it on completion or uninstall.
     */
    val downloadingAdapter by lazy { DownloadManagerItemAdapter() } //正在下载 和 已暂停 adapter

    val downloadCompletedAdapter by lazy { DownloadManagerItemAdapter() } //下载已完成adapter

    private val alreadyInstalledAdapter by lazy { DownloadManagerItemAdapter() } //已安装adapter


    override fun initView() {
        super.initView()

        // Registered before any data is requested so gameStateUpdate can receive events; onDestroy
        // unregisters it, otherwise the bus would keep calling into a finished activity.
        GuavaBus.register(this)

        addObserverViewModel(gameViewModel)

        concatAdapter.addAdapter(downloadingAdapter)
        concatAdapter.addAdapter(downloadCompletedAdapter)
        concatAdapter.addAdapter(alreadyInstalledAdapter)

        binding.downloadRecyclerView.apply {
            // 关闭item变更动画
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(this@DownloadManagerActivity)
            adapter = concatAdapter
        }
    }

    override fun initListener() {
        super.initListener()

        // The edit button's own selected state is the only record of edit mode; the row click
        // listeners and the data observer read binding.tvEdit.isSelected instead of a separate
        // field.
        binding.tvEdit.setMultipleClicks {
            isSelected = !isSelected

            if (isSelected) {
                binding.editPanel.visibility = VISIBLE
            } else {
                binding.editPanel.visibility = GONE
            }

            // Called after the panel is shown or hidden so the sections and the button text follow
            // the new isSelected value.
            setEditMode()
        }

        binding.selectAll.setMultipleClicks {
            selectAllFlag = !selectAllFlag //true 全选 false 全不选
            setSelectAll()
            // Recomputed after every select-all so the delete button turns disabled when
            // everything has just been deselected.
            setDeleteBtnState()
        }

        binding.delete.setMultipleClicks {
            ConfirmDialog(this@DownloadManagerActivity)
                .setTitle(getResString(R.string.dl_dm_del_title))
                .setMessage(getResString(R.string.dl_dm_del_tip))
                .setPositiveClickListener(getResString(R.string.delete)) {
                    // Deletion only happens from the dialog's positive button; dismissing the
                    // dialog leaves all selections as they were.
                    deleteGame()
                }
                .show()
        }

        // Outside edit mode a row tap does nothing here; only the funBtn child click acts. The
        // installed section gets no row listener, as it is taken out of the list while editing.
        downloadingAdapter.setOnDebouncedItemClick { adapter, _, position ->
            if (binding.tvEdit.isSelected) {
                //编辑模式
                itemClick(adapter, position)
            }
        }

        downloadCompletedAdapter.setOnDebouncedItemClick { adapter, _, position ->
            if (binding.tvEdit.isSelected) {
                //编辑模式
                itemClick(adapter, position)
            }
        }


        // The function button works both in and out of edit mode, in all three sections.
        downloadingAdapter.addOnDebouncedChildClick(R.id.funBtn) { adapter, _, position ->
            itemBtnClick(adapter, position)
        }

        downloadCompletedAdapter.addOnDebouncedChildClick(R.id.funBtn) { adapter, _, position
            ->
            itemBtnClick(adapter, position)

        }

        alreadyInstalledAdapter.addOnDebouncedChildClick(R.id.funBtn) { adapter, _, position
            ->
            itemBtnClick(adapter, position)

        }
    }

    override fun initData() {
        super.initData()

        // Receives a map from section key to list of games: key 0 feeds the downloading section, 1
        // the completed section, 2 the installed section, and other keys are ignored.
        gameViewModel.downloadManagerData.observe(this) { data ->
            XLog.i(TAG, "监听数据$data")

            //true 只要其中一项有数据 就显示整个界面 图标
            if (data.values.any { it.isNotEmpty() }) {
                //只有有一项数据 就显示整个界面 图标
                binding.tvEdit.visibility = VISIBLE

                // Panel visibility is derived again from the edit button each time data arrives,
                // because the empty branch below hides the panel even while edit mode stays
                // selected.
                if (binding.tvEdit.isSelected) {
                    binding.editPanel.visibility = VISIBLE
                } else {
                    binding.editPanel.visibility = GONE
                }

                binding.downloadRecyclerView.visibility = VISIBLE
                binding.emptyLayout.visibility = GONE

                // An empty list for a key is skipped rather than submitted, so that section keeps
                // the items it already had; for example {0=[a], 1=[]} updates only the downloading
                // section.
                data.forEach {
                    if (it.value.isNotEmpty()) {
                        when (it.key) {
                            0 -> downloadingAdapter.submitList(it.value)
                            1 -> downloadCompletedAdapter.submitList(it.value)
                            2 -> alreadyInstalledAdapter.submitList(it.value)
                            else -> {}
                        }
                    }

                }
            } else {
                //如果全是0 条数据 就都不显示
                binding.tvEdit.visibility = GONE
                binding.editPanel.visibility = GONE
                binding.downloadRecyclerView.visibility = GONE
                binding.emptyLayout.visibility = VISIBLE
            }

        }

        // Requested after the observer is attached so the first result reaches the adapters; the
        // else branch of gameStateUpdate calls it again to reload everything.
        gameViewModel.fetchAboutDownload()
    }

    /**
     * Enables delete when at least one item in the downloading or completed section is selected;
     * installed items are not checked, since that section is out of the list during edit mode. The
     * second scan runs only if the first found nothing selected.
     */
    private fun setDeleteBtnState() {
        var delFlag = downloadingAdapter.items.any { gameEntity ->
            gameEntity.downloadManagerSelect
        }

        if (!delFlag) {
            //前面分栏 已有选中的了 就不需要检察 后面的了
            delFlag = downloadCompletedAdapter.items.any { gameEntity ->
                gameEntity.downloadManagerSelect
            }
        }
        //底部删除按钮是否可以点击
        binding.delete.isEnabled = delFlag
    }


    //删除所有选中内容
    fun deleteGame() {
        // Runs both section removals in parallel on the IO dispatcher and waits for both; each
        // adapter change is switched to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            awaitAll(
                async {
                    val downloadingDel = arrayListOf<GameInfo>()
                    downloadingAdapter.items.forEach {
                        if (it.downloadManagerSelect) {
                            // Each selected downloading game is paused through DownloadService
                            // first, so its file is not being written while it is deleted later.
                            DownloadService.joinDownloadTask(
                                this@DownloadManagerActivity,// 暂停
                                action = DownloadAction.PAUSE_DOWNLOAD,
                                gameId = it.id ?: "", gameName = it.title ?: ""
                            )
                            // Collected first and removed afterwards, so the adapter list is not
                            // changed while it is being iterated.
                            downloadingDel.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        downloadingDel.forEach {
                            downloadingAdapter.remove(it)
                        }
                    }
                    // NonCancellable lets the one-second wait and the file deletion finish even if
                    // lifecycleScope is cancelled because the activity closes during the delay.
                    withContext(NonCancellable) {
                        delay(1000)
                        //这里停了1秒 等待下载暂停 再删文件
                        downloadingDel.forEach {
                            GameTools.deleteGameApk(it)
                        }
                    }
                },
                async {
                    val downloadCompletedDel = arrayListOf<GameInfo>()
                    downloadCompletedAdapter.items.forEach {
                        if (it.downloadManagerSelect) {
                            downloadCompletedDel.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        downloadCompletedDel.forEach {
                            downloadCompletedAdapter.remove(it)
                            // Completed games have no running download, so their files are deleted
                            // at once, here on the main thread together with the row removal.
                            GameTools.deleteGameApk(it)
                        }
                    }
                }
            )
        }
    }

    private fun setEditMode() {
        // Local val reads the lazy property once so the same instance is checked, removed and
        // added below.
        val alreadyInstalledAdapter = this.alreadyInstalledAdapter
        if (binding.tvEdit.isSelected) {
            //编辑模式
            binding.tvEdit.text = getResString(R.string.complete)
            //编辑模式去掉 已安装分栏
            if (concatAdapter.adapters.contains(alreadyInstalledAdapter)) {
                // The contains checks make repeated calls harmless: the adapter is never removed
                // when absent nor added twice.
                concatAdapter.removeAdapter(alreadyInstalledAdapter)
            }
        } else {
            binding.tvEdit.text = getResString(R.string.edit)
            //如果非编辑模式 添加回来
            if (!concatAdapter.adapters.contains(alreadyInstalledAdapter)) {
                concatAdapter.addAdapter(alreadyInstalledAdapter)
            }
        }

        // Runs after the add or remove, so in edit mode only the downloading and completed
        // sections are told; the installed section, when added back, is told edit mode is off.
        concatAdapter.adapters.forEach {
            (it as? DownloadManagerItemAdapter)?.run {
                //所有分栏进入编辑模式 更新状态
                setEditMode(binding.tvEdit.isSelected)
            }
        }

        // Refreshes the delete button so it reflects the current selections whenever edit mode is
        // entered or left.
        setDeleteBtnState()
    }

    /**
     * Sets every item in every section currently in concatAdapter to selectAllFlag and redraws
     * each section whole; in edit mode that means the downloading and completed sections only.
     */
    private fun setSelectAll() {
        concatAdapter.adapters.forEach { adapter ->
            (adapter as? DownloadManagerItemAdapter)?.run {
                this.items.forEach {
                    it.downloadManagerSelect = selectAllFlag
                }
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Toggles one item's selection, redraws only that row and updates the delete button; a
     * position with no item is ignored.
     */
    private fun itemClick(adapter: BaseQuickAdapter<GameInfo, *>, position: Int) {
        adapter.getItem(position)?.let { gameInfo ->
            gameInfo.downloadManagerSelect = !gameInfo.downloadManagerSelect
            adapter.notifyItemChanged(position)
            setDeleteBtnState()
        }
    }

    /**
     * Chooses the action by gameState: 0, 1 and 4 start a download, 2 pauses it, 3 installs, and 5
     * and 6 open GameDescActivity only when appGameType is "0". Any other state does nothing.
     */
    private fun itemBtnClick(adapter: BaseQuickAdapter<GameInfo, *>, position: Int) {
        adapter.getItem(position)?.let { gameInfo ->
            when (gameInfo.gameState) {
                //下载
                0 -> {
                    DownloadService.joinDownloadTask(
                        this,
                        action = DownloadAction.START_DOWNLOAD,
                        gameId = gameInfo.id ?: "", gameName = gameInfo.title ?: ""
                    )
                }

                //下载暂停 继续下载
                1 -> {
                    DownloadService.joinDownloadTask(
                        this,
                        action = DownloadAction.START_DOWNLOAD,
                        gameId = gameInfo.id ?: "", gameName = gameInfo.title ?: ""
                    )
                }

                //下载中 暂停
                2 -> {
                    DownloadService.joinDownloadTask(
                        this,
                        action = DownloadAction.PAUSE_DOWNLOAD,
                        gameId = gameInfo.id ?: "", gameName = gameInfo.title ?: ""
                    )
                }

                //下载完成 安装
                3 -> {
                    InstallerManager.installGame(gameInfo)
                }

                //可更新
                4 -> {
                    DownloadService.joinDownloadTask(
                        this,
                        action = DownloadAction.START_DOWNLOAD,
                        gameId = gameInfo.id ?: "", gameName = gameInfo.title ?: ""
                    )
                }

                //待加速 开始加速
                5 -> {
                    if (gameInfo.appGameType == "0") {
                        //非独立端 模式才能加速
                        GameDescActivity.startAndAcc(this, gameInfo)
                    }

                }

                //停止加速
                6 -> {
                    if (gameInfo.appGameType == "0") {
                        //非独立端 模式才能加速
                        GameDescActivity.start(this, gameInfo)
                    }
                }

                else -> {}
            }
        }

    }


    /**
     * Guava's EventBus calls this for each posted GameInfo while the activity is registered. Each
     * branch looks the game up by id in the sections where that state can arise, moves or replaces
     * it, and returns; when no section holds it, the branch logs the titles in all three sections
     * and changes nothing.
     */
    @Subscribe
    fun gameStateUpdate(gameInfo: GameInfo) {

        when (gameInfo.gameState) {
            //卸载了 从列表移除
            0 -> {
                XLog.i(TAG, gameInfo.title + " 卸载了")

                // Uninstall removes the game from the first section whose list contains its id,
                // checking downloading, then completed, then installed, and stops there.
                var index =
                    downloadingAdapter.items.indexOfFirst { it.id == gameInfo.id }
                if (index != -1) {
                    downloadingAdapter.removeAt(index) //正在下载 删除
                    if (!downloadingAdapter.items.isNullOrEmpty()) {
                        // After a removal the first remaining row is redrawn; this only runs when
                        // the section still has items, so position 0 exists.
                        downloadingAdapter.notifyItemChanged(0)
                    }
                    return
                }

                index =
                    downloadCompletedAdapter.items.indexOfFirst { it.id == gameInfo.id }
                if (index != -1) {
                    downloadCompletedAdapter.removeAt(index) //已完成 删除
                    if (!downloadCompletedAdapter.items.isNullOrEmpty()) {
                        downloadCompletedAdapter.notifyItemChanged(0)
                    }

                    return
                }

                index =
                    alreadyInstalledAdapter.items.indexOfFirst { it.id == gameInfo.id }
                if (index != -1) {
                    alreadyInstalledAdapter.removeAt(index) //已安装 删除
                    if (alreadyInstalledAdapter.items.isNotEmpty()) {
                        alreadyInstalledAdapter.notifyItemChanged(0)
                    }
                    return

                }
            }

            //下载暂停
            1 -> {
                //下载暂停  刷单个  只有在 正在下载分栏里面
                var index = downloadingAdapter.items.indexOfFirst {
                    it.id == gameInfo.id
                }

                if (index != -1) {
                    XLog.i(TAG, "下载暂停 刷单个 只有在 正在下载分栏里面 " + gameInfo.title)
                    // set replaces the item at index with the incoming object, so the row shows
                    // the new state and the event's GameInfo becomes the stored item.
                    downloadingAdapter.set(index, gameInfo) //刷新单个
                    return
                }

                XLog.e(
                    TAG,
                    "未知的下载暂停情况 ${gameInfo.title}\n" +
                        "downloadingAdapter=${downloadingAdapter.items.map { it.title }}\n" +
                        "downloadCompletedAdapter=${downloadCompletedAdapter.items.map { it.title }}\n" +
                        "alreadyInstalledAdapter=${alreadyInstalledAdapter.items.map { it.title }}"
                )

            }
            //下载中
            2 -> {
                //下载中 如果在 正在下载 分栏里面 就 刷单个
                var index = downloadingAdapter.items.indexOfFirst {
                    it.id == gameInfo.id
                }

                if (index != -1) {
                    XLog.i(TAG, "下载中 如果在 正在下载 分栏里面 就 刷单个 " + gameInfo.title)
                    downloadingAdapter.set(index, gameInfo) //刷新单个
                    return
                }

                //如果在 已安装 分栏里面  就是 点了更新 开始下载; 需要从 已安装移除 添加到 正在下载
                index = alreadyInstalledAdapter.items.indexOfFirst {
                    it.id == gameInfo.id
                }
                if (index != -1) {
                    XLog.i(
                        TAG,
                        "如果在 已安装 分栏里面  就是 点了更新 开始下载; 需要从 已安装移除 添加到 正在下载 " + gameInfo.title
                    )

                    // An installed game that starts downloading leaves the installed section and
                    // is appended to the end of the downloading section.
                    alreadyInstalledAdapter.removeAt(index)
                    if (alreadyInstalledAdapter.items.isNotEmpty()) {
                        alreadyInstalledAdapter.notifyItemChanged(0)
                    }

                    downloadingAdapter.add(gameInfo)
                    if (downloadingAdapter.items.size > 1) {
                        // With more than one item the whole section is redrawn; a lone item was
                        // already shown by add.
                        downloadingAdapter.notifyDataSetChanged()
                    }
                    return
                }


                XLog.e(
                    TAG,
                    "未知的下载中情况 ${gameInfo.title}\n" +
                        "downloadingAdapter=${downloadingAdapter.items.map { it.title }}\n" +
                        "downloadCompletedAdapter=${downloadCompletedAdapter.items.map { it.title }}\n" +
                        "alreadyInstalledAdapter=${alreadyInstalledAdapter.items.map { it.title }}"
                )

            }
            //下载完成
            3 -> {
                //下载完成 从 正在下载 移动到 已完成

                var index = downloadingAdapter.items.indexOfFirst {
                    it.id == gameInfo.id
                }

                // Completion moves the game from downloading to the end of completed; a completed
                // event for a game not in downloading is only logged.
                if (index != -1) {
                    XLog.i(TAG, "下载完成 从正在下载 移到 已安装 " + gameInfo.title)

                    downloadingAdapter.removeAt(index) //正在下载 删除
                    if (downloadingAdapter.items.isNotEmpty()) {
                        downloadingAdapter.notifyItemChanged(0)
                    }

                    downloadCompletedAdapter.add(gameInfo)
                    if (downloadCompletedAdapter.items.size > 1) {
                        downloadCompletedAdapter.notifyDataSetChanged()
                    }
                    return
                }


                XLog.e(
                    TAG,
                    "未知的下载完成情况 ${gameInfo.title}\n" +
                        "downloadingAdapter=${downloadingAdapter.items.map { it.title }}\n" +
                        "downloadCompletedAdapter=${downloadCompletedAdapter.items.map { it.title }}\n" +
                        "alreadyInstalledAdapter=${alreadyInstalledAdapter.items.map { it.title }}"
                )
            }

            //已安装,待更新
            4 -> {
                // This state is only logged; no section changes.
                XLog.e(
                    TAG,
                    "未知的已安装,待更新  ${gameInfo.title}\n" +
                        "downloadingAdapter=${downloadingAdapter.items?.map { it.title }}\n" +
                        "downloadCompletedAdapter=${downloadCompletedAdapter.items?.map { it.title }}\n" +
                        "alreadyInstalledAdapter=${alreadyInstalledAdapter.items?.map { it.title }}"
                )
            }

            //待加速
            5 -> {
                XLog.i(TAG, "待加速 " + gameInfo.title)

                //在 下载已完成 分栏里面 就 移到 已安装
                var index =
                    downloadCompletedAdapter.items?.indexOfFirst { it.id == gameInfo.id }
                // index is nullable because of the safe call on items, hence the null check before
                // comparing with -1.
                if (index != null && index != -1) {
                    XLog.i(TAG, "安装玩成过来的 " + gameInfo.title)

                    downloadCompletedAdapter.removeAt(index) //已完成 删除
                    if (!downloadCompletedAdapter.items.isNullOrEmpty()) {
                        downloadCompletedAdapter.notifyItemChanged(0)
                    }

                    alreadyInstalledAdapter.add(gameInfo)   //已安装 添加
                    if (alreadyInstalledAdapter.items.size > 1) {
                        alreadyInstalledAdapter.notifyDataSetChanged()
                    }
                    return
                }

                //在 已安装 分栏里面 就 刷单个
                index =
                    alreadyInstalledAdapter.items?.indexOfFirst { it.id == gameInfo.id }
                // A game already in the installed section only has its row replaced.
                if (index != null && index != -1) {
                    XLog.i(TAG, "点击暂停过来的 " + gameInfo.title)
                    alreadyInstalledAdapter.set(index, gameInfo)
                    return
                }


                XLog.e(
                    TAG,
                    "未知的暂停情况 ${gameInfo.title}\n" +
                        "downloadingAdapter=${downloadingAdapter.items?.map { it.title }}\n" +
                        "downloadCompletedAdapter=${downloadCompletedAdapter.items?.map { it.title }}\n" +
                        "alreadyInstalledAdapter=${alreadyInstalledAdapter.items?.map { it.title }}"
                )
            }

            // Handled only for installed games; a match in any other section is just logged.
            6 -> {
                //只会出现在 已安装 里面
                val index = alreadyInstalledAdapter.items?.indexOfFirst { it.id == gameInfo.id }
                if (index != null && index != -1) {
                    XLog.i(TAG, "暂停 应该只会出现在 已安装里面 " + gameInfo.title)
                    alreadyInstalledAdapter.set(index, gameInfo)
                    return
                }

                XLog.e(
                    TAG,
                    "未知的加速情况 ${gameInfo.title}\n" +
                        "downloadingAdapter=${downloadingAdapter.items?.map { it.title }}\n" +
                        "downloadCompletedAdapter=${downloadCompletedAdapter.items?.map { it.title }}\n" +
                        "alreadyInstalledAdapter=${alreadyInstalledAdapter.items?.map { it.title }}"
                )
            }

            else -> {
                XLog.e(TAG, "其他情况 刷整个,但是不应该会出现 " + gameInfo.title + " ")
                // An unknown state reloads all sections through the view model, whose observer
                // then resubmits the non-empty lists.
                gameViewModel.fetchAboutDownload()
            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        GuavaBus.unregister(this)
    }


}
