/*
 * Binds LiveModel items into banner pages that show a title, the formatted total_user count, a
 * shortened nickname, a sales figure and a circle-cropped avatar. BannerAdapter calls
 * onCreateHolder to inflate item_home_follow_live into a HomeFollowLiveViewHolder, then calls
 * onBindView for each page.
 */
package com.mitaren.yinghuochong.ui.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.LiveModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页达人活动展示
 */
class HomeFollowLiveAdapter(mData: MutableList<LiveModel>? = null) : BannerAdapter<LiveModel, HomeFollowLiveViewHolder>(mData) {
    /**
     * Built once from AppApplication.instance when the adapter is constructed, then shared by
     * every bind.
     */
    private  val   customTypefaceSpan= CustomTypefaceSpan("",   AppApplication.instance.latoMedium)
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeFollowLiveViewHolder {
        val view = LayoutInflater.from(AppUtils.getApplication())
            .inflate(R.layout.item_home_follow_live, parent, false)
        return HomeFollowLiveViewHolder(view)
    }

    override fun onBindView(
        holder: HomeFollowLiveViewHolder,
        data: LiveModel,
        position: Int,
        size: Int,
    ) {

        holder.mTitle.text =  data.title
        holder.mFans.text =  NumberFormatUtils.formatNum(data.total_user).toString()


        // Nicknames over five characters are cut to the first five plus "...": "abcdefgh" shows as
        // "abcde...", while "abcde" stays whole.
        val nickname= if(data.nickname.length>5) "${data.nickname.subSequence(0,5)}..." else data.nickname
        holder.mName.text = nickname
        // When is_sell_goods is true, a "GMV：" label is followed by last_sales_price divided by
        // 100 and formatted. Each piece is styled by the size and typeface calls that follow its
        // appendStr. Otherwise the fixed text "未带货" is shown.
        if ( data.is_sell_goods){
            holder.mGMV.text            =  SpannableStringUtils.getBuilder()
                .appendStr("GMV：")
                .setTextSize(DensityUtils.sp2px(12f))
                .appendStr(NumberFormatUtils.formatNum2("${data.last_sales_price/100}").toString() ).setTextTypeFace(customTypefaceSpan)
                .setTextSize(DensityUtils.sp2px(14f))
                .create()


        }else     holder.mGMV.text  ="未带货"

        // Set on every bind, so the typeface also applies to the "未带货" text.
        holder.mGMV.typeface = AppApplication.instance.latoMedium
        holder.mFans.typeface =  AppApplication.instance.latoMedium


        data.cover.let { cover-> GlideUtils.setImgCircleCrop(holder.mHeaderIcon, R.drawable.ic_no_head, cover) }
    }

}
