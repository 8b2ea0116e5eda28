/*
 * Loads the function list and submits a changed home function list through the repository,
 * publishing each request's BaseResult into its own StateLiveData for observers to watch.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.FunctionModel
import com.mitaren.yinghuochong.model.FunctionResposeModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.util.Objects

class CommonFunctionsViewModel : BaseViewModel<CommonFunctionsRepository>() {
    /**
     * Filled only by functionList, with the BaseResult handed to executeResponse's second lambda.
     */
    var functionResposeData = StateLiveData<BaseResult<FunctionResposeModel>>()
    var changeHomeFunctionListData = StateLiveData<BaseResult<Objects>>()
    fun functionList() {
        executeResponse({ mRepository.functionList() },
            { functionResposeData.value = it })
    }

    /**
     * Passes the given list to the repository as is; its result lands in
     * changeHomeFunctionListData.
     */
    fun changeHomeFunctionList(functions: List<FunctionModel>) {
        executeResponse({
            mRepository.changeHomeFunctionList(functions = functions)
        }, { changeHomeFunctionListData.value = it })
    }
}
