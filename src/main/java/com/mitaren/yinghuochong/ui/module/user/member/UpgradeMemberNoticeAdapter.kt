/*
 * Banner adapter that gives each ScrollPayInfoModel one scrolling line saying that the user with
 * that phone just bought a membership.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mitaren.library_base.util.AppUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.ScrollPayInfoModel
import com.youth.banner.adapter.BannerAdapter

class UpgradeMemberNoticeAdapter(mData: MutableList<ScrollPayInfoModel>) :
    BannerAdapter<ScrollPayInfoModel, NoticeViewHolder>(mData) {
    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): NoticeViewHolder {
        // Inflates with the application context and attachToRoot false, because the banner adds
        // the returned view to its parent itself.
        val view = LayoutInflater.from(AppUtils.getApplication()).inflate(R.layout.item_notice,parent,false)
        return NoticeViewHolder(view)
    }

    override fun onBindView(
        holder: NoticeViewHolder,
        data: ScrollPayInfoModel,
        position: Int,
        size: Int
    ) {
        // The phone value is put into the text exactly as the model holds it.
        holder.textView.text = "用户${data.phone}刚刚购买了会员"
    }
}
