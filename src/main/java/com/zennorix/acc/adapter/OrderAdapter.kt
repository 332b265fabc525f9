/*
 * Binds each order row: a divider above every row but the first, a package title with an optional
 * gift suffix, the invoice number, the added time and the payment date, with null invoice numbers
 * and pay dates shown as empty text.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.OrderX
import com.zennorix.acc.databinding.ItemOrderListBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks

class OrderAdapter : BaseAdapter<OrderX, ItemOrderListBinding>(R.layout.item_order_list) {

    override fun bindViewHolder(binding: ItemOrderListBinding, position: Int, item: OrderX) {
        binding.vieLine.visibility = if (position == 0) View.GONE else View.VISIBLE
        // packageId 1 picks the senior title and any other value the ordinary one; paymentType 1
        // then appends the gift label in parentheses.
        var name = if (item.packageId == 1) getString(R.string.senior_member) else getString(R.string.ordinary_members)
        if(item.paymentType == 1){
            name += "(" + getString(R.string.registration_gift) +")"
        }
        binding.tvOrderName.text = name
        binding.tvOrderCode.text = MyApp.applicationContent.resources.getString(R.string.order_number, item.invoiceNo ?: "")
        binding.tvDay.text = MyApp.applicationContent.resources.getString(R.string.add_time, getToExtendTime(item))
        binding.tvTime.text = item.payDate ?: ""

        holder.itemView.setMultipleClicks {
        }

    }

    // Extend type 2 is divided by 1440 (at least 1), other types are multiplied by 30
    private fun getToExtendTime(item: OrderX) : String{
        var extendTime = item.extendTime
        if(extendTime == null || extendTime == 0)return "0"
        val extendType = item.extendType
        // Integer division truncates, so 1000 gives 1, 2880 gives 2 and 3000 gives 2; for any
        // other type 3 becomes 90.
        if(extendType == 2){
            extendTime = if(extendTime <= 1440) 1 else extendTime / 1440
        }else{
            extendTime *= 30
        }
        return extendTime.toString()
    }


}
