/*
 * Binds each share-option row from a ShareUtils.ShareType, showing its icon drawable and its
 * display name, which is looked up as a string resource through the adapter's context.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemShareDialogLayoutBinding
import com.zennorix.acc.tools.ShareUtils

class ShareDialogListAdapter : BaseAdapter<ShareUtils.ShareType, ItemShareDialogLayoutBinding>(R.layout.item_share_dialog_layout){

    override fun bindViewHolder(
        binding: ItemShareDialogLayoutBinding,
        position: Int,
        item: ShareUtils.ShareType
    ) {
        binding.ivIcon.setImageResource(item.icon)
        binding.tvName.text = context.getString(item.showName)
    }
}
