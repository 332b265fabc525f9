/*
 * Supplies the banner's pages from BannerX items: onCreateHolder inflates one full-size text page,
 * and onBindView writes the item's title into that page each time it is shown. The adapter starts
 * with an empty item list.
 */
package com.zennorix.acc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.databinding.ItemBannerTextBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Text banner: each page shows the banner's title (item_banner_text).
 */
class BannerTextAdapter : BannerAdapter<BannerX, BannerTextAdapter.BannerTextHolder>(mutableListOf()) {

    class BannerTextHolder(val binding: ItemBannerTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerTextHolder {
        val binding = ItemBannerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The banner's pager requires pages that fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerTextHolder(binding)
    }

    override fun onBindView(holder: BannerTextHolder, data: BannerX?, position: Int, size: Int) {
        // A null item gives an empty string, so a reused page never keeps the previous title.
        holder.binding.tvBannerText.text = data?.title ?: ""
    }
}
