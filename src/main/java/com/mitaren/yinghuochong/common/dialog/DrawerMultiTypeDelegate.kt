/*
 * Chooses the drawer row layout from the section title: "达人地域" gets type 1, "开播时间" gets type 2,
 * and every other title gets type 0.
 */
package com.mitaren.yinghuochong.common.dialog

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.mitaren.yinghuochong.model.DrawerModel

class DrawerMultiTypeDelegate : BaseMultiTypeDelegate<Any>() {

    override fun getItemType(data: List<Any>, position: Int): Int {
        // The item is cast, so the list given to this delegate may hold only DrawerModel entries.
        val drawerModel = data[position] as DrawerModel
        return when (drawerModel.title) {
            "达人地域" -> {
                1
            }
            "开播时间" -> {
                2
            }
            else -> {
                0
            }
        }
    }
}
