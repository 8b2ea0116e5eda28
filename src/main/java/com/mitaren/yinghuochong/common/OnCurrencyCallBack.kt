/*
 * Generic listener: callBack delivers a T result, and resfesh asks for a refresh.
 */
package com.mitaren.yinghuochong.common

interface OnCurrencyCallBack<T>{
    fun callBack(data:T)

    fun resfesh()
}
