/*
 * Routes each result into one of two LiveData streams by its success flag, so observers get
 * successes and failures through separate callbacks. The value property keeps the last result
 * assigned to it and passes non-null ones to setValue. successValue and errorValue read or write
 * one stream directly, with no routing. observe ties the callbacks to a lifecycle, while
 * observeForever keeps them registered with no owner.
 */
package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitaren.library_base.base.BaseResult

class StateLiveData<T : BaseResult<*>> {
    private val successLiveData = MutableLiveData<T>()

    @Suppress("UNCHECKED_CAST")
    private var failureLiveData = MutableLiveData<T>()

    fun setValue(value: BaseResult<*>) {
        if (value.success) {
            // The cast to T is unchecked, so a mismatched result type is not caught here.
            successLiveData.value = value as T
        } else {
            failureLiveData.value = value as T
        }
    }

    /**
     * Property form of [setValue]; reads the last value that was set.
     */
    var value: BaseResult<*>? = null
        @JvmName("getLastValue") get
        @JvmName("setValueProperty") set(value) {
            // Null is stored too, which clears the last value but leaves both streams unchanged.
            field = value
            if (value != null) setValue(value)
        }

    var successValue: T?
        get() = successLiveData.value
        set(value) {
            successLiveData.value = value
        }

    var errorValue: T?
        get() = failureLiveData.value
        set(value) {
            failureLiveData.value = value
        }

    fun observe(
        lifecycleOwner: LifecycleOwner,
        onSucceed: ((T) -> Unit)? = null,
        onError: ((T) -> Unit)? = null,
        doSuccess: ((T) -> Unit)? = null,
        doError: ((T) -> Unit)? = null,
        success: ((T) -> Unit)? = null,
        failed: ((T) -> Unit)? = null
    ) {
        // doSuccess/success and doError/failed are other names for onSucceed and onError.
        val onSucceed = onSucceed ?: doSuccess ?: success
        // If onError is null and both doError and failed are given, doError is used.
        val onError = onError ?: doError ?: failed
        successLiveData.observe(lifecycleOwner, Observer {
            onSucceed?.invoke(it)
        })
        failureLiveData.observe(lifecycleOwner, Observer {
            onError?.invoke(it)
        })
    }

    /**
     * 费必须在生命周期中监听，需要手动释放
     */
    fun observeForever(
        onSuccess: ((T) -> Unit)? = null,
        onFailed: ((T) -> Unit)? = null
    ) {
        successLiveData.observeForever(Observer {
            onSuccess?.invoke(it)
        })
        failureLiveData.observeForever(Observer {
            onFailed?.invoke(it)
        })
    }
}
