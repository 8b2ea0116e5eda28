/*
 * Fetches launch-screen data through the repository, one method per request, and publishes each
 * result to its own StateLiveData for observers. Every method hands executeResponse a repository
 * call plus a callback that stores the returned BaseResult.
 */
package com.mitaren.yinghuochong.ui.main.launch

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.model.SInfo
import com.mitaren.yinghuochong.model.UserLoginModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class LaunchViewModel : BaseViewModel<LaunchRepository>() {
    /**
     * Each holder keeps only the latest BaseResult, and a new response replaces the previous
     * value.
     */
    var sInfoLiveData = StateLiveData<BaseResult<SInfo>>()
    var sliderCLiveData = StateLiveData<BaseResult<Any>>()
    var refreshTokenLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    var adLiveData = StateLiveData<BaseResult<AdModel>>()

    fun sInfo() {
        executeResponse({ mRepository.sInfo() }, {
            sInfoLiveData.value = it
        })
    }

    fun sliderC(randstr: String, ticket: String) {
        executeResponse({ mRepository.sliderC(randstr, ticket) }, {
            sliderCLiveData.value = it
        })
    }

    fun getAd() {
        executeResponse({ mRepository.getAd() }, {
            adLiveData.value = it
        })
    }

}
