/*
 * Base activity that attaches its ViewBinding layout, registers with AppManager, creates its
 * ViewModel and runs the setup hooks. onCreate calls getBindingRoot first and then branches on
 * BaseApplication.APP_STATUS. Only normalStart does the setup; the default abnormalStart just
 * resets the status to normal. startActivityForResult with a ResultBack uses the callback's index
 * in a list as the request code, and onActivityResult looks the callback up by that code.
 */
package com.mitaren.library_base.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.mitaren.library_base.AppManager
import com.mitaren.library_base.R
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.CommonUtil
import com.mitaren.library_base.util.StatusBarUtils
import com.ralvatec.recoups.common.base.BaseApplication
import com.ralvatec.recoups.common.base.ResultBack

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Class: 基类Activity
 */
abstract class XBaseActivity<VM : BaseViewModel<*>, T : ViewBinding> : AppCompatActivity() {

    /**
     * 获取 ViewBinding
     */
    abstract fun getBindingRoot()
    lateinit var binding: T
    /**
     * JvmName keeps these functions from clashing with the JVM getter and setter generated for the
     * binding property.
     */
    @JvmName("bindingOf") fun getBinding() = binding
    @JvmName("bindWith") fun setBinding(b: T) { binding = b }

    /**
     * viewmodel
     */
    lateinit var mViewModel: VM

    /**
     * main context
     */
    lateinit var mContext: Context
        protected set

    /**
     * ResultBack 列表
     */
    private val mBackArrayList = ArrayList<ResultBack?>()

    /**
     * 设置 页面的 Resources
     */
    override fun getResources(): Resources {
        // Builds a fresh Resources on every call with fontScale forced to 1, so scaledDensity
        // equals density: for example, density 3.0 gives scaledDensity 3.0 whatever the system
        // font size is.
        return createConfigurationContext(super.getResources().configuration).resources.apply {
            // 防止系统字体影响
            configuration.fontScale = 1f
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        }
    }

    /**
     * 根据App状态选择启动方式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the status check, so subclasses must set binding here; normalStart calls
        // setContentView only when binding was set.
        getBindingRoot()
        if (BaseApplication.APP_STATUS == BaseApplication.APP_STATUS_KILLED) {
            //App异常启动
            abnormalStart(savedInstanceState)
        } else {
            //App正常启动
            normalStart(savedInstanceState)
        }
    }

    /**
     * App异常启动
     */
    open fun abnormalStart(savedInstanceState: Bundle?) {
        // The default abnormal path skips setContentView, AppManager registration and ViewModel
        // creation, so reading mViewModel afterwards throws.
        BaseApplication.APP_STATUS = BaseApplication.APP_STATUS_NORMAL
    }

    /**
     * App正常启动
     */
    open fun normalStart(savedInstanceState: Bundle?) {
        //设置状态栏颜色及深色文字
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.bg_white1))
        StatusBarUtils.setAutoTextDark(this)

        if (this::binding.isInitialized) {
            setContentView(binding.root)
        }
        //固定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //将当前类加入栈中
        AppManager.addActivity(this)
        mViewModel = ViewModelProvider(this)[CommonUtil.getClass(this)]
        mContext = this
        initView()
        initData()
        initListener()
        // Registered last, after the ViewModel and init hooks are ready for events.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
    }

    /**
     * 初始化视图控件
     */
    open fun initView() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化监听器
     */
    open fun initListener() {}

    /**
     * 是否注册事件分发
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    open fun isRegisteredEventBus(): Boolean = false

    /**
     * 在主线程中处理订阅事件
     * @description 需要先在 [isRegisteredEventBus] 中开启订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>) {}

    /**
     * 在主线程中处理订阅事件
     * @description 需要先在 [isRegisteredEventBus] 中开启订阅
     * 粘性事件每次注册后会调用一次。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<*>) {}

    /**
     * 接收广播
     */
    open fun onReceive(action: String) {}

    override fun onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }
        //将当前类从栈中移除
        AppManager.removeActivity(this)
        super.onDestroy()
    }

    /**
     * 带回调的startActivity
     */
    @Synchronized
    open fun startActivityForResult(intent: Intent, resultBack: ResultBack) {
        // A ResultBack that is still pending is ignored and no launch happens; because used slots
        // are nulled, the same object can be registered again once its result arrives.
        if (!mBackArrayList.contains(resultBack)) {
            mBackArrayList.add(resultBack)
            // The first callback gets code 0 and a second, distinct one gets 1; the list only
            // grows.
            startActivityForResult(intent, mBackArrayList.size - 1)
        }
    }

    /**
     * 带回调的 onActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes at or beyond the list size are left to the superclass call alone.
        if (mBackArrayList.size > requestCode) {
            // result() always runs first, then resultOk for RESULT_OK, or resultElse with the code
            // for any other result.
            mBackArrayList[requestCode]?.result(data)
            if (resultCode == RESULT_OK) mBackArrayList[requestCode]?.resultOk(data)
            else mBackArrayList[requestCode]?.resultElse(resultCode, data)
            // Clearing the slot stops a second delivery to the same callback and frees it for
            // reuse.
            mBackArrayList[requestCode] = null
        }
    }

}
