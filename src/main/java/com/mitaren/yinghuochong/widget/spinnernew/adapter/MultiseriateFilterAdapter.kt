/*
 * Binds category models to a filter grid in which one item is selected at a time. Both setSelect
 * overloads clear every isSelect flag, set exactly one, and redraw the whole list so convert
 * repaints each row.
 */
package com.mitaren.yinghuochong.widget.spinnernew.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.UserClassifyModel

class MultiseriateFilterAdapter : BaseQuickAdapter<UserClassifyModel, BaseViewHolder>(R.layout.item_all_filtrate) {

    override fun convert(holder: BaseViewHolder, item: UserClassifyModel) {
        val textView = holder.getView<TextView>(R.id.tv_item_all_filtrate_content)
        // The view's selected state always follows the model flag, so a recycled holder never
        // keeps the state of a previous item.
        textView.isSelected = item.isSelect
        holder.setText(R.id.tv_item_all_filtrate_content, item.label_name)
    }

    fun setSelect(item: UserClassifyModel) {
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
