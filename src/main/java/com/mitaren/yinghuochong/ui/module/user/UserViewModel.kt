/*
 * Exposes user-related server data to the UI. Each public method hands executeResponse two
 * lambdas: one calls the matching repository method, the other stores the returned BaseResult in
 * that method's own StateLiveData field. Observers read these fields, and a field changes only
 * when its method is called again, so a screen must call the method to refresh it. The methods
 * share no state besides mRepository, and this class needs no order between calls.
 */
package com.mitaren.yinghuochong.ui.module.user

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.CheckBindState
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MonitorIngModel
import com.mitaren.yinghuochong.model.RedPointModel
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.model.SubAccountUsageModel
import com.mitaren.yinghuochong.model.User
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * The fields are var, so a caller could swap in a new StateLiveData; observers still attached to
 * the old instance would then miss later results.
 */
class UserViewModel : BaseViewModel<UserRepository>() {
    //是否在监控
    var monitorIngLiveData = StateLiveData<BaseResult<MonitorIngModel>>()

    //用户个人信息
    var infoLiveData = StateLiveData<BaseResult<User>>()

    //检查是否绑定过飞书或者微信
    var checkBindStateLiveData = StateLiveData<BaseResult<CheckBindState>>()

    //手机号绑定微信小程序
    var phoneBindWzLiveData = StateLiveData<BaseResult<Any>>()

    //是否展示小红点
    var redPointData = StateLiveData<BaseResult<RedPointModel>>()

    //获取子账号子账号使用信息
    var subAccountUsageModelData = StateLiveData<BaseResult<SubAccountUsageModel>>()

    /**
     * Written only by signIntegral.
     */
    var mSignIntegralData = StateLiveData<BaseResult<SignIntegralModel>>()

    /**
     * Written only by signInConfig.
     */
    var mSignInConfigModelData = StateLiveData<BaseResult<SignInConfigModel>>()

    /**
     * Written by isShowMessageRedPoint, which is separate from redPointData; its payload is a bare
     * Int rather than a model type.
     */
    var redPointMessageData = StateLiveData<BaseResult<Int>>()
    //是否是首次购买会员
    var isFirstPurchaseData = StateLiveData<BaseResult<IsFirstPurchase>>()

    /**
     * The second lambda takes whatever executeResponse passes on and assigns it to
     * isFirstPurchaseData.
     */
    fun isFirstPurchase() {
        executeResponse({ mRepository.isFirstPurchase() }, {
            isFirstPurchaseData.value = it
        })
    }

    /**
     * 是否在监控
     */
    fun monitorIng() {
        executeResponse({
            mRepository.monitorIng()
        }, {
            monitorIngLiveData.value = it
        })
    }

    /**
     * Fills redPointData with a RedPointModel; the message red point comes from
     * isShowMessageRedPoint instead.
     */
    fun isShowRedPoint() {
        executeResponse({
            mRepository.getRedPointState()
        }, {
            redPointData.value = it
        })
    }

    fun isShowMessageRedPoint() {
        executeResponse({
            mRepository.isShowMessageRedPoint()
        }, {
            redPointMessageData.value = it
        })
    }

    /**
     * 用户个人信息
     */
    fun info() {
        executeResponse({
            mRepository.info()
        }, {
            infoLiveData.value = it
        })
    }

    /**
     * 检查是否绑定过飞书或者微信
     */
    fun checkBindState() {
        executeResponse({
            mRepository.checkBindState()
        }, {
            checkBindStateLiveData.value = it
        })
    }

    /**
     * 手机号绑定微信小程序
     */
    fun phoneBindWz(code: String) {
        // code goes to the repository unchanged; nothing here checks it, so an empty string is
        // sent as is.
        executeResponse({
            mRepository.phoneBindWz(code)
        }, {
            phoneBindWzLiveData.value = it
        })
    }


    /**
     * 获取子账号子账号使用信息
     */
    fun getSubAccountUsage() {
        executeResponse({
            mRepository.getSubAccountUsage()
        }, {
            subAccountUsageModelData.value = it
        })
    }
    /**
     * 签到
     */
    fun signIntegral() {
        // Each call sends a new check-in request; nothing here blocks repeated calls.
        executeResponse({
            mRepository.signIntegral()
        }, {
            mSignIntegralData.value = it
        })
    }

    fun signInConfig() {
        executeResponse({
            mRepository.signInConfig()
        }, {
            mSignInConfigModelData.value = it
        })
    }
}
