/*
 * An adapter base for BaseQuickAdapter that builds each row from a ViewBinding made by the
 * subclass, not from a layout id, and wraps it in a BaseBindingViewHolder.
 */
package com.mitaren.yinghuochong.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The layout id 0 is not used by the onCreateViewHolder below, which inflates through
 * createViewBinding.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BaseBindingViewHolder<VB>>(0) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val vb = createViewBinding(layoutInflater, parent)
        return BaseBindingViewHolder(vb, vb.root)
    }

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB
}
