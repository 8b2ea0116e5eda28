/*
 * Draws the type-0 rows, which are the level-2 headers in ClassifyRightAdapter: the title shows
 * the name and is highlighted by isSelect, and the arrow's selected state follows isExpanded.
 */
package com.mitaren.yinghuochong.widget.classify

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.ReclassifyModel

class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_classify_right_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as ReclassifyModel
        helper.setText(R.id.tv_item_classify_right_second_level_title, data.name)
        helper.getView<TextView>(R.id.tv_item_classify_right_second_level_title).isSelected =
            data.isSelect!!
        helper.getView<ImageView>(R.id.iv_item_classify_right_arrows).isSelected =
            data.isExpanded!!
        // The "全部" row never expands, because ClassifyView treats a click on it as a selection, so
        // its arrow is hidden.
        helper.setGone(R.id.iv_item_classify_right_arrows, data.name == "全部")
    }
}
