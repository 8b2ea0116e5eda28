/*
 * Wraps JPush calls in one singleton. init turns off SDK debug mode and registers a token using
 * the application context and the stored app key; its callback then fires registerListener if one
 * is set and logs the return code and registration id. Each listener is a single slot, so the last
 * one set wins, and setOnRegisterListener must run before the callback fires for it to be
 * notified.
 */
package com.mitaren.library_push

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import cn.jpush.android.ups.UPSRegisterCallBack
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.LogUtils

/**
 * 类描述：改类是个工具类，被用来封装极光推送各个函数的调用
 */
object JPush {
    private val TAG: String = "激光推送"
    const val JPush_AppKey = "YOUR_JPUSH_APP_KEY"    //激光推送的极光id

    /**
     * JPushReceiver reads this without an isInitialized check, so it must be set before any
     * notification can be opened.
     */
    lateinit var listener: () -> Unit                   //通知消息点击监听器(点击事件回调)
    fun onNotifyMessageOpened(listener: () -> Unit){
        this.listener = listener
    }

    lateinit var registerListener :()->Unit            //极光SDK注册监听器(注册回调)
    fun setOnRegisterListener(registerListener :()->Unit){
        this.registerListener = registerListener
    }

    fun init() {
        JPushInterface.setDebugMode(false)
        JPushUPSManager.registerToken(AppUtils.getApplication(), JPush_AppKey,null,null, UPSRegisterCallBack {
            if (this::registerListener.isInitialized) {
                registerListener.invoke()
            }
            LogUtils.e(TAG, "${it.returnCode}")
            LogUtils.e(TAG, "设备ID=${getRegistrationID()}")
        })
    }

    /**
     * 设置别名   （一般用来绑定用户，用户登录的时候携带用户注解Id）
     */
    fun setAlias(userId :String){
        JPushInterface.setAlias(AppUtils.getApplication(),0,"$userId")
    }

    /**
     * 获取设备RegistrationID （用来标识一个设备，一般用户用户退出登录的时候携带该ID）
     */
    fun getRegistrationID():String{
        return JPushInterface.getRegistrationID(AppUtils.getApplication())
    }
}
