/*
 * Handles a click on the end-date field of a date-range section. After the permission check it
 * requires a start date, then opens a date picker bounded below by a date derived from that start
 * and above by the current time. The chosen day is stored in the second content entry, and the row
 * text and selected state are updated. It reads the first entry, which StartTimeClickListener
 * fills with a millisecond string.
 */
package com.mitaren.yinghuochong.common.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.utils.TimePicker
import com.mitaren.yinghuochong.model.DrawerModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import java.util.Calendar
import java.util.Date
import kotlin.jvm.functions.Function1

class EndTimeClickListener(
    private val drawerAdapter: SearchDrawerPopupView.DrawerAdapter,
    private val drawer: DrawerModel,
    private val holder: BaseViewHolder,
    private val endTextView: TextView
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!ConstantPermission.boolPermission(
                drawerAdapter.context, drawerAdapter.popupView.permission,
                drawerAdapter.popupView.pe,
                drawerAdapter.popupView.ce
            )
        ) {
            return
        }
        val startValue = drawer.contents[0].value
        // An empty start value means no start date has been picked. Without it the lower bound
        // below cannot be built, so the user gets a toast and the picker stays closed.
        if (startValue == "") {
            ToastUtils.showShortToast("请先选择开始时间")
            return
        }

        val value = drawer.contents[1].value

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val timeStamp = Date()
        // Entries hold epoch-millisecond strings, so they are parsed with toLong.
        // DateUtil.somedayDate with offset 1 then builds the picker's lower bound.
        timeStamp.time = drawer.contents[0].value.toLong()
        startDate.time = DateUtil.somedayDate(timeStamp, 1)

        // When no end date has been stored, selectedDate keeps the current time, so the picker
        // opens on now.
        if (value != "") {
            val timeStamp = Date()
            timeStamp.time = value.toLong()
            selectedDate.time = timeStamp
        }

        TimePicker.initTimePicker(
            drawerAdapter.context,
            selectedDate,
            startDate,
            endDate
        ) { date: Date ->
            drawer.contents[1].content = date.format("yyyy-MM-dd")
            // The value stores DateUtil.getDayEndTime of the chosen date in milliseconds, while
            // content and the row text keep only the yyyy-MM-dd form.
            drawer.contents[1].value =
                DateUtil.getDayEndTime(date).time.toString()
            drawer.contents[1].isSelect = true
            holder.setText(R.id.tv_item_drawer_end_text, date.format("yyyy-MM-dd"))
            endTextView.isSelected = true
        }
    }
}
