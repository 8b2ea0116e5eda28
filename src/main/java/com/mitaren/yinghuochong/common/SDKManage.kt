/*
 * Starts the third-party SDKs and wires the app's request and response interceptors into the
 * shared network factory, in a single call at startup.
 */
package com.mitaren.yinghuochong.common

import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_debug.DebugManage
import com.mitaren.library_push.JPush
import com.mitaren.library_sdk.BuglyManage
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.common.device.OAIDHelper
import com.mitaren.yinghuochong.common.update.UpdateManage
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity

//*第三方SDK集合初始化*/
object SDKManage {
    /** 第三方SDK集合初始化 */
    fun init() {
        //获取设备标识
        OAIDHelper.instance.getDeviceIds()
        JPush.init()//极光推送初始化
        // Throws if the channel is null, which stops every SDK after this line from starting.
        UMManage.init(Constant.getChannel()!!)//友盟初始化
        Constant.H5_BASE_URL = RetrofitFactory.baseHtmlUrl
        // Both interceptors are assigned before RetrofitFactory.instance is read for the update
        // SDK below.
        RetrofitFactory.interceptor = RequestInterceptor()//请求参数
        RetrofitFactory.receptionInterceptor = ReceptionInterceptor()//处理后台返回内容
        DebugManage.init(AppUtils.getApplication())//调试sdk
        UpdateManage.init(RetrofitFactory.instance.okHttpClient)//应用更新sdk
        BuglyManage.init()//bugly sdk
    }

    /**
     * Runs once, when SDKManage is first accessed, so the push listeners are set before the body
     * of init() runs. Each successful push registration triggers an upload of the push id.
     */
    init {
        //推送事件监听
        JPush.onNotifyMessageOpened { LaunchActivity.start("") }
        //监听推送注册成功
        JPush.setOnRegisterListener {
            //推送注册成功，上传推送注册id
            AppApplication.instance.mAppViewModel.pushReg()
            //监听请求结果
            AppApplication.instance.mAppViewModel.pushRegLiveData.observeForever {

            }
        }
    }
}
