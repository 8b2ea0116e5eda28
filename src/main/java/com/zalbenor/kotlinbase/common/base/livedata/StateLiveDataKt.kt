@file:JvmName("StateLiveDataKt")

package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * @Description: 增加数据
 */
fun <T> MutableLiveData<List<T>>.addValue(data: List<T>) {
    // A null value starts a new list; any other list, mutable or not, is copied and extended.
    val oldList = ArrayList(value ?: emptyList())
    oldList.addAll(data)
    postValue(oldList)
}
