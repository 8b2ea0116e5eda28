/*
 * Routes two broadcast actions. The main-page update action is forwarded to MainActivity only when
 * that activity is on top of AppManager's stack. The push action reads a "notificationExtras"
 * string and hands it on. The activity and fragment passed to the constructor are stored as
 * fields, but onReceive does not read them.
 */
package com.mitaren.yinghuochong.common.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.mitaren.library_base.AppManager
import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.base.XBaseActivity
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity

class MyBroadcastReceiver(
        //推送消息跳转
        var activity: XBaseActivity<*, *>? = null,
        var fragment: BaseFragment<*, *>? = null
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when {
                //主页面激活更新
                intent?.action == "com.xuexiang.xupdate.widget.main" -> {
                    // Other top activities drop the main-page update, and nothing is queued for
                    // later.
                    val top: Activity? = AppManager.getTopActivity()
                    if (top is MainActivity) {
                        top.onReceive(intent.action?:"")
                    }
                }
                intent?.action == "BROADCAST_ACTION_DISC" -> {
                    val params: String? = intent?.getStringExtra("notificationExtras")
                    if (params != null) {
                        // When AppManager tracks zero activities, the extras go through
                        // LaunchActivity.start. Otherwise they go straight to AppApplication's
                        // pushSkip. A missing extra ends with no action.
                        if (AppManager.size() == 0) {
                            LaunchActivity.start(params)
                        } else {
                            AppApplication.getInstance().pushSkip(params)
                        }
                    }
                }
            }
        }
    }
