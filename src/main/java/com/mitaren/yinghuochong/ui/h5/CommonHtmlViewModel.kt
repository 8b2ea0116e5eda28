/*
 * Each public method starts a request through executeResponse on the repository from
 * BaseViewModel, and the result lambda stores the BaseResult in a matching StateLiveData that the
 * screen observes.
 */
package com.mitaren.yinghuochong.ui.h5

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.WxPayModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class CommonHtmlViewModel: BaseViewModel<CommonHtmlRepository>(){


    /**
     * Set by info(); each call replaces the previous value, so observers see only the latest
     * result.
     */
    var infoLiveData = StateLiveData<BaseResult<User?>>()

    //获取用户信息
    fun info(){
        executeResponse({
            mRepository.info()
        },{
            infoLiveData.value = it
        })
    }


    var continueToPayLiveData = StateLiveData<BaseResult<WxPayModel?>>()

    //继续支付
    fun continueToPay(payInfoId: String){
        executeResponse({
            mRepository.continueToPay(payInfoId)
        },{
            continueToPayLiveData.value = it
        })
    }


    var shareListData = StateLiveData<BaseResult<String>>()

    //分享列表
    fun shareList(){
        executeResponse ({
            // The share-list type is fixed at 3, so callers cannot choose another.
            mRepository.shareList(3)
        },{
            shareListData.value = it
        })
    }

}
