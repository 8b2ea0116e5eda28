/*
 * One spinner option: an id, its display text and a selection flag.
 */
package com.mitaren.yinghuochong.widget.spinner

data class TimeSpinnerModel(
    val diggCycle: String,     //领取周期id
    val diggCycleText: String, //领取周期文字
    var isSelect:Boolean = false,  //是否是选中,默认false
)
