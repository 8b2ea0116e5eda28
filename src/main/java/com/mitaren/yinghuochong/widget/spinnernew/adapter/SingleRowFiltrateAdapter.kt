/*
 * Shows a single column of sort options and styles each row from its model's isSelect flag: the
 * chosen row gets red text and a visible select icon, and the others get gray text and a hidden
 * icon. setSelect clears every flag, sets one, and refreshes the list so convert restyles every
 * row.
 */
package com.mitaren.yinghuochong.widget.spinnernew.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.SortModel

class SingleRowFiltrateAdapter(data: ArrayList<SortModel>? = null) :
    BaseQuickAdapter<SortModel, BaseViewHolder>(
        R.layout.item_filtrate,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: SortModel) {
        holder.setText(R.id.tv_filtrate_content, item.text)
        // Both branches set the text color and the icon visibility, so a recycled holder never
        // keeps the previous row's styling.
        if (item.isSelect) {
            (holder.getView(R.id.tv_filtrate_content) as TextView).setTextColor(
                context.getColor(
                    R.color.cl_text_red3
                )
            )

            holder.setGone(R.id.iv_filtrate_select, false)
        } else {
            (holder.getView(R.id.tv_filtrate_content) as TextView).setTextColor(
                context.getColor(
                    R.color.cl_text_gray3
                )
            )
            holder.setGone(R.id.iv_filtrate_select, true)
        }

    }

    fun setSelect(item: SortModel) {
        data.forEach {
            it.isSelect = false
        }
        item.isSelect = true
        notifyDataSetChanged()
    }

    fun setSelect(position: Int) {
        data.forEach {
            it.isSelect = false
        }
        getItem(position).isSelect = true
        notifyDataSetChanged()
    }

}
