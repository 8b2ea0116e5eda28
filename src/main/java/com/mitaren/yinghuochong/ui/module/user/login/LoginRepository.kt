/*
 * Wraps the user-account endpoints of UserApi as suspend calls that hand the server's BaseResult
 * straight back to the caller. Most methods copy their arguments into a String-to-Any map under
 * the server's field names and pass it to getBody, inherited from BaseRepository, to form the
 * request body. wxLogin and phoneBindWz pass their argument directly, and info, permissionList,
 * logout and checkBindState send nothing. Every method fetches the RetrofitFactory instance and
 * asks it for a UserApi service on each call. The class declares no fields of its own, so its
 * methods can be called in any order from a coroutine.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.CheckBindState
import com.mitaren.yinghuochong.model.PermissionModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel
import com.mitaren.yinghuochong.model.WxLoginModel

class LoginRepository : BaseRepository() {
    // 发送登录注册短信验证码
    suspend fun sendLoginReg(phone: String, randstr: String, ticket: String): BaseResult<Any> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["randstr"] = randstr
            this["ticket"] = ticket
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).sendLoginReg(getBody(map))
    }

    // 发送忘记密码短信验证码
    suspend fun sendForgetPwd(phone: String, randstr: String, ticket: String): BaseResult<Any> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["randstr"] = randstr
            this["ticket"] = ticket
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).sendForgetPwd(getBody(map))
    }

    // 绑定手机号发送验证码
    suspend fun sendPhoneBind(phone: String, randstr: String, ticket: String): BaseResult<Any> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["randstr"] = randstr
            this["ticket"] = ticket
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).sendPhoneBind(getBody(map))
    }

    // 手机号快捷登录
    suspend fun fastLogin(phone: String, code: String): BaseResult<UserLoginModel> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["code"] = code
            // share_code and share_reg_type are always sent with fixed values, so only phone and
            // code vary between calls.
            this["share_code"] = ""
            this["share_reg_type"] = ""
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).fastLogin(getBody(map))
    }

    // 一键登录
    suspend fun oneKeyLogin(op_token: String, operator: String, token: String): BaseResult<UserLoginModel> {
        // op_token, operator and token are forwarded exactly as received, with no check for blank
        // values, so an empty token still produces a request.
        val map = mutableMapOf<String, Any>().apply {
            this["op_token"] = op_token
            this["operator"] = operator
            this["token"] = token
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).oneKeyLogin(getBody(map))
    }

    // 登录
    suspend fun login(phone: String, password: String): BaseResult<UserLoginModel> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["password"] = password
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).login(getBody(map))
    }

    // 微信登录
    suspend fun wxLogin(code: String): BaseResult<WxLoginModel> {
        // The code goes to wxLogin as a bare argument rather than in a map body, so it bypasses
        // getBody; phoneBindWz does the same.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).wxLogin(code)
    }

    // 通过微信绑定手机号
    suspend fun loginPhoneBind(code: String, isLogin: Boolean, open_id: String, phone: String): BaseResult<UserLoginModel> {
        val map = mutableMapOf<String, Any>().apply {
            this["code"] = code
            // The map's value type is Any, so login keeps its Boolean value rather than being
            // turned into a string before getBody sees it.
            this["login"] = isLogin
            this["open_id"] = open_id
            this["phone"] = phone
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).loginPhoneBind(getBody(map))
    }

    // 获取用户信息
    suspend fun info(): BaseResult<User> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).info()
    }

    // 获取权限列表
    suspend fun permissionList(): BaseResult<List<PermissionModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).permissionList()
    }

    // 修改密码
    suspend fun resetPwd(password: String, new_password: String): BaseResult<Any> {
        // Both values are sent as given; nothing here checks that new_password differs from
        // password.
        val map = mutableMapOf<String, Any>().apply {
            this["new_password"] = new_password
            this["password"] = password
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).resetPwd(getBody(map))
    }

    // 找回密码
    suspend fun retrievePwd(phone: String, password: String, code: String): BaseResult<Any> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["password"] = password
            this["code"] = code
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).retrievePwd(getBody(map))
    }

    // 退出登录
    suspend fun logout(): BaseResult<Any> {
        // Only the server call is made here; this method clears no locally stored user data, which
        // NewPhoneActivity does separately through Constant.clearUserData.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).logout()
    }

    // 判断是否绑定了手机号或微信
    suspend fun checkBindState(): BaseResult<CheckBindState> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).checkBindState()
    }

    // 微信绑定手机号发送验证码
    suspend fun phoneBindWz(code: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).phoneBindWz(code)
    }

    // 修改的新手机号码发送验证码
    suspend fun sendPhoneChange(phone: String, randstr: String, ticket: String, type: String): BaseResult<Any> {
        // NewPhoneActivity's call to mViewModel.sendPhoneChange passes the user's current phone as
        // the fourth argument. This method forwards whatever type it gets, adding it as a fourth
        // key beside the three used by the other code-sending methods.
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["randstr"] = randstr
            this["ticket"] = ticket
            this["type"] = type
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).sendPhoneChange(getBody(map))
    }

    // 校验原手机号
    suspend fun checkOldPhoneCode(phone: String, code: String, type: String): BaseResult<Any> {
        // checkNewPhoneCode and unBindWechat build the same phone, code and type body; only the
        // UserApi method called differs.
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["code"] = code
            this["type"] = type
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).checkOldPhoneCode(getBody(map))
    }

    // 校验新手机号
    suspend fun checkNewPhoneCode(phone: String, code: String, type: String): BaseResult<Any> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["code"] = code
            this["type"] = type
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).checkNewPhoneCode(getBody(map))
    }

    // 解绑微信
    suspend fun unBindWechat(phone: String, code: String, type: String): BaseResult<Any> {
        val map = mutableMapOf<String, Any>().apply {
            this["phone"] = phone
            this["code"] = code
            this["type"] = type
        }
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).unBindWechat(getBody(map))
    }
}
