/*
 * Handles a click on the region row of the search drawer. It first checks the popup's permission,
 * then opens the city picker. The chosen region is written into the drawer's first content entry,
 * the row's text and the row's selected state.
 */
package com.mitaren.yinghuochong.common.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.utils.CityUtils
import com.mitaren.yinghuochong.model.DrawerModel
import kotlin.jvm.functions.Function1

class CityPickerClickListener(
    private val drawerAdapter: SearchDrawerPopupView.DrawerAdapter,
    private val drawer: DrawerModel,
    private val holder: BaseViewHolder,
    private val textView: TextView
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // If the popup's own permission check fails, the picker is not opened and the model stays
        // unchanged.
        if (!ConstantPermission.boolPermission(
                drawerAdapter.context, drawerAdapter.popupView.permission,
                drawerAdapter.popupView.pe,
                drawerAdapter.popupView.ce
            )
        ) {
            return
        }

        CityUtils.show(
            drawerAdapter.context
        ) {
            // The picker reports a "province,city" string. "全部,全部" (all, all) resets the entry to
            // an empty value, unselected, with the "选择地区" placeholder text.
            if (it == "全部,全部") {
                drawer.contents[0].value = ""
                drawer.contents[0].isSelect = false
                drawer.contents[0].content = "选择地区"
                holder.setText(R.id.tv_item_drawer_text, "选择地区")
                textView.isSelected = false
            } else {
                //取逗号后的城市名并去掉“市”
                drawer.contents[0].value = it.split(",")[1].replace("市", "")
                drawer.contents[0].isSelect = true
                drawer.contents[0].content = it
                holder.setText(R.id.tv_item_drawer_text, it)
                textView.isSelected = true
            }


        }
    }
}
