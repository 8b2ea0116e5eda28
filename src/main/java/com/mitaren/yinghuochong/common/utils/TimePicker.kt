/*
 * Shows a year/month/day picker dialog at the bottom of the screen, limited to a start and end
 * date. The chosen Date is passed to the listener. The builder sets the initial date, the range
 * and the colors, and the dialog's container and window are then adjusted to span the screen width
 * and slide in from the bottom.
 */
package com.mitaren.yinghuochong.common.utils

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.yinghuochong.R
import java.util.Calendar
import java.util.Date

object TimePicker {
    /**
     * 初始化日历
     * @param startDate 起始时间
     * @param endDate 终止时间
     */
    fun initTimePicker(
        context: Context,
        selectedDate: Calendar, startDate: Calendar, endDate: Calendar,
        listener: (date: Date) -> Unit
    ) {
        val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            listener(date)
        })
            //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDate(selectedDate)
            .setSubmitColor(context.getColor(R.color.cl_red1))//确定按钮文字颜色
            .setCancelColor(context.getColor(R.color.cl_white))//取消按钮文字颜色
            .setTitleBgColor(context.getColor(R.color.cl_black2))//标题背景颜色 Night mode
            .setBgColor(context.getColor(R.color.cl_black5))//滚轮背景颜色 Night mode
            .setTextColorCenter(context.getColor(R.color.cl_white))//设置选中项的颜色
            .setTextColorOut(context.getColor(R.color.cl_gray1))//设置没有被选中项的颜色
            .setDividerColor(context.getColor(R.color.cl_black4))//设置分割线的颜色
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setRangDate(startDate, endDate)//起始终止年月日设定

            .isDialog(true)//是否显示为对话框样式
            .build()
        val mDialog = pvTime.dialog
        // Full screen width, bottom gravity and zero margins make the container span the bottom
        // edge.
        val params = FrameLayout.LayoutParams(
            ScreenUtils.getScreenWidth(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        val dialogWindowLayout = pvTime.dialogContainerLayout
        dialogWindowLayout.layoutParams = params
        val dialogWindow = mDialog.window
        // The window can be null, so the animation and gravity are only set when it exists.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
        }

        pvTime.show()
    }
}
