package com.zennorix.acc.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * List adapter whose rows are the data binding of [layoutId]. Subclasses fill a row in
 * [bindViewHolder]; during that call [holder] is the row's view holder.
 */
abstract class BaseAdapter<T : Any, VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BaseQuickAdapter<T, DataBindingHolder<VB>>() {

    lateinit var holder: DataBindingHolder<VB>

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<VB> {
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return DataBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<VB>, position: Int, item: T?) {
        // A null item is skipped, leaving the row with whatever it showed before.
        if (item == null) return
        // Overwritten on every bind, so outside bindViewHolder it is the last bound row, and
        // before any bind reading it throws.
        this.holder = holder
        bindViewHolder(holder.binding, position, item)
        // Applies the binding now so the row is measured with its data rather than a frame later.
        holder.binding.executePendingBindings()
    }

    abstract fun bindViewHolder(binding: VB, position: Int, item: T)
}
