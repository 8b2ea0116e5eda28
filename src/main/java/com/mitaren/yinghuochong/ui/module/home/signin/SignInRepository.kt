/*
 * Wraps the sign-in and points endpoints of UserApi in suspend calls that the sign-in screens use
 * to read state, sign in, manage reminders, list tasks and products, handle the delivery address
 * and exchange points. Each method builds a UserApi instance through
 * RetrofitFactory.instance.createRetrofit on every call and returns that endpoint's BaseResult
 * unchanged. Errors and the result's status are not checked here, so callers must inspect the
 * BaseResult. The methods share no state, so they can be called in any order.
 */
package com.mitaren.yinghuochong.ui.module.home.signin

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.SignInAddress
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignInModel
import com.mitaren.yinghuochong.model.SignInProductModel
import com.mitaren.yinghuochong.model.SignInStateModel
import com.mitaren.yinghuochong.model.SignInTaskInfo
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.model.User

class SignInRepository : BaseRepository() {

    suspend fun signIntegral(): BaseResult<SignIntegralModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signIntegral()
    }

    // 获取签到状态
    suspend fun signInState(): BaseResult<SignInStateModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signInState()
    }

    // 执行签到
    suspend fun signIn(): BaseResult<SignInModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signIn()
    }

    // 签到提醒
    suspend fun signInRemind(): BaseResult<Boolean> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signInRemind()
    }

    // 取消签到提醒
    suspend fun signInRemindCancel(): BaseResult<Boolean> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signInRemindCancel()
    }

    // 是否已经提醒
    suspend fun signCheck(): BaseResult<Boolean> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signCheck()
    }

    // 获取内容配置
    suspend fun signInConfig(): BaseResult<SignInConfigModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signInConfig()
    }

    // 任务列表
    suspend fun signInTaskInfoList(): BaseResult<List<SignInTaskInfo>> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).signInTaskInfoList()
    }

    // 商品列表
    suspend fun signInProductList(
        pageNo: Int,
        pageSize: Int
    ): BaseResult<ListModel<SignInProductModel>> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .signInProductList(pageNo, pageSize)
    }

    // 保存地址信息
    suspend fun saveAddress(
        signInAddress: SignInAddress
    ): BaseResult<String> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .saveAddress(getBody(signInAddress))
    }

    // 获取地址信息
    suspend fun getAddress(): BaseResult<SignInAddress> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getAddress()
    }

    // 兑换积分商品
    suspend fun signIntegralxchange(id: Long): BaseResult<String> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .signIntegralxchange(id.toString())
    }

    // 获取登录用户信息
    suspend fun info(): BaseResult<User> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
    }
}
