/*
 * Runs a suspend request in the ViewModel's viewModelScope and hands a BaseResult to the callback.
 * On success this is the request's own result; on failure it is a result with code -1 that carries
 * the throwable. The second function adapts the same call to two optional callbacks and invokes
 * them in order.
 */
package com.mitaren.library_base.network

import androidx.lifecycle.viewModelScope
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.util.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 通用的请求调用方法，block是请求的接口，
 * 接口成功返回呼叫onBlock：
 * 接口异常抛出异常呼叫onBlock：
 */
inline fun <T : BaseRepository, M> BaseViewModel<T>.executeResponse(
    noinline block: suspend () -> BaseResult<M>,
    crossinline onBlock: (BaseResult<M>) -> Unit
) {
    viewModelScope.launch {
        runCatching {
            block()
        }.onSuccess {
            onBlock(it)
        }.onFailure {
            // Cancellation is rethrown so the coroutine stops when the scope is cancelled, instead
            // of delivering an error result.
            if (it is CancellationException) throw it
            it.printStackTrace()
            LogUtils.e("接口错误=",it.message)
            onBlock(BaseResult(-1, data = Any() as M, throwable = it))
        }
    }
}

/**
 * Same request with the ViewModel passed first: doOnNext (or resultState) gets the result.
 */
fun <T : BaseRepository, M> executeResponse(
    viewModel: BaseViewModel<T>,
    doOnRequest: suspend () -> BaseResult<M>,
    doOnNext: ((BaseResult<M>) -> Unit)? = null,
    resultState: ((BaseResult<M>) -> Unit)? = null
) {
    viewModel.executeResponse(doOnRequest) {
        doOnNext?.invoke(it)
        resultState?.invoke(it)
    }
}
