/*
 * Shows a bottom popup that lists speed nodes, marks the current one and measures each node's
 * latency. onCreate sets up the views and listeners, labels the list, submits it to the shared
 * adapter and then starts pinging the adapter's items. Picking a node either hands it to the
 * caller after the popup closes or, for a high-speed node when isFreeOver is set, opens
 * FreeTimeOutDialog instead. The ping coroutine is stored in pingJob so onDismiss can cancel it.
 */
package com.zennorix.acc.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.acc.AccManager
import com.zennorix.acc.acc.PingTools
import com.zennorix.acc.adapter.HomeAccNodeAdapter
import com.zennorix.acc.bean.AccNode
import com.zennorix.acc.bean.NetRegion
import com.zennorix.acc.databinding.DialogBottomAccNodeBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.PopupUtils
import com.zennorix.acc.tools.XLog
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isFreeOver blocks picking high-speed nodes, refreshTime is only forwarded to FreeTimeOutDialog,
 * and call receives the chosen node after dismissal.
 */
class AccNodeDialog(
    val ctx: Context,
    private val isFreeOver: Boolean,
    private val refreshTime: Long,
    private val selectNode: AccNode.SpeedNode,
    private val region: NetRegion,
    internal val nodeList: List<AccNode.SpeedNode>,
    private val call: (AccNode.SpeedNode) -> Unit
) :
    BottomPopupView(ctx) {

    /**
     * The adapter holds selectNode and bestNodeID, which setLineID and ping write and the list
     * rows read.
     */
    internal val homeAccNodeAdapter by lazy { HomeAccNodeAdapter() }
    /**
     * popupImplView is inflated from getImplLayoutId, so binding is only usable from onCreate
     * onward.
     */
    private val binding by lazy { DialogBottomAccNodeBinding.bind(popupImplView) }

    /**
     * ping reads homeAccNodeAdapter.items, so it must run after initData's submitList or it would
     * ping an empty list.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        initData()
        ping()
    }

    private fun initData() {

        // Only the first ordinary and the first high-speed node get a title, which changes the
        // caller's node objects; a missing kind is skipped.
        nodeList.firstOrNull { !it.isHighSpeed }?.title = getString(R.string.ordinary_line)
        nodeList.firstOrNull { it.isHighSpeed }?.title = getString(R.string.vip_high_speed_line)


        homeAccNodeAdapter.submitList(nodeList)
    }

    private fun initView() {
        binding.run {
            //线路
            tvRegion.text = getString(R.string.return_china_special_line)
            accNodeListView.run {
                // A zero change duration keeps rows from animating on each notifyItemChanged
                // during a ping.
                itemAnimator?.changeDuration = 0
                layoutManager = LinearLayoutManager(context)
                adapter = homeAccNodeAdapter
            }
            //默认选中的线路
            setLineID(selectNode)
        }
    }

    private fun initListener() {
        binding.run {
            viewClose.setOnClickListener {
                dismiss()
            }
            // Tapping starts a new measurement and replaces pingJob.
            layoutVelocity.setMultipleClicks {
                ping()
            }

            homeAccNodeAdapter.setOnDebouncedItemClick { _, _, i ->
                val node = homeAccNodeAdapter.items[i]
                setLine(node)

            }

            // The auto node goes through the same checks as a tapped list item.
            layoutAbilityNode.setOnClickListener {
                setLine(AccManager.autoNode)
            }
        }
    }

    private fun setLine(node: AccNode.SpeedNode) {
        // The "start_speed" popup config supplies the sale text; nothing is shown if it is empty
        // or a FreeTimeOutDialog is already flagged as showing.
        if (isFreeOver && node.isHighSpeed) {
            lifecycleScope.launch {
                PopupUtils.getPopup("start_speed")?.run {
                    if (sale_desc.isEmpty() || FreeTimeOutDialog.isShowDialogFreeType != null) {
                        return@launch
                    }
                    XPopup.Builder(ctx).isDestroyOnDismiss(false)
                        .asCustom(
                            FreeTimeOutDialog(
                                ctx,
                                3,
                                true,
                                refreshTime,
                                sale_desc,
                                {
                                    // This marks the first ordinary node as selected without
                                    // invoking call.
                                    setLineID(nodeList.first { !it.isHighSpeed })
                                },
                                {
                                    dismiss()
                                }
                            )
                        ).show()
                }
            }

        } else {
            // dismissWith runs the block after the popup closes, so the caller gets the node only
            // once it is gone.
            dismissWith { setLineID(node); call.invoke(node) }
        }
    }


    private var pingJob: Job? = null

    internal fun setLineID(selectNode: AccNode.SpeedNode) {
        homeAccNodeAdapter.selectNode = selectNode
        homeAccNodeAdapter.notifyDataSetChanged()
        // nodeSelect is highlighted only when the node's lineId is "0".
        binding.nodeSelect.isSelected = selectNode.lineId == "0"
    }

    private fun ping() {
        XLog.i("PingTask", "ping=Start")
        // One async per item runs in parallel on IO, and awaitAll waits for all of them before the
        // best node is chosen.
        pingJob = MainScope().launch(Dispatchers.IO) {
            homeAccNodeAdapter.items.mapIndexed { index, it ->
                val node = it as AccNode.SpeedNode
                async {
                    // A node without proxyIp keeps its previous networkDelay.
                    val ip = node.proxyIp ?: return@async
                    val ping = PingTools.sniffingPing(ip, 1)

                    // A negative ping gives an empty delay; a 30 ms ping shows "30" on a
                    // high-speed node and 70 to 80 on an ordinary one, since nextInt(40, 51)
                    // yields 40 to 50.
                    val delay = if (ping < 0) {
                        ""
                    } else {
                        if (node.isHighSpeed) "$ping" else "${ping + Random.nextInt(40, 51)}"
                    }
                    node.networkDelay = delay
                    withContext(Dispatchers.Main) {
                        homeAccNodeAdapter.notifyItemChanged(index)
                    }
                }
            }.awaitAll()


            //选出延迟最小的线路，无效延迟按999999999计
            val minNode =
                homeAccNodeAdapter.items.minByOrNull {
                    // An empty or unparsable delay ranks as 999999999, so a measured node wins; if
                    // none was measured, the first item is picked.
                    it.networkDelay?.toIntOrNull() ?: 999999999
                }
            // An empty list yields "-1".
            homeAccNodeAdapter.bestNodeID = minNode?.lineId ?: "-1"
            withContext(Dispatchers.Main) {
                homeAccNodeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops pending pings and their UI updates after the popup closes.
        pingJob?.cancel()
        pingJob = null

    }

    /**
     * BottomPopupView inflates popupImplView from this layout.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_acc_node
    }
}
