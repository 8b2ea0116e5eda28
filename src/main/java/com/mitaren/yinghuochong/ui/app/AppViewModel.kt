/*
 * Fetches app-wide data (user, system info, permissions, ads, membership, sign-in config) for
 * observers. Each method gives executeResponse this view model, a lambda calling the matching
 * AppRepository method, and a callback. For most methods the callback writes the result into one
 * StateLiveData field, so observers of that field see the outcome. No method depends on another,
 * so they may be called in any order.
 */
package com.mitaren.yinghuochong.ui.app

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.PermissionModel
import com.mitaren.yinghuochong.model.SInfo
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * mRepository, used by every method, comes from BaseViewModel and is typed as AppRepository
 * through the generic argument.
 */
class AppViewModel : BaseViewModel<AppRepository>() {

    // 用户信息
    var infoLiveData: StateLiveData<BaseResult<User>> = StateLiveData()

    // 系统信息
    var sInfoLiveData: StateLiveData<BaseResult<SInfo>> = StateLiveData()

    // 权限列表
    var permissionLiveData: StateLiveData<BaseResult<MutableList<PermissionModel>>> = StateLiveData()

    // 消息推送注册
    var pushRegLiveData: StateLiveData<BaseResult<Any>> = StateLiveData()

    // 滑块
    var sliderCLiveData: StateLiveData<BaseResult<Any>> = StateLiveData()

    // 刷新TOKEN
    var refreshTokenLiveData: StateLiveData<BaseResult<UserLoginModel?>> = StateLiveData()

    /**
     * Holds the result of getAd; the payload type is nullable, so observers must handle a null
     * AdModel.
     */
    var adLiveData: StateLiveData<BaseResult<AdModel?>> = StateLiveData()

    /**
     * Holds the result of signInConfig; its SignInConfigModel payload may be null.
     */
    var mSignInConfigModelData: StateLiveData<BaseResult<SignInConfigModel?>> = StateLiveData()

    /**
     * Holds the result of getVipInfo; its MemberInfoModel payload may be null.
     */
    var getVipInfoLiveData: StateLiveData<BaseResult<MemberInfoModel?>> = StateLiveData()


    fun getVipInfo() {
        executeResponse(
            this, { mRepository.getVipInfo() },
            { getVipInfoLiveData.setValue(it) })
    }

    fun sInfo() {
        executeResponse(
            this, { mRepository.sInfo() },
            { sInfoLiveData.setValue(it) })
    }

    fun info() {
        executeResponse(
            this, { mRepository.info() },
            { infoLiveData.setValue(it) })
    }

    fun permissionList() {
        executeResponse(
            this, { mRepository.permissionList() },
            { permissionLiveData.setValue(it) })
    }

    /**
     * Both arguments go to the repository call unchanged.
     */
    fun sliderC(randstr: String, ticket: String) {
        executeResponse(
            this, { mRepository.sliderC(randstr, ticket) },
            { sliderCLiveData.setValue(it) })
    }

    fun pushReg() {
        executeResponse(
            this, { mRepository.pushReg() },
            { pushRegLiveData.setValue(it) })
    }

    fun refreshToken() {
        executeResponse(
            this, { mRepository.refreshToken() },
            { refreshTokenLiveData.setValue(it) })
    }

    /**
     * The callback is empty, so the result is dropped and no LiveData field is updated.
     */
    fun statisticsO() {
        executeResponse(
            this, { mRepository.statisticsO() },
            { })
    }

    /**
     * Like statisticsO, nothing is kept from the result.
     */
    fun statisticsP() {
        executeResponse(
            this, { mRepository.statisticsP() },
            { })
    }

    fun getAd() {
        executeResponse(
            this, { mRepository.getAd() },
            { adLiveData.setValue(it) })
    }

    fun signInConfig() {
        executeResponse(
            this, { mRepository.signInConfig() },
            { mSignInConfigModelData.setValue(it) })
    }

}
