/*
 * Supplies the web-page screen's network calls: each suspend function creates a UserApi service
 * from the shared RetrofitFactory and returns its BaseResult, fetching the user profile, resuming
 * a payment by its payInfoId, or loading the share list for a type as a raw string.
 */
package com.mitaren.yinghuochong.ui.h5

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.WxPayModel

class CommonHtmlRepository : BaseRepository() {


    //个人信息

    suspend fun info(): BaseResult<User> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).info()

    //继续支付

    suspend fun continueToPay(payInfoId: String): BaseResult<WxPayModel> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).continueToPay(payInfoId)


    //分享列表

    suspend fun shareList(type: Int): BaseResult<String> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).shareList(type)

}
