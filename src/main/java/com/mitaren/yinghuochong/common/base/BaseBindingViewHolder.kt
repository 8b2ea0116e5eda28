/*
 * A holder that keeps a row's ViewBinding as vb beside the root view it passes to BaseViewHolder.
 */
package com.mitaren.yinghuochong.common.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseBindingViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
