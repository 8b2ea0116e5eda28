/*
 * Fetches one page of the sign-in points detail list from UserApi for SignInDetailViewModel. It
 * passes pageNo and pageSize through unchanged and returns the endpoint's BaseResult without
 * checking it.
 */
package com.mitaren.yinghuochong.ui.module.home.signin.detail

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.SignInDetailModel

class SignInDetailRepository : BaseRepository() {
    // 签到明细列表
    suspend fun signInDetailModelList(
        pageNo: Int,
        pageSize: Int
    ): BaseResult<ListModel<SignInDetailModel>> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signInDetailModelList(pageNo, pageSize)
    }
}
