/*
 * Generic application base that works only in the process that AppUtils.isCurrentProgress accepts.
 * There it stores the application context globally, creates the app-wide view model of the class
 * given by CommonUtil.getClass, and then calls the init hook for subclasses.
 */
package com.ralvatec.recoups.common.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.CommonUtil

open class BaseApplication <VM : BaseViewModel<*>> : Application(), ViewModelStoreOwner {

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Starts as APP_STATUS_KILLED (0); nothing in this class sets it to APP_STATUS_NORMAL.
         */
        var APP_STATUS = APP_STATUS_KILLED

        //APP状态-被结束
        const val APP_STATUS_KILLED = 0

        //APP状态-正常
         const val APP_STATUS_NORMAL = 1

    }

    lateinit var mAppViewModel: VM
    override fun getViewModelStore(): ViewModelStore {
        return ViewModelStore()
    }

    private var mFactory: ViewModelProvider.Factory? = null

    override fun onCreate() {
        super.onCreate()
        if (AppUtils.isCurrentProgress()) {
            appContext = applicationContext
            mAppViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this)) as VM
            init()
        }
    }

    /**
     * Runs only after mAppViewModel is set. It is skipped in other processes, where appContext and
     * mAppViewModel also stay uninitialized.
     */
    open fun init() {

    }
}
