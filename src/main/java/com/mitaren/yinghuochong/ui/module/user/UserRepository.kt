/*
 * Wraps the user-account endpoints of UserApi as suspend functions. On every call, each one gets a
 * UserApi proxy from the RetrofitFactory singleton through createRetrofit. It returns that
 * endpoint's BaseResult without inspecting or transforming it. The class holds no state, so the
 * calls can run in any order, and each one must be made from a coroutine.
 */
package com.mitaren.yinghuochong.ui.module.user

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.CheckBindState
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MonitorIngModel
import com.mitaren.yinghuochong.model.RedPointModel
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.model.SubAccountUsageModel
import com.mitaren.yinghuochong.model.User

class UserRepository : BaseRepository() {

    /**
     * None of these methods catch anything, so a network or parsing failure thrown by the UserApi
     * call reaches the calling coroutine as an exception.
     */
    suspend fun isFirstPurchase(): BaseResult<IsFirstPurchase> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).isFirstPurchase()

    suspend fun monitorIng(): BaseResult<MonitorIngModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).monitorIng()

    suspend fun getRedPointState(): BaseResult<RedPointModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).getRedPointState()

    /**
     * 获取当前消息是否有小红点
     */
    suspend fun isShowMessageRedPoint(): BaseResult<Int> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).isShowMessageRedPoint()

    /**
     * 获取个人信息
     */
    suspend fun info(): BaseResult<User> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).info()

    suspend fun checkBindState(): BaseResult<CheckBindState> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).checkBindState()

    /**
     * The verification code is forwarded unchanged as phoneBindWz's only argument, and its payload
     * is typed Any, so only the BaseResult wrapper carries usable information.
     */
    suspend fun phoneBindWz(code: String): BaseResult<Any> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).phoneBindWz(code)

    /**
     * The repository name differs from the endpoint it calls: this delegates to
     * UserApi.getSubAccountNow.
     */
    suspend fun getSubAccountUsage(): BaseResult<SubAccountUsageModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).getSubAccountNow()

    /**
     * 签到
     */
    suspend fun signIntegral(): BaseResult<SignIntegralModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).signIntegral()

    /**
     * 签到配置
     */
    suspend fun signInConfig(): BaseResult<SignInConfigModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).signInConfig()
}
