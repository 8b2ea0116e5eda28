/*
 * Turns a flat list of ReclassifyModel entries into a parent/child tree and edits that tree in
 * place. tree groups the entries by parentId(), takes the group under the empty key as roots, and
 * passes each root to forEach, which recursively fills childNode and sets parent. setNoSelect
 * clears isSelect on every level, and setAll needs an already linked tree because it prepends
 * synthetic entries to the roots and their children.
 */
package com.mitaren.yinghuochong.common.utils

import com.chad.library.adapter.base.entity.node.BaseNode
import com.mitaren.yinghuochong.model.ReclassifyModel
import java.util.stream.Collectors

object TreeUtils {

    fun tree(trees: List<ReclassifyModel>): MutableList<ReclassifyModel> {
        val map: Map<String, MutableList<ReclassifyModel>> =
            trees.stream().collect(Collectors.groupingBy { obj: ReclassifyModel -> obj.parentId() })
        // Roots are entries with an empty parentId(). For example, A(cid "1", parentId "") and
        // B(parentId "1") give {"": [A], "1": [B]}, so A is returned with B under it. With no
        // roots, an empty list is returned.
        val list = map[""]
        return if (list != null) {
            for (item in list) {
                forEach(map, item)
            }
            list
        } else {
            arrayListOf()
        }
    }
    
    private fun forEach(
        groupingByColumnMap: Map<String, List<ReclassifyModel>>,
        menu: ReclassifyModel
    ) {
        // Children are looked up by this node's cid. A node with no group keeps its current
        // childNode.
        val find = groupingByColumnMap[menu.cid]
        if (find != null) {
            menu.childNode = find as MutableList<BaseNode>?
            for (item in find) {
                item.parent = menu
                forEach(groupingByColumnMap, item)
            }
        }
    }

    //设置没选中
    fun setNoSelect(lists:List<ReclassifyModel>) {
        lists.forEach { lay ->
            lay.isSelect = false
            lay.childNode?.let {
                if (it.isNotEmpty()) {
                    setNoSelect(it as MutableList<ReclassifyModel>)
                }
            }
        }
    }

    fun setAll(lists:ArrayList<ReclassifyModel>) {
        // Prepends one top-level entry named 全部分类. Its second-level entry is the only one built
        // with true.
        lists.add(0,ReclassifyModel(
            "",
            "",
            "ONE",
            "全部分类",
            null,
            0.00,
            true
        ))
        lists.forEach { lay ->
            val addLay = ReclassifyModel(
                "",
                "",
                "TWO",
                "全部",
                lay.cid,
                0.00,
                if (lay.name == "全部分类") {
                    true
                }else {
                    false
                }
            )
            addLay.parent = lay
            if (lay.childNode != null) {
                lay.childNode?.add(0,addLay)
            }else {
                lay.childNode = arrayListOf(addLay)
            }
            lay.childNode?.forEach { lay20 ->
                val lay2 = lay20 as ReclassifyModel
                lay2.isExpanded = false
                val addLay2 = ReclassifyModel(
                    "",
                    "",
                    "THREE",
                    "全部",
                    lay2.cid,
                    0.00,
                    false
                )
                addLay2.parent = lay2
                // Third-level entries go only under second-level nodes that already have a
                // childNode list.
                lay2.childNode?.add(0,addLay2)
            }
        }
    }
}
