/*
 * Binds TalentModel items into banner pages from item_home_follow_rank, showing a shortened
 * nickname, a verification badge and the formatted follower_count.
 */
package com.mitaren.yinghuochong.ui.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.TalentModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.youth.banner.adapter.BannerAdapter

class HomeFollowRankAdapter(mData: MutableList<TalentModel>? = null) :
    BannerAdapter<TalentModel, HomeFollowRankViewHolder>(mData) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeFollowRankViewHolder {
        val view = LayoutInflater.from(AppUtils.getApplication())
            .inflate(R.layout.item_home_follow_rank, parent, false)
        return HomeFollowRankViewHolder(view)
    }

    override fun onBindView(
        holder: HomeFollowRankViewHolder,
        data: TalentModel,
        position: Int,
        size: Int,
    ) {
        // Uses the same five-character cut as HomeFollowLiveAdapter, so longer names become their
        // first five characters plus "...".
        val nickname =
            if (data.nickname.length > 5) "${data.nickname.subSequence(0, 5)}..." else data.nickname
        holder.mName.text = nickname


        holder.mFans.typeface = AppApplication.instance.latoMedium
        // Order matters: is_gov_media_vip is checked first, so a talent flagged both ways gets
        // ic_select_selected. Resource 0 clears the image, so a reused holder drops the previous
        // page's badge.
        when {
          data.is_gov_media_vip -> {
                holder.mIcon.setImageResource(R.drawable.ic_select_selected)
            }
            data.is_star          -> {
                holder.mIcon.setImageResource(R.drawable.ic_attestation_huangv)
            }
            else                  -> {
                holder.mIcon.setImageResource(0)
            }
        }


        holder.mFans.text = NumberFormatUtils.formatNum(data.follower_count).toString()

    }
}
