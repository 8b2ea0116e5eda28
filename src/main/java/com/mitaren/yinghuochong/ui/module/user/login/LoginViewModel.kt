/*
 * Forwards each account action (sending codes, the several login routes, WeChat binding and
 * unbinding, profile and permission fetches, password changes, logout and phone change) to
 * LoginRepository through executeResponse, and stores the result in a StateLiveData field for
 * screens to observe. Each method pairs one repository call with a callback that assigns the
 * returned BaseResult to its field. Some fields take results from more than one call, so an
 * observer sees only the latest value and not which request produced it. Three private string tags
 * serve as the type argument of the phone-change, code-check and unbind requests.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.CheckBindState
import com.mitaren.yinghuochong.model.PermissionModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel
import com.mitaren.yinghuochong.model.WxLoginModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class LoginViewModel : BaseViewModel<LoginRepository>() {
    /**
     * Written by sendLoginReg, sendForgetPwd and sendPhoneBind alike, so a screen that triggers
     * more than one of them gets all their results here.
     */
    var sendCodeLiveData = StateLiveData<BaseResult<Any>>()
    var codeLoginLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    var oneKeyLoginLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    /**
     * Takes results from both login and loginPhoneBind.
     */
    var loginLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    var wxLoginLiveData = StateLiveData<BaseResult<WxLoginModel>>()
    var infoLiveData = StateLiveData<BaseResult<User>>()
    var permissionLiveData = StateLiveData<BaseResult<List<PermissionModel>>>()
    var logoutLiveData = StateLiveData<BaseResult<Any>>()
    var resetPwdLiveData = StateLiveData<BaseResult<Any>>()
    var retrievePwdLiveData = StateLiveData<BaseResult<Any>>()
    var checkBindStateLiveData = StateLiveData<BaseResult<CheckBindState>>()
    var phoneBindWzLiveData = StateLiveData<BaseResult<Any>>()
    var sendPhoneChangeCodeLiveData = StateLiveData<BaseResult<Any>>()
    /**
     * Filled only by sendPhoneChange, and only when its type equals the UnBindWx tag.
     */
    var sendWehcatChangeCodeLiveData = StateLiveData<BaseResult<Any>>()
    var checkOldPhoneCodeLiveData = StateLiveData<BaseResult<Any>>()
    var checkNewPhoneCodeLiveData = StateLiveData<BaseResult<Any>>()
    var unBindWechatData = StateLiveData<BaseResult<Any>>()

    /**
     * Tag values sent as the type argument. The getters return them unchanged, and the check and
     * unbind methods use them as default arguments.
     */
    private val UserPhone:String="UserPhone"
    private val RawPhone:String="RawPhone"
    private val UnBindWx:String="UnBindWx"
    fun getUserPhone():String{
        return UserPhone
    }
    fun getRawPhone():String{
        return RawPhone
    }
    /**
     * A Kotlin property named rawPhone would compile to a JVM getter getRawPhone(), which clashes
     * with the function above. The JvmName annotation renames the getter to rawPhoneOf so both can
     * coexist.
     */
    @get:JvmName("rawPhoneOf") val rawPhone get() = RawPhone
    fun getUnBindWx():String{
        return UnBindWx
    }

    /**
     * The result lands in sendCodeLiveData, the same field as sendForgetPwd and sendPhoneBind.
     */
    fun sendLoginReg(phone: String,  randstr: String,  ticket: String) {
        executeResponse({
            mRepository.sendLoginReg(phone, randstr, ticket)
        }, {
            sendCodeLiveData.value = it
        })
    }

    fun oneKeyLogin( op_token: String,  operator: String,  token: String) {
        executeResponse({
            mRepository.oneKeyLogin( op_token, operator, token)
        }, {
            oneKeyLoginLiveData.value = it
        })
    }

    fun sendForgetPwd( phone: String,  randstr: String,  ticket: String){
        executeResponse({
            mRepository.sendForgetPwd(phone, randstr, ticket)
        }, {
            sendCodeLiveData.value = it
        })
    }

    fun sendPhoneBind( phone: String,  randstr: String,  ticket: String) {
        executeResponse({
            mRepository.sendPhoneBind( phone, randstr, ticket)
        }, {
            sendCodeLiveData.value = it
        })
    }

    fun codeLogin( phone: String,  code: String){
        executeResponse({
            mRepository.fastLogin( phone, code)
        }, {
            codeLoginLiveData.value = it
        })
    }

    fun login(  phone: String,  password: String){
        executeResponse({
            mRepository.login( phone, password)
        }, {
            loginLiveData.value = it
        })
    }

    fun wxLogin(  code: String){
        executeResponse({
            mRepository.wxLogin( code)
        }, {
            wxLoginLiveData.value = it
        })
    }


    /**
     * Posts to loginLiveData, so the screen observing login also receives bind results.
     */
    fun loginPhoneBind(  code: String,
                         isLogin:Boolean, open_id: String,  phone: String){
        executeResponse({
            mRepository.loginPhoneBind( code,isLogin, open_id, phone)
        }, {
            loginLiveData.value = it
        })
    }


    fun info(){
        executeResponse({
            mRepository.info()
        }, {
            infoLiveData.value = it
        })
    }

    fun permissionList(){
        executeResponse({
            mRepository.permissionList()
        }, {
            permissionLiveData.value = it
        })
    }

    fun resetPwd(  password: String,  new_password: String) {
        executeResponse({
            mRepository.resetPwd( password, new_password)
        }, {
            resetPwdLiveData.value = it
        })
    }

    fun retrievePwd( phone: String,  password: String,  code: String) {
        executeResponse({
            mRepository.retrievePwd( phone, password, code)
        }, {
            retrievePwdLiveData.value = it
        })
    }

    fun logout() {
        executeResponse({
            mRepository.logout()
        }, {
            logoutLiveData.value = it
        })
    }

    fun checkBindState() {
        executeResponse({
            mRepository.checkBindState()
        }, {
            checkBindStateLiveData.value = it
        })
    }

    fun phoneBindWz(  code: String){
        executeResponse({
            mRepository.phoneBindWz( code)
        }, {
            phoneBindWzLiveData.value = it
        })
    }

    /**
     * The check is an exact string match. A type of "UnBindWx" goes to
     * sendWehcatChangeCodeLiveData. Any other value, including "RawPhone" or "UserPhone", goes to
     * sendPhoneChangeCodeLiveData.
     */
    fun sendPhoneChange( phone: String,  randstr: String,  ticket: String,  type: String) {
        executeResponse({
            mRepository.sendPhoneChange( phone, randstr, ticket, type)
        }, {
            // Codes requested for unbinding WeChat are delivered separately
            if(type.equals(getUnBindWx())){
                sendWehcatChangeCodeLiveData.value = it
            }else{
                sendPhoneChangeCodeLiveData.value = it
            }

        })
    }

    /**
     * Defaults the type to the RawPhone tag, so callers checking the current number can leave it
     * out.
     */
    fun checkOldPhoneCode( phone: String,  code: String,
                           type: String=getRawPhone()) {
        executeResponse({
            mRepository.checkOldPhoneCode( phone, code,type)
        }, {
            checkOldPhoneCodeLiveData.value = it
        })
    }


    /**
     * Defaults the type to the UserPhone tag rather than RawPhone, which sets this check apart
     * from checkOldPhoneCode when both use their defaults.
     */
    fun checkNewPhoneCode(  phone: String,  code: String,
                          type: String=getUserPhone()){
        executeResponse({
            mRepository.checkNewPhoneCode( phone,code, type)
        }, {
            checkNewPhoneCodeLiveData.value = it
        })
    }
    /**
     * Defaults the type to the UnBindWx tag, the same value that makes sendPhoneChange route its
     * code result to sendWehcatChangeCodeLiveData.
     */
    fun unBindWechat(  phone: String, code: String, type: String =getUnBindWx() ){
        executeResponse({
            mRepository.unBindWechat( phone,code,type)
        }, {
            unBindWechatData.value = it
        })
    }
}
