/*
 * A two-tab selector for VipType: the left anchor picks Ordinary and the right anchor picks
 * Advanced. selectTab stores the choice in tab, shows the matching background, recolours all four
 * labels and then calls vipTabClick. The init block inflates the layout, sets the label texts and
 * selects Ordinary, so tab holds a value once construction ends.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zennorix.acc.R
import com.zennorix.acc.databinding.LayoutVipTabBinding
import com.zennorix.acc.enums.VipType
import com.zennorix.acc.ext.getString
import com.quick.qt.analytics.autotrack.ClickTracker

class VipTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private lateinit var binding: LayoutVipTabBinding

    var vipTabClick: ((VipType) -> Unit)? = null

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutVipTabBinding.inflate(layoutInflater, this, true)

        binding.anchorLeft.setOnClickListener {
            if (tab != null) {
                selectTab(VipType.Ordinary)
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.anchorRight.setOnClickListener {
            if (tab != null) {
                selectTab(VipType.Advanced)
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.tvTabTitleLeft.text = getString(R.string.ordinary_members)
        binding.tvTabTitleRight.text = getString(R.string.senior_member)

        binding.tvTabContentRight.text = getString(R.string.suit_all)
        binding.tvTabContentLeft.text = getString(R.string.suitable_phones)

        // This runs before any caller can assign vipTabClick, so no listener sees this first
        // selection; it is also what first sets tab.
        selectTab(VipType.Ordinary)

    }

    lateinit var tab: VipType
        private set

    /**
     * Callers can also switch tabs in code. vipTabClick is invoked on every call, even when the
     * same tab is already selected.
     */
    fun selectTab(tab: VipType) {
        this.tab = tab
        // b is true only for Ordinary; any other VipType value is drawn as the right-hand tab.
        val b = tab == VipType.Ordinary
        binding.bgLeft.visibility = if (b) View.VISIBLE else View.GONE
        binding.bgRight.visibility = if (b) View.GONE else View.VISIBLE

        binding.tvTabTitleLeft.setTextColor(if (b) getColor(R.color.colorPrimary) else getColor(R.color.color_87888a))
        binding.tvTabContentLeft.setTextColor(if (b) getColor(R.color.colorPrimary) else getColor(R.color.color_87888a))

        binding.tvTabTitleRight.setTextColor(if (!b) getColor(R.color.color_f5d5cd) else getColor(R.color.color_87888a))

        binding.tvTabContentRight.setTextColor(if (!b) getColor(R.color.color_f5d5cd) else getColor(R.color.color_87888a))

        vipTabClick?.invoke(tab)
    }

    /**
     * Resolves a colour resource against this view's context.
     */
    private fun getColor(@ColorRes color: Int) = ContextCompat.getColor(context, color)
}
