/*
 * Keeps one app-wide stack of live activities and offers helpers that launch, return to or restart
 * activities. XBaseActivity pushes itself onto the stack in normalStart and pops itself in
 * onDestroy, so the stack holds only activities that took the normal start path. Launches that go
 * through the application context add FLAG_ACTIVITY_NEW_TASK, because a non-activity context has
 * no task of its own. exitApp finishes every tracked activity, empties the stack and then ends the
 * process.
 */
package com.mitaren.library_base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process

import com.mitaren.library_base.base.XBaseActivity
import com.mitaren.library_base.util.AppUtils
import com.ralvatec.recoups.common.base.ResultBack

import java.util.Stack

import kotlin.system.exitProcess

object AppManager {
    private val activityStack: Stack<Activity> = Stack()

    // 添加Activity到堆栈
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    // 从堆栈中移除Activity
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    // 获取当前Activity的大小
    fun size(): Int {
        return activityStack.size
    }

    // 获取栈顶Activity（堆栈中最后一个Activity）
    fun getTopActivity(): Activity {
        // Throws when the stack is empty, since the index becomes -1, so callers should check
        // size() first.
        return activityStack[size() - 1]
    }

    // 获取Activity堆栈
    fun getActivityList(): Stack<Activity> {
        // Returns the same Stack object the manager uses, not a copy, so changes made by a caller
        // change the tracking.
        return activityStack
    }

    // 退出应用
    fun exitApp() {
        finishAllActivity()
        // Killing the process right after finish() means the finished activities' onDestroy
        // callbacks may never run.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    // 结束所有Activity，并清理堆栈
    private fun finishAllActivity() {
        activityStack.forEach { it.finish() }
        // Clearing here empties the stack at once instead of waiting for each onDestroy to call
        // removeActivity, which then finds nothing to remove.
        activityStack.clear()
    }

    // 重新初始化应用
    fun reInitApp(cls: Class<*>?) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls).apply {
            // CLEAR_TASK together with NEW_TASK wipes the existing task, so cls becomes the only
            // activity in it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    // 启动Activity
    fun startActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls).apply {
            // Assigning flags replaces any earlier flags instead of adding to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            bundle?.let { putExtras(it) }
        }
        context.startActivity(intent)
    }

    // 带动画的Activity启动
    fun startActivityAnim(cls: Class<*>?, activity: Activity, bundle: Bundle? = null) {
        val context: Context = activity
        val intent = Intent(context, cls).apply {
            bundle?.let { putExtras(it) }
        }
        // The transition options come from the passed activity, and the launch also goes
        // through that activity.
        val options = ActivityOptions.makeSceneTransitionAnimation(activity)
        context.startActivity(intent, options.toBundle())
    }

    // 返回到某个Activity
    fun backActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With CLEAR_TOP plus SINGLE_TOP, an existing instance of cls stays alive and gets the
            // intent through onNewIntent, and every activity above it is finished.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            bundle?.let { putExtras(it) }
        }
        context.startActivity(intent)
    }

    // 带回调的 Activity 启动
    fun startActivityForResult(activity: XBaseActivity<*, *>, cls: Class<*>, bundle: Bundle? = null, resultBack: ResultBack) {
        val intent = Intent(activity, cls).apply {
            bundle?.let { putExtras(it) }
        }
        // Hands off to XBaseActivity's overload, which turns the callback into a request code.
        activity.startActivityForResult(intent, resultBack)
    }
}
