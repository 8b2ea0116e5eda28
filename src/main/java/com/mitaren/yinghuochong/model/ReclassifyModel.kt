/*
 * Represents one category node in an expandable tree list, holding ids, a level code, a sort
 * value, a mutable selection flag and links to parent and child nodes; levelInt maps the level
 * code to depth 1 to 3, or 0 otherwise.
 */
package com.mitaren.yinghuochong.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class ReclassifyModel(
    val c_id: String = "",
    val cid: String = "",
    val level: String = "",
    val name: String = "",
    val parent_id: String? = "",
    val sort_value: Double = 0.0,
    var isSelect: Boolean = false,
) : BaseExpandNode() {
    var isShowThree: Boolean = true

    override var childNode: MutableList<BaseNode>? = null

    /**
     * The JvmName renames stop this property's accessors from clashing with the explicit getParent
     * and setParent methods below.
     */
    @get:JvmName("parentOf") @set:JvmName("parentTo") var parent: ReclassifyModel? = null

    fun getParent() = parent

    fun setParent(parent: ReclassifyModel?) {
        this.parent = parent
    }

    /**
     * A null parent_id comes back as an empty string.
     */
    fun parentId() = parent_id ?: ""

    companion object {
        const val CLASSIFICATION = "classification"
        const val SUB_CLASSIFICATION = "sub_classification"
        const val ONE = "ONE"
        const val TWO = "TWO"
        const val THREE = "THREE"
    }

    fun levelInt() = when (level) {
        ONE -> 1
        TWO -> 2
        THREE -> 3
        else -> 0
    }
}
