/*
 * Binds right-pane rows of view type 1 to item_classify_right_content, showing each node's name
 * and its selected state.
 */
package com.mitaren.yinghuochong.widget.classify

import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.ReclassifyModel

class SecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_classify_right_content

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val model = item as ReclassifyModel
        helper.setText(R.id.tv_item_classify_right_third_level_content, model.name)
        // Mirrors model.isSelect into the view's selected state, which SecondClassifyView clears
        // and resets on each confirmed click.
        helper.getView<TextView>(R.id.tv_item_classify_right_third_level_content).isSelected =
            model.isSelect
    }
}
