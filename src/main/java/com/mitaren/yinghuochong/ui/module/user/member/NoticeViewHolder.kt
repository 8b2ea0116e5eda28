/*
 * Holds one notice list item and finds its TextView on first access, then reuses that view.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mitaren.yinghuochong.R

/**
 * 在Kotlin中使用viewHolder如下
 */
class NoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView by lazy {
        itemView.findViewById<TextView>(R.id.tv_item_notice)!!
    }
}
