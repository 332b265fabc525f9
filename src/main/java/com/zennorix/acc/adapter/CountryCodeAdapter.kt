/*
 * Binds countries for a country-code picker, showing the flag, name and dialing code, and reports
 * a tap on the row through countryCodeClick.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.Country
import com.zennorix.acc.databinding.ItemCountryCodeBinding
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks

class CountryCodeAdapter : BaseAdapter<Country, ItemCountryCodeBinding>(R.layout.item_country_code) {
    var isSearch = false

    var countryCodeClick: ((Country) -> Unit)? = null
    override fun bindViewHolder(binding: ItemCountryCodeBinding, position: Int, item: Country) {

        // While isSearch is set, the top and end markers are hidden for every row regardless of
        // isTop and isEnd.
        if(isSearch){
            binding.tvTop.visibility = View.GONE
            binding.tvEnd.visibility = View.GONE
        }else{
            binding.tvTop.visibility = if(item.isTop) View.VISIBLE else View.GONE
            binding.tvEnd.visibility = if(item.isEnd) View.VISIBLE else View.GONE
        }


        binding.tvTop.text = item.tag
        binding.ivCode.load(item.flag,R.drawable.default_img_game_cover)

        binding.tvName.text = item.name
        // The code is shown with a plus prefix, so 44 becomes +44.
        binding.tvCode.text = "+"+item.code

        binding.itemName.setMultipleClicks {
            countryCodeClick?.invoke(item)
        }
    }

}
