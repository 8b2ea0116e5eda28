/*
 * Global mutable click-throttle settings and state, with a default interval of 3000.
 */
package com.mitaren.library_base

object ViewClickDelay {
    /** 时间间隔开关  */
    var isDelay = false

    /** 时间间隔  */
    var SPACE_TIME: Long = 3000

    /** 上一次按钮的点击  */
    var lastClickTime: Long = 0

    /** 上一次按钮的哈希值  */
    var hash = 0
}
