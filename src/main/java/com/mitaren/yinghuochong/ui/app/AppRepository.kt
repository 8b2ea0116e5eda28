/*
 * Wraps the app-wide network calls: each suspend function gets the shared RetrofitFactory, creates
 * a UserApi or StatisticsApi service and returns that endpoint's BaseResult unchanged, so callers
 * run them from a coroutine and handle the result themselves. Only pushReg and refreshToken build
 * a request body, assembling an ordered map and passing it through getBody from BaseRepository.
 * The statistics calls tag each report with the DeviceUtil device ID, and the ad call always names
 * the Android platform.
 */
package com.mitaren.yinghuochong.ui.app

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.library_push.JPush
import com.mitaren.yinghuochong.api.StatisticsApi
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.PermissionModel
import com.mitaren.yinghuochong.model.SInfo
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel
import com.ralvatec.recoups.common.device.DeviceUtil

class AppRepository : BaseRepository() {

    suspend fun sInfo(): BaseResult<SInfo> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).sInfo()

    //个人信息

    suspend fun info(): BaseResult<User> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).info()

    //权限

    suspend fun permissionList(): BaseResult<List<PermissionModel>> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).permissionList()

    //滑块验证码

    suspend fun sliderC(randstr: String, ticket: String): BaseResult<Any> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).sliderC(randstr, ticket)

    //极光

    suspend fun pushReg(): BaseResult<Any> {
        // linkedMapOf keeps insertion order, so the body lists info before registration_id.
        val map = linkedMapOf<String, Any>()
        // The device info JSON is turned into a string and run through DeviceUtil.encrypt, so the
        // server receives that output rather than plain JSON.
        map["info"] = DeviceUtil.encrypt(DeviceUtil.getDeviceInfoJSON().toString())
        // Sends the JPush registration ID together with the device info in one request.
        map["registration_id"] = JPush.getRegistrationID()
        return RetrofitFactory.getInstance()
            .createRetrofit(UserApi::class.java).pushReg(getBody(map))
    }

    //刷新token

    suspend fun refreshToken(): BaseResult<UserLoginModel> {
        val map = linkedMapOf<String, Any>()
        // Both fields are read from the stored login; if no login is stored or a field is null, an
        // empty string is sent and the request still goes out.
        map["rf_certificate"] = Constant.getUserLogin()?.rf_certificate?:""
        map["token"] = Constant.getUserLogin()?.token?:""
        return RetrofitFactory.getInstance()
            .createRetrofit(UserApi::class.java).refreshToken(getBody(map))
    }

    //统计上报
    suspend fun statisticsO(): BaseResult<Any> = RetrofitFactory.getInstance()
        .createRetrofit(StatisticsApi::class.java).statisticsO(DeviceUtil.getAYLDeviceID())

    suspend fun statisticsP(): BaseResult<Any> = RetrofitFactory.getInstance()
        .createRetrofit(StatisticsApi::class.java).statisticsP(DeviceUtil.getAYLDeviceID())

    //广告
    suspend fun getAd(): BaseResult<AdModel> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).getAd("ANDROID")

    //签到配置

    suspend fun signInConfig(): BaseResult<SignInConfigModel> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).signInConfig()


    //会员信息
    suspend fun getVipInfo(): BaseResult<MemberInfoModel> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).getVipInfo()
}
