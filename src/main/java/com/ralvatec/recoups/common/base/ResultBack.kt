package com.ralvatec.recoups.common.base

import android.content.Intent

/**
 * startActivityForResult 的回调：result 总会先调用，之后按 resultCode 调用 resultOk 或 resultElse
 */
interface ResultBack {
    fun result(data: Intent?)

    fun resultOk(data: Intent?)

    fun resultElse(resultCode: Int, data: Intent?)
}
