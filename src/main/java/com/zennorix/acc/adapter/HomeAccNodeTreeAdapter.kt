/*
 * Shows collapsible groups in one flat list: header rows are type 0 and node rows are type 1, and
 * each item's level gives its view type. Tapping a header inserts that group's nodeList just below
 * it, or removes the same number of rows when collapsing. It then rotates the arrow and flips
 * isExpanded. The list and the flag only stay in step if each group's children sit directly after
 * its header and nodeList does not change size while the group is expanded. Tapping a node's
 * select view marks that node as selected.
 */
package com.zennorix.acc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennorix.acc.R
import com.zennorix.acc.bean.AccNodeBase
import com.zennorix.acc.bean.AccNodeBean
import com.zennorix.acc.bean.AccNodeGroup
import com.zennorix.acc.databinding.ItemAccNodeBinding
import com.zennorix.acc.databinding.ItemAccNodeTitleBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import kotlin.random.Random

/**
 * ## item 下标和内容说明列表
 * - {@code 主区域     }  0 分区标题条目
 * - {@code 主区域     }  1 节点条目
 *
 */
@Deprecated(message = "不要树形结构了")
class HomeAccNodeTreeAdapter() : BaseMultiItemAdapter<AccNodeBase>() {
    /**
     * Registers both row types and the click handlers once, at construction.
     */
    init {
        addItemType(
            1,
            object : OnMultiItemAdapterListener<AccNodeBase, ItemVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): ItemVH {
                    return ItemVH(
                        ItemAccNodeBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false,
                        ),
                    )
                }

                override fun onBind(
                    holder: ItemVH,
                    position: Int,
                    item: AccNodeBase?,
                ) {
                    // A level-1 item that is not an AccNodeBean is left unbound, so its view keeps
                    // whatever text it last showed.
                    if (item is AccNodeBean) {
                        holder.viewBinding.nodeName.text = item.nodeName
                        holder.viewBinding.nodeSelect.isSelected = item.select
                        holder.viewBinding.nodeDelay.text = "${Random.nextInt(0, 999)}ms"
                    }
                }
            },
        ).addItemType(
            0,
            object : OnMultiItemAdapterListener<AccNodeBase, HeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): HeaderVH {
                    return HeaderVH(
                        ItemAccNodeTitleBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false,
                        ),
                    )
                }

                override fun onBind(
                    holder: HeaderVH,
                    position: Int,
                    item: AccNodeBase?,
                ) {
                    // Only AccNodeGroup items fill the header name; any other level-0 item leaves
                    // the view as it was.
                    if (item is AccNodeGroup) {
                        holder.viewBinding.name.text = item.groupName
                    }
                }
            },
        ).onItemViewType { position, list ->
            list[position].level
        }

        // 设置点击事件处理
        setOnDebouncedItemClick { adapter, view, position ->
            val arrow =
                view.findViewById<AppCompatImageView>(R.id.arrow)
            // Only header rows react to a tap; node rows return here and do nothing.
            val group = adapter.items[position] as? AccNodeGroup ?: return@setOnDebouncedItemClick
            if (group.isExpanded) {
                // 收起
                if (group.nodeList.isNotEmpty()) {
                    // Removes the children that were inserted on expand. For a header at position
                    // 2 with 3 nodes, this removes rows 3 through 5.
                    adapter.removeAtRange(position + 1..position + group.nodeList.size)
                }

                // Returns the arrow to 0° over 200 ms while collapsing.
                ViewCompat.animate(arrow).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(0f).start()
            } else {
                // 展开
                if (group.nodeList.isNotEmpty()) {
                    // Children go in directly after the header, which is the layout the collapse
                    // range relies on.
                    adapter.addAll(
                        position + 1,
                        group.nodeList,
                    )
                }

                // Turns the arrow to 180° to mark the group as open.
                ViewCompat.animate(arrow).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(180f).start()
            }
            // The flag flips only after the list has changed, so the next tap takes the opposite
            // branch.
            group.isExpanded = !group.isExpanded
        }

        // 设置选择节点事件处理
        addOnDebouncedChildClick(R.id.nodeSelect) { adapter, _, position ->
            val item = adapter.items[position] as? AccNodeBean ?: return@addOnDebouncedChildClick
            // A node that is already selected is left alone, which avoids a redundant redraw.
            if(!item.select) {
                item.select = true

                adapter.notifyItemChanged(position)
            }

        }
    }

    /**
     * Holder for node rows; it keeps the binding so onBind can reach the views.
     */
    class ItemVH(val viewBinding: ItemAccNodeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for group header rows.
     */
    class HeaderVH(val viewBinding: ItemAccNodeTitleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
