/*
 * Writes debug and error logs, under the fixed tag unless a tag is given. A null message is logged
 * as the text "null".
 */
package com.mitaren.library_base.util

import android.util.Log

/**
 * 日志输出
 */
object LogUtils {

    private const val TAG = "LogUtils"

    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
