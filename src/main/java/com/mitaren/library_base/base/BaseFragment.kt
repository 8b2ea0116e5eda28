/*
 * Base fragment that builds its view once from a subclass-supplied ViewBinding and keeps that root
 * view across view recreations. onCreateView caches the root and raises isInitialize.
 * onViewCreated clears the flag, so ViewModel creation, initView, initData, initListener, routing
 * and EventBus registration run in that order only on the first build. initLazy runs on the first
 * onResume, and onDestroy undoes the EventBus registration.
 */
package com.mitaren.library_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.CommonUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel<*>, T : ViewBinding> : Fragment() {

    /**
     * Key of the arguments entry that is read and handed to route() after setup.
     */
    val ROUTE = "ROUTE"

    /**
     * binding
     */
    lateinit var binding: T

    /**
     * 获取 ViewBinding
     */
    abstract fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): T?
    private var rootView: View? = null

    var isSecondPage = false

    /**
     * viewmodel
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * main context
     */
    lateinit var mContext: Context
        protected set

    /**
     * 重新加载数据
     */
    open fun reLoad() {
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // If getBindingRoot returns null, binding stays uninitialized and rootView stays null,
            // so the next onCreateView call tries to build the view again.
            getBindingRoot(inflater, container)?.also { binding = it }
            if (this::binding.isInitialized) {
                rootView = binding.root
            }
            isInitialize = true
        }
        return rootView
    }

    private var isInitialize = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A reused root view arrives here with the flag already cleared, so the setup below is not
        // repeated.
        if (!isInitialize) return
        isInitialize = false

        // The ViewModel is scoped to this fragment, and its type comes from
        // CommonUtil.getClass(this).
        mViewModel = ViewModelProvider(this)[CommonUtil.getClass(this)]
        mContext = requireContext()
        initView()
        initData()
        initListener()

        if (arguments != null) {
            // When the ROUTE key is missing, an empty string is passed, and the default route()
            // does nothing with it.
            route(arguments!!.getString(ROUTE, ""))
        }

        // Registration comes after the init hooks, so sticky events delivered during register see
        // views and data already set up.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
    }

    /**
     * 路由
     */
    open fun route(route: String) {
        if (route.isEmpty()) {

        }
    }

    private var isFirst = true
    /**
     * The isFirst flag limits initLazy to the first resume of this fragment instance, even if the
     * view is recreated later.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            initLazy()
            isFirst = false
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
     * 懒加载，首次 onResume 时调用
     */
    open fun initLazy() {}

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
        // isRegisteredEventBus must give the same answer here as it gave in onViewCreated, or the
        // register and unregister calls will not pair up.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }
        super.onDestroy()
    }

}
