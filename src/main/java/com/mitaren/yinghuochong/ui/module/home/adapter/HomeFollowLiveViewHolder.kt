/*
 * Holds the five views that each item_home_follow_live page binds. Each view is found by id lazily
 * on first access and then cached for the holder's lifetime, so a wrong id only fails when that
 * property is first read.
 */
package com.mitaren.yinghuochong.ui.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitaren.yinghuochong.R

/**
 * 首页达人活动展示
 */
class  HomeFollowLiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
     val mName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_home_collect_name) }
     val mTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_home_collect_title) }

     val mFans: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_home_collect_fans) }
     val mGMV: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_home_collect_gmv) }
     val mHeaderIcon: ImageView by lazy { itemView.findViewById(R.id.iv_home_live_img) }

}
