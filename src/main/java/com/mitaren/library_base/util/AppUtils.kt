/*
 * Gives process-wide access to the Application, the foreground Activity, process and version data,
 * phone masking and the system user agent. getApplication finds the current Application by
 * reflection on ActivityThread. The first time it sees an instance, it registers the tracker
 * callbacks, and the other lookups call it first. The tracker keeps activities as weak references,
 * ordered by the last create or resume, and getGlobleActivity reads this list from the end.
 */
package com.mitaren.library_base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import java.lang.ref.WeakReference

/**
 * 应用信息：Application、当前 Activity、进程、版本号等
 */
object AppUtils {

    /**
     * The instance the tracker is registered with. It is compared by identity, so registration
     * happens once per Application instance.
     */
    private var app: Application? = null

    /** 已创建未销毁的 Activity，最近一次到前台的在最后 */
    private val activities = ArrayList<WeakReference<Activity>>()

    /**
     * 当前进程的 Application（换了 Application 时重新开始跟踪 Activity）
     */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getApplication(): Application {
        // currentApplication is a hidden static method, which is why the PrivateApi lint check is
        // suppressed.
        val current = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
        if (current !== app) {
            app = current
            // Entries from a previous Application are dropped before tracking starts for the new
            // one.
            activities.clear()
            current.registerActivityLifecycleCallbacks(tracker)
        }
        return current
    }

    val application: Application
        @JvmName("application") get() = getApplication()

    /**
     * 当前（最近到前台的）Activity，没有任何 Activity 时抛出 IllegalStateException
     */
    @JvmStatic
    fun getGlobleActivity(): Activity {
        // Registers the tracker if needed. An Activity created before this first call enters the
        // list only when it next resumes.
        getApplication()
        // Skips entries whose Activity has been garbage-collected, and throws if none are left.
        return activities.lastOrNull { it.get() != null }?.get()
            ?: throw IllegalStateException("no activity is running")
    }

    /**
     * 是否运行在主进程（进程名等于包名）
     */
    fun isCurrentProgress(): Boolean {
        val context = getApplication()
        // From API 28 the name comes from Application.getProcessName; earlier versions look up
        // this pid in runningAppProcesses.
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
        val processName = name ?: (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // If no name can be found, the process counts as the main process.
        return processName == null || processName == context.packageName
    }

    fun getApplicationId(): String = getApplication().packageName

    fun getAppVersionName(): String =
        getApplication().run { packageManager.getPackageInfo(packageName, 0).versionName ?: "" }

    fun getAppVersionCode(): String = getApplication().run {
        val info = packageManager.getPackageInfo(packageName, 0)
        // From API 28, longVersionCode also carries the major version in its high bits; earlier
        // versions use the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString()
        else @Suppress("DEPRECATION") info.versionCode.toString()
    }

    /**
     * 是否安装了某个应用
     */
    fun isInstallApp(packageName: String): Boolean = try {
        getApplication().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    fun getPhone(phone: String?): String {
        // Input shorter than 11 characters is returned as is, with null given as "". Longer input
        // keeps the first 3 characters and everything from index 7, so "138123456789" gives
        // "138****56789".
        if (phone == null || phone.length < 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * 系统 User-Agent（只保留 HTTP 头允许的字符）
     */
    fun getUserAgent(): String =
        (System.getProperty("http.agent") ?: "").filter { it == '\t' || it in ' '..'~' }

    /**
     * Both create and resume move the Activity to the end of the list, so the last live entry is
     * the most recently created or resumed one.
     */
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = moveToTop(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) = moveToTop(activity)
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Also prunes references already cleared by the garbage collector.
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }

    private fun moveToTop(activity: Activity) {
        // Removing any earlier entry first keeps each Activity in the list at most once.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }
}
