/*
 * Wraps the user API for the launch screen. Each method builds a UserApi client through
 * RetrofitFactory and returns the result of one suspending call. getAd asks for the "ANDROID"
 * platform ad.
 */
package com.mitaren.yinghuochong.ui.main.launch

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.model.SInfo

class LaunchRepository : BaseRepository() {

    suspend fun sInfo(): BaseResult<SInfo> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).sInfo()
    }

    suspend fun sliderC(randstr: String, ticket: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .sliderC(randstr, ticket)
    }

    suspend fun getAd(): BaseResult<AdModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).getAd("ANDROID")
    }
}
