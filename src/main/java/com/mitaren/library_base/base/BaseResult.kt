/*
 * Network result wrapper: only code 200 is success, and the defaults describe a failed connection.
 */
package com.mitaren.library_base.base

/**
 * Class : 网络请求结果基类
 */
data class BaseResult<T>(
    val code: Int = -1,
    val msg: String = "网络连接失败，请稍后再试...",
    val data: T,
    val throwable: Throwable? = null
) {

    var date: String? = null

    /**
     * 自定义成功标准
     */
    val success: Boolean
        get() = code == 200

}
