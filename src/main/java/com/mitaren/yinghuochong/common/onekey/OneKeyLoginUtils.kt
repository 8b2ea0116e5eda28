/*
 * Runs two login flows, one-key phone login through the SecVerify page and WeChat login, as chains
 * of server requests that report to the DataCallBack fields below. A one-key token goes to
 * oneKeyLoginReq, whose success triggers checkBindStateReq, then infoReq, then a return through
 * MainActivity. The WeChat button calls wxLoginReq instead, whose success either opens phone
 * binding or jumps straight to infoReq. Each step stores what it gets in Constant before the next
 * request starts. A failed or thrown step shows a toast and clears Constant user data.
 */
package com.mitaren.yinghuochong.common.onekey

import android.content.Context
import android.os.Handler
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UmLogin
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.CheckBindState
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel
import com.mitaren.yinghuochong.model.WxLoginModel
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.user.login.BindingPhoneActivity
import com.mitaren.yinghuochong.ui.module.user.login.BindingWeiXinActivity
import com.mitaren.yinghuochong.ui.module.user.login.CodeLoginActivity
import com.mob.MobSDK
import com.mob.secverify.CustomUIRegister
import com.mob.secverify.CustomViewClickListener
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PageCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * page is only forwarded: to CodeLoginActivity.start, BindingWeiXinActivity.start and
 * MainActivity.backActivity, so callers choose where the user lands afterwards.
 */
class OneKeyLoginUtils(val page: Int = -1) : BaseRepository() {

    /**
     * First step of the one-key chain. On success the login model is saved to Constant.userLogin
     * before the bind-state check runs. On failure the progress dialog and the auth page are
     * closed by hand, since auto-finish is off, and the user falls back to code login.
     */
    var oneKeyLoginLiveData: DataCallBack<BaseResult<UserLoginModel>> = object : DataCallBack<BaseResult<UserLoginModel>> {
        override fun onSuccess(result: BaseResult<UserLoginModel>) {
            Constant.userLogin = result.data
            checkBindStateReq(checkBindStateLiveData)
        }

        override fun onFail(result: BaseResult<UserLoginModel>) {
            CommonProgressDialog.dismissProgressDialog()
            SecVerify.finishOAuthPage()
            CodeLoginActivity.start(page)
            ToastUtils.showShortToast(result.msg)
            Constant.clearUserData()
        }
    }

    /**
     * When need_bind is true, only open_id is passed on to phone binding and nothing is stored.
     * Otherwise user_info becomes the login and the profile is fetched, joining the one-key chain
     * at its last step.
     */
    var wxLoginLiveData: DataCallBack<BaseResult<WxLoginModel>> = object : DataCallBack<BaseResult<WxLoginModel>> {
        override fun onSuccess(result: BaseResult<WxLoginModel>) {
            if (result.data.need_bind) {
                BindingPhoneActivity.start(result.data.open_id)
            } else {
                Constant.userLogin = result.data.user_info
                infoReq(infoLiveData)
            }
        }

        override fun onFail(result: BaseResult<WxLoginModel>) {
            ToastUtils.showShortToast(result.msg)
            Constant.clearUserData()
        }
    }

    /**
     * Final step shared by both chains. It stores the profile, broadcasts EVENT_LOGIN and returns
     * to MainActivity with page.
     */
    var infoLiveData: DataCallBack<BaseResult<User>> = object : DataCallBack<BaseResult<User>> {
        override fun onSuccess(result: BaseResult<User>) {
            CommonProgressDialog.dismissProgressDialog()
            Constant.userInfo = result.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity(page)
        }

        override fun onFail(result: BaseResult<User>) {
            CommonProgressDialog.dismissProgressDialog()
            ToastUtils.showShortToast(result.msg)
            Constant.clearUserData()
        }
    }

    /**
     * A bound WeChat account continues to the profile request. An unbound one stops here: it logs
     * p_register_succ and opens WeChat binding, so Constant.userInfo is not set on that path.
     */
    var checkBindStateLiveData: DataCallBack<BaseResult<CheckBindState>> = object : DataCallBack<BaseResult<CheckBindState>> {
        override fun onSuccess(result: BaseResult<CheckBindState>) {
            if (result.data.bindWx) {
                infoReq(infoLiveData)
            } else {
                CommonProgressDialog.dismissProgressDialog()
                StatisticsUtils.request("p_register_succ")
                BindingWeiXinActivity.start(page)
            }
        }

        override fun onFail(result: BaseResult<CheckBindState>) {
            CommonProgressDialog.dismissProgressDialog()
            ToastUtils.showShortToast(result.msg)
            Constant.clearUserData()
        }
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin() {
        // Without a prior pre-verify, the SDK page is skipped and the user goes straight to code
        // login.
        if (Constant.getIsPreVerify()) {
            //设置自定义UI
            val context: Context = MobSDK.getContext()
            // Button 1 starts WeChat authorization if WeChat is installed. Button 3 opens code
            // login without page. Clicks on any other custom view do nothing.
            CustomUIRegister.addCustomizedUi(CustomizeUtils.buildCustomView(context), CustomViewClickListener {
                if (it.id == R.id.customized_btn_id_1) {
                    if (UMManage.isWeXin()) {
                        UmLogin.loginWX(UmLogin.OnCompleteListener { data ->
                            Handler().post {
                                // checkNotNull throws IllegalStateException if the authorization
                                // data has no "code" entry.
                                wxLoginReq(checkNotNull(data["code"]) { "" }, wxLoginLiveData)
                            }
                        })
                    } else {
                        ToastUtils.showShortToast("请安装微信后再试")
                    }
                } else if (it.id == R.id.customized_btn_id_3) {
                    CodeLoginActivity.start()
                }
            })
            //设置自定义样式
            SecVerify.setUiSettings(CustomizeUtils.customizeUi())
            //授权页不自动关闭
            SecVerify.autoFinishOAuthPage(false)
            // The custom UI, the settings and the auto-finish flag are set before verify so the
            // page opens with them. With auto-finish off, the code here closes the page only on
            // one-key failure paths.
            SecVerify.verify(object : PageCallback {
                override fun pageCallback(code: Int, msg: String?) {
                    LoadingDialog.getInstance().dismiss()
                    // Every page callback first hides the loading dialog. Code 6119140 starts page
                    // tracking and 6119150 ends it. Any other code is treated as the page not
                    // showing and sends the user to code login.
                    if (code == 6119140) {
                        UMManage.onPageStart("p_Login_phone")
                    } else if (code == 6119150) {
                        UMManage.onPageEnd("p_Login_phone")
                    } else {
                        CodeLoginActivity.start(page)
                    }
                }
            }, object : GetTokenCallback {
                // A failed token request falls back to code login. A completed one sends the token
                // to the server.
                override fun onFailure(e: VerifyException) {
                    CodeLoginActivity.start(page)
                }

                override fun onComplete(verifyResult: VerifyResult) {
                    oneKeyLoginReq(verifyResult, oneKeyLoginLiveData)
                }
            })
        } else {
            LoadingDialog.getInstance().dismiss()
            CodeLoginActivity.start(page)
        }
    }

    /**
     * 一键登录请求
     */
    suspend fun oneKeyLogin(op_token: String, operator: String, token: String): BaseResult<UserLoginModel> {
        // The three values travel as one request body built by getBody from this map.
        val params = mutableMapOf("op_token" to op_token, "operator" to operator, "token" to token)
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).oneKeyLogin(getBody(params))
    }

    private fun oneKeyLoginReq(verifyResult: VerifyResult, listener: DataCallBack<BaseResult<UserLoginModel>>) {
        // GlobalScope plus withContext(Dispatchers.IO) means the callbacks below run on the IO
        // context. Any exception from the request is caught, so the callbacks never see it.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val op_token = verifyResult.opToken
                    val operator = verifyResult.operator
                    val token = verifyResult.token
                    val result = oneKeyLogin(op_token, operator, token)

                    // The server's success flag, not the HTTP call itself, picks onSuccess or
                    // onFail. Both receive the same result object.
                    if (result.success) {
                        listener.onSuccess(result)
                    } else {
                        listener.onFail(result)
                    }
                } catch (e: Exception) {
                    // Mirrors the onFail handling of oneKeyLoginLiveData but shows a generic
                    // network message, because no server message exists.
                    CommonProgressDialog.dismissProgressDialog()
                    SecVerify.finishOAuthPage()
                    CodeLoginActivity.start(page)
                    ToastUtils.showShortToast("网络异常，请稍后再试")
                    Constant.clearUserData()
                }
            }
        }
    }

    suspend fun wxLogin(code: String): BaseResult<WxLoginModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).wxLogin(code)
    }

    private fun wxLoginReq(code: String, listener: OneKeyLoginUtils.DataCallBack<BaseResult<WxLoginModel>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The code is the WeChat authorization code taken from the UmLogin result.
                    val result = wxLogin(code)

                    if (result.success) {
                        listener.onSuccess(result)
                    } else {
                        listener.onFail(result)
                    }
                } catch (e: Exception) {
                    // Unlike the other catches, this one leaves the progress dialog and the
                    // current screen as they are.
                    ToastUtils.showShortToast("网络异常，请稍后再试")
                    Constant.clearUserData()
                }
            }
        }
    }

    suspend fun info(): BaseResult<User> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
    }

    /**
     * Shared by both chains, and always their last request.
     */
    private fun infoReq(listener: DataCallBack<BaseResult<User>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = info()

                    if (result.success) {
                        listener.onSuccess(result)
                    } else {
                        listener.onFail(result)
                    }
                } catch (e: Exception) {
                    // Clearing user data here also drops the Constant.userLogin set by the earlier
                    // step.
                    CommonProgressDialog.dismissProgressDialog()
                    ToastUtils.showShortToast("网络异常，请稍后再试")
                    Constant.clearUserData()
                }
            }
        }
    }

    /**
     * 检测微信绑定状态
     */
    suspend fun checkBindState(): BaseResult<CheckBindState> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).checkBindState()
    }

    /**
     * Runs only after oneKeyLoginLiveData.onSuccess has stored the login.
     */
    private fun checkBindStateReq(listener: DataCallBack<BaseResult<CheckBindState>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = checkBindState()

                    if (result.success) {
                        listener.onSuccess(result)
                    } else {
                        listener.onFail(result)
                    }
                } catch (e: Exception) {
                    // As in the other catches, the user stays on the current screen with only a
                    // toast.
                    CommonProgressDialog.dismissProgressDialog()
                    ToastUtils.showShortToast("网络异常，请稍后再试")
                    Constant.clearUserData()
                }
            }
        }
    }

    /**
     * T is bounded by BaseResult so every request can hand its raw result over as-is. onFail
     * receives results whose success is false, while thrown exceptions are handled in the request
     * methods.
     */
    interface DataCallBack<T : BaseResult<*>> {
        fun onSuccess(result: T)

        fun onFail(result: T)
    }
}
