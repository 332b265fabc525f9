package com.zennorix.acc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: inflates the data binding of [layoutId], calls initView,
 * initListener and initData once the view exists, and refreshData on every resume.
 */
abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    @JvmField
    val TAG: String = javaClass.simpleName

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, right after initData, so a fresh fragment runs both.
        refreshData()
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    /**
     * Runs each time the fragment is resumed.
     */
    open fun refreshData() {}
}
