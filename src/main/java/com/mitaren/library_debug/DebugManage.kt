/*
 * Holds the debug tool's global state: the stored server type, a token read by web pages, a logout
 * callback and the in-memory list of captured request records that DebugActivity copies. start
 * shows a floating view, and tapping it opens DebugActivity.
 */
package com.mitaren.library_debug

import android.app.Application
import android.content.Context
import android.view.View
import com.debug.DebugBean
import com.mitaren.library_base.util.SPUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import android.content.Intent

object DebugManage {
    /**
     * 用来判断是测试还是正式服务器
     */
    const val Front = 1
    const val Test = 2
    private const val SERVER_TYPE_KEY = "SERVER_TYPE_KEY"
    var serverType:Int = Front
    get() {
        val serverType= SPUtils.getInt(SERVER_TYPE_KEY,-1) //-1为空//1为正式服务器//2为测试服务器
        if (serverType==-1){
            return Front
        }
        return serverType
    }
    set(value) {
        field = value
        SPUtils.put(SERVER_TYPE_KEY,value)
    }

    var logoutListener: (() -> Unit)? = null
    var token: String = ""
    var debugBeanList: MutableList<DebugBean> = arrayListOf()

    fun clear() {
        debugBeanList.clear()
    }

    fun setOnLogoutListener(listener: () -> Unit) {
        this.logoutListener = listener
    }

    fun addDebugBean(bean: DebugBean) {
        debugBeanList.add(bean)
    }

    /**
     * The context is not used, so init only empties the record list.
     */
    fun init(context: Application) {
        clear()
    }

    fun start(context: Context) {
        EasyFloat.with(context).setLayout(R.layout.view_debug, InvokeView()).setTag("debug").show()
    }

    class InvokeView : OnInvokeView {
        override fun invoke(view: View) {
            view.setOnClickListener {
                val intent = Intent(view.context, DebugActivity::class.java)
                // NEW_TASK is required to start an Activity from a context that is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context.startActivity(intent)
            }
        }
    }
}
