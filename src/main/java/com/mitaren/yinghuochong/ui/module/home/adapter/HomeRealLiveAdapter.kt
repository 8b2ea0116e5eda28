/*
 * Binds each live-ranking entry to an item_home_real_live row. Each row gets a circular avatar,
 * the nickname with a verification badge, a formatted viewer count, a sales figure or a no-sales
 * label, a finished marker and a striped background.
 */
package com.mitaren.yinghuochong.ui.module.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.drawableEnd
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.LiveRealRankModel

class HomeRealLiveAdapter :
    BaseQuickAdapter<LiveRealRankModel, BaseViewHolder>(R.layout.item_home_real_live) {

    override fun convert(holder: BaseViewHolder, item: LiveRealRankModel) {
        GlideUtils.setImgCircleCrop(
            holder.getView(R.id.iv_item_home_real_live_img),
            R.drawable.ic_no_head,
            item.user_data?.avatar_larger
        )
        val tvTitle = holder.getView<TextView>(R.id.item_home_real_live_title)
        holder.setText(R.id.item_home_real_live_title, item.nickname)

        // Enterprise verification is checked first, so an item with both reasons shows only the
        // enterprise badge; the else branch still writes the end drawable on every bind.
        if (item.user_data.enterprise_verify_reason != null && item.user_data.enterprise_verify_reason != "") {
            tvTitle.drawableEnd(R.drawable.ic_select_selected)
        } else if (item.user_data.custom_verify != null && item.user_data.custom_verify != "") {
            tvTitle.drawableEnd(R.drawable.ic_attestation_huangv)
        } else {
            tvTitle.drawableEnd(0)
        }

        holder.setText(
            R.id.tv_item_home_real_live_user_number,
            "当前在线人数：${NumberFormatUtils.formatNum(item.current_user_count.toString())}"
        )

        // The price is divided by 100f before formatting, so 12345 is formatted from "123.45";
        // null or values of 0 and below show the no-sales text instead.
        if (item.coupon_platform_sales_price != null && item.coupon_platform_sales_price!! > 0) {
            holder.setText(
                R.id.tv_item_home_real_live_sale,
                NumberFormatUtils.formatNum2((item.coupon_platform_sales_price!! / 100f).toString()).toString()
            )
        } else {
            holder.setText(R.id.tv_item_home_real_live_sale, "未带货")
        }

        // BaseViewHolder.setGone hides the type icon when is_finish is true and shows it
        // otherwise.
        holder.setGone(R.id.iv_item_home_real_live_type, item.is_finish)
        // Even layout positions get cl_black5 and odd ones get cl_black16; both branches set a
        // colour, so a recycled view never keeps the other stripe.
        if (holder.layoutPosition % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getColor(R.color.cl_black5))
        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.cl_black16))
        }
    }

}
