/*
 * Holds the name, fan-count and icon views of one ranking row; each view is looked up by id on
 * first access and then cached by its lazy delegate.
 */
package com.mitaren.yinghuochong.ui.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitaren.yinghuochong.R

class HomeFollowRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mName: TextView by lazy {
        itemView.findViewById(R.id.tv_home_collect_name)
    }

    val mFans: TextView by lazy {
        itemView.findViewById(R.id.tv_home_collect_fans)
    }

    val mIcon: ImageView by lazy {
        itemView.findViewById(R.id.iv_home_collect_name)
    }
}
