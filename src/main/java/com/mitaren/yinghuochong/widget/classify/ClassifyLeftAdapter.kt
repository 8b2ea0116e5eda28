/*
 * Binds each category row in the left list: the name fills the text view, and the item's isSelect
 * flag sets the text's selected state and hides the indicator on unselected rows.
 */
package com.mitaren.yinghuochong.widget.classify

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.ReclassifyModel

class ClassifyLeftAdapter : BaseQuickAdapter<ReclassifyModel, BaseViewHolder>(R.layout.item_classify_left) {

    override fun convert(holder: BaseViewHolder, item: ReclassifyModel) {
        holder.setText(R.id.tv_item_classify_left_content, item.name)
        // isSelect must be non-null here, since the !! throws on null.
        holder.getView<TextView>(R.id.tv_item_classify_left_content).isSelected = item.isSelect!!
        holder.setGone(R.id.v_item_classify_left_indicator, !item.isSelect!!)
    }
}
