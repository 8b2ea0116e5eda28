package com.mitaren.yinghuochong

import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.device.encrypt.Sha1Util
import com.mitaren.yinghuochong.ui.module.user.login.LoginRepository
import kotlinx.coroutines.runBlocking

/** Logs a test user in through the backend stand-in and the app's own repository, as a password login does. */
object TestLogin {
    const val PASSWORD = "pass1234"

    @JvmStatic
    fun login(phone: String) = runBlocking {
        AppTestRunner.backend().setPassword(phone, PASSWORD)
        Constant.userLogin = LoginRepository().login(phone, Sha1Util.encryptToSHA(PASSWORD)).data
        Constant.userInfo = RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).info().data
    }
}
