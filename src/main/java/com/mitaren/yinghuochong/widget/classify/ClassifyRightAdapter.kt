/*
 * Tree list for the right pane: level-2 nodes get view type 0, drawn full-span by
 * RootNodeProvider, and all other nodes get type 1, drawn by SecondNodeProvider.
 */
package com.mitaren.yinghuochong.widget.classify

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.mitaren.yinghuochong.model.ReclassifyModel

class ClassifyRightAdapter : BaseNodeAdapter() {
    init {
        //添加两种类型的Provider(这里也可以作为多类型列表使用)
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return if ((data[position] as ReclassifyModel).levelInt() == 2) {
            0
        } else {
            1
        }
    }
}
