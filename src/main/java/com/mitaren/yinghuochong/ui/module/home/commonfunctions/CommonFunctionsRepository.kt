/*
 * Wraps the two HomeApi calls used by the function screen. One fetches the home and full function
 * lists. The other wraps a new home list in PostChangeHomeFunction and turns it into a request
 * body with BaseRepository's getBody before posting it.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.HomeApi
import com.mitaren.yinghuochong.model.FunctionModel
import com.mitaren.yinghuochong.model.FunctionResposeModel
import com.mitaren.yinghuochong.model.PostChangeHomeFunction
import java.util.Objects

class CommonFunctionsRepository : BaseRepository() {
    suspend fun functionList(): BaseResult<FunctionResposeModel> =
        RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .functionList()

    suspend fun changeHomeFunctionList(functions: List<FunctionModel>): BaseResult<Objects> =
        RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .changeHomeFunctionList(getBody(PostChangeHomeFunction(functions)))
}
