/*
 * Renders installed-app records for a debug screen, one per row, writing each AppUtils.AppInfo
 * field into its own labelled text view and showing the app icon.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemDebugAppsBinding
import com.blankj.utilcode.util.AppUtils

class DebugAppsAdapter : BaseAdapter<AppUtils.AppInfo, ItemDebugAppsBinding>(
        R.layout.item_debug_apps
) {
    override fun bindViewHolder(
            binding: ItemDebugAppsBinding,
            position: Int,
            item: AppUtils.AppInfo
    ) {
        binding.apply {
            // Each value follows a fixed field-name prefix, so a null name reads "name : null".
            name.text = "name : ${item.name}"
            packageName.text = "packageName : ${item.packageName}"
            packagePath.text = "packagePath : ${item.packagePath}"
            versionName.text = "versionName : ${item.versionName}"
            versionCode.text = "versionCode : ${item.versionCode}"
            icon.setImageDrawable(item.icon)
        }


    }
}
