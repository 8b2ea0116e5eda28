/*
 * Starts the crash-report library with the application context from AppUtils, with its debug flag
 * off.
 */
package com.mitaren.library_sdk

import com.mitaren.library_base.util.AppUtils
import com.tencent.bugly.crashreport.CrashReport

object BuglyManage {

    fun init() {
        CrashReport.initCrashReport(AppUtils.getApplication(), "YOUR_BUGLY_APP_ID", false)
    }

    fun testJavaCrash() {
    }
}
