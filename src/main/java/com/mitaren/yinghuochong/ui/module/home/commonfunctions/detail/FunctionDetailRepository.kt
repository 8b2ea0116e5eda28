/*
 * Wraps the HomeApi calls for the function list. Each suspend method builds the HomeApi service
 * from the shared RetrofitFactory and returns the call's result; the change request wraps the
 * functions in PostChangeHomeFunction and sends them through getBody.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail

import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.HomeApi
import com.mitaren.yinghuochong.model.FunctionModel
import com.mitaren.yinghuochong.model.PostChangeHomeFunction

class FunctionDetailRepository : BaseRepository() {

    suspend fun functionList() = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        .functionList()

    suspend fun changeHomeFunctionList(functions: List<FunctionModel>) =
        RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .changeHomeFunctionList(getBody(PostChangeHomeFunction(functions)))
}
