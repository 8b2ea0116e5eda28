/*
 * Detects repeated clicks by comparing each call's time with the previous call's time. The
 * last-click time lives in a singleton, so all callers share it.
 */
package com.mitaren.yinghuochong.common.utils

object SystemClickUtil {
    private var clickTime: Long = 0   //  上一次点击的时间
    //  判断是否双击
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis() //  记录当前系统的时间
        // On the first call clickTime is 0, so the gap is huge and the result is false.
        val timeDistance = currentTime - clickTime
        // The time is updated even when a double click is reported, so three quick taps count as
        // two double clicks.
        clickTime = currentTime
        return (timeDistance < 1000)  //  当前系统时间差小于1s时则判断双击了
    }
}
