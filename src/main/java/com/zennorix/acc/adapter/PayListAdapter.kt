/*
 * Lists payment types with an icon, a title and a check mark on the row whose position equals
 * index. Tapping a row calls select, which stores the position and rebinds every row; rebinding
 * row 0 then reports the chosen PayType through selectPayType, or null when index is outside the
 * list.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemListPayBinding
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks

/**
 * The default of -1 means no row starts checked and the first report is null.
 */
class PayListAdapter(defaultIndex:Int = -1) : BaseAdapter<PayType, ItemListPayBinding>(R.layout.item_list_pay) {
    var selectPayType : ((PayType?) -> Unit)? = null
    private var index : Int = defaultIndex
    fun select(position:Int){
        index = position
        notifyDataSetChanged()
    }

    private fun getSelectItem() : PayType?{
        return items.getOrNull(index)
    }

    override fun bindViewHolder(binding: ItemListPayBinding, position: Int, item: PayType) {
        if(position == 0){
            // This runs on every bind of row 0, not only after a tap, so the listener can be
            // called more than once for the same selection.
            selectPayType?.invoke(getSelectItem())
        }
        binding.topLine.visibility = if(position!= 0) View.VISIBLE else View.GONE

        binding.ivSelect.visibility = if(position== index) View.VISIBLE else View.GONE
        when(item){
            PayType.WX->{
                binding.ivIcon.setImageResource(R.mipmap.ic_pay_wechat)
                binding.tvTitle.text = getString(R.string.pay_wechat)
            }
            PayType.Alipay->{
                binding.ivIcon.setImageResource(R.mipmap.ic_pay_alipay)
                binding.tvTitle.text = getString(R.string.pay_ali)
            }
            PayType.Paypal->{
                binding.ivIcon.setImageResource(R.mipmap.ic_pay_paypal)
                binding.tvTitle.text = getString(R.string.pay_pal)
            }
            PayType.GooglePay->{
                TODO()
            }
            else -> {}
        }

        binding.viewItem.setMultipleClicks {
            select(position)
        }
    }
}
