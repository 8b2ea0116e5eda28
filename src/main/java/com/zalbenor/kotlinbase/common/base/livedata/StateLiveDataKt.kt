@file:JvmName("StateLiveDataKt")

package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * @Description: 增加数据
 */
fun <T> MutableLiveData<List<T>>.addValue(data: List<T>) {
    // Current value must be a non-null ArrayList, else this cast throws.
    val oldList = value as ArrayList<T>
    oldList.addAll(data)
    postValue(oldList)
}
