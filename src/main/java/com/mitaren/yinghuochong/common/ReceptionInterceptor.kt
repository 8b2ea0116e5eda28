/*
 * Inspects every response for a business status code and reacts to it without changing what the
 * caller receives. The body is peeked and parsed into BaseResult. Code 803 shows a toast on the
 * main thread and logs out. Code 660 shows an unlock dialog over the top screen after a short
 * delay. Codes 800 and 801 clear stored user data. Any other code, or a body that is not JSON,
 * passes through untouched.
 */
package com.mitaren.yinghuochong.common

import android.app.Activity

import com.google.gson.Gson
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.VerificationModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

//* 回调服务器回复 */
class ReceptionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())//获取返回的response
        // peekBody copies at most 1 MiB (1048576 bytes) without consuming the body, so whatever
        // reads the response later still gets the full stream.
        val content = response.peekBody(1024 * 1024L).string()//获取返回值
        val result: BaseResult<*> = try {
            Gson().fromJson(content, BaseResult::class.java)
        } catch (e: Exception) {
            // A non-JSON body, or one cut off at the peek limit so that it fails to parse, skips
            // all the code handling below.
            return response
        }
        when (result.code) {
            803 -> {//当前登录人数已超限
                // Interceptors run on an OkHttp worker thread, so the toast is posted to Main
                // while logout proceeds here without waiting for it.
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.showShortToast("您当前账号登录人数超过限制，已被迫下线")
                }
                Constant.logout()
            }
            660 -> {//延迟后在顶层页面弹出解锁限制对话框
                if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                    val activity = AppManager.getTopActivity()
                    // The check compares simple class names, so no dialog appears while the launch
                    // screen is on top.
                    if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName) {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Waits 500 ms off the main thread, then switches to Main because
                            // dialogs must be shown on the UI thread.
                            delay(500)
                            GlobalScope.launch(Dispatchers.Main) {
                                DialogManage.restrictUnlockDialog(activity) {
                                    // Only a result with ret 0 dismisses the loading dialog and
                                    // passes that result to the application's unlock.
                                    if (it.ret == 0) {
                                        LoadingDialog.instance.dismiss()
                                        AppApplication.instance.unlock(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            800 -> {
                Constant.clearUserData()
            }
            801 -> {
                Constant.clearUserData()
            }
        }
        // The original response is returned in every case, and its body is still readable because
        // it was only peeked.
        return response
    }

}
