/*
 * Hosts a horizontal ViewPager2 holding a single page, AccHomeFragment, and links it to a tab
 * layout. Two labels get their text and are then hidden. The parent can call in to jump back to
 * that page or to forward refreshHighTag to it.
 */
package com.zennorix.acc.ui.acc.frgament

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.databinding.FragmentAccBinding
import com.zennorix.acc.ext.bindFragment

class AccFragment : BaseFragment<FragmentAccBinding>(R.layout.fragment_acc) {
    /**
     * Public and created once, so refreshHighTag reaches the same instance that the pager shows.
     */
    val accHomeFragment: AccHomeFragment by lazy {
        AccHomeFragment()
    }
    private val fragments: List<Fragment> by lazy {
        mutableListOf(
            accHomeFragment
        )
    }

    override fun initView() {
        super.initView()
        binding.tvToChina.text = com.zennorix.acc.ext.getString(R.string.one_click_back_to_china)
        binding.appDownloadTab.text = com.zennorix.acc.ext.getString(R.string.application_download)
        binding.tvToChina.visibility = View.GONE
        binding.appDownloadTab.visibility = View.GONE
        binding.viewPager2.run {
            isUserInputEnabled = true
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            try {
                // Reaches into the pager's inner RecyclerView to turn off the overscroll glow. Any
                // exception here is printed and setup goes on.
                val child: View = getChildAt(0)
                if (child is RecyclerView) {
                    child.overScrollMode = View.OVER_SCROLL_NEVER
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // childFragmentManager keeps the pages nested under this fragment.
            bindFragment(childFragmentManager, lifecycle, this@AccFragment.fragments)
        }
        ViewPager2Delegate.install(binding.viewPager2, binding.tabLayout)
    }

    fun toAccHomeFragment() {
        // Index 0 is accHomeFragment, the only page.
        binding.viewPager2.setCurrentItem(0)
    }

    fun refreshHighTag() {
        accHomeFragment.refreshHighTag()
    }

}
