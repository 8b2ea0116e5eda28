/*
 * Handles a click on the start-date field of a date-range section. After the permission check it
 * opens a date picker limited to 1 January 2010 through DateUtil.somedayDate(-1). It preselects
 * the stored start, or that upper bound when none is stored. The chosen day goes into the first
 * content entry as a millisecond string plus yyyy-MM-dd text, and EndTimeClickListener later reads
 * that entry to bound its own picker.
 */
package com.mitaren.yinghuochong.common.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.utils.TimePicker
import com.mitaren.yinghuochong.model.DrawerModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import java.util.Calendar
import java.util.Date
import kotlin.jvm.functions.Function1

class StartTimeClickListener(
    private val drawerAdapter: SearchDrawerPopupView.DrawerAdapter,
    private val drawer: DrawerModel,
    private val holder: BaseViewHolder,
    private val startTextView: TextView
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
        val value = drawer.contents[0].value

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val dateEnd = DateUtil.somedayDate(-1)
        endDate.time = dateEnd

        // Calendar months are zero-based, so month 0 is January. The hour, minute and second keep
        // the values from the current time.
        startDate.set(2010, 0, 1)
        // A stored value is an epoch-millisecond string. It is parsed back so the picker reopens
        // on the earlier choice.
        if (value != "") {
            val timeStamp = Date()
            timeStamp.time = value.toLong()
            selectedDate.time = timeStamp
        } else {
            selectedDate.time = DateUtil.somedayDate(-1)
        }

        TimePicker.initTimePicker(
            drawerAdapter.context,
            selectedDate,
            startDate,
            endDate
        ) { date: Date ->
            drawer.contents[0].content = date.format("yyyy-MM-dd")
            // DateUtil.getDayBeginTime of the chosen date is saved as the value, and the end-date
            // picker builds its lower bound from this number.
            drawer.contents[0].value =
                DateUtil.getDayBeginTime(date).time.toString()
            drawer.contents[0].isSelect = true
            holder.setText(R.id.tv_item_drawer_start_text, date.format("yyyy-MM-dd"))
            startTextView.isSelected = true
        }
    }
}
