/*
 * Shows a bottom sheet of services. Tapping a row saves that row's position through
 * Constant.saveBaseUrl and then runs the confirm callback, if one was set. The layout is inflated
 * and bound in addInnerContent, which must run before onCreate reads binding.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.DialogServiceSwitchBinding
import com.lxj.xpopup.core.BottomPopupView

class ServiceSwitchDialog(context: Context) : BottomPopupView(context) {
    /**
     * Stays uninitialized until setOnConfirmListener is called. That is why the click handler
     * checks it first.
     */
    private lateinit var listener: () -> Unit

    private var rule: String? = null

    private lateinit var binding: DialogServiceSwitchBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_switch
    }


    override fun addInnerContent() {
        // The view is inflated without attaching it to the container and is then added by hand on
        // the next line.
        val view = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding = DialogServiceSwitchBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        binding.lvService.setOnItemClickListener { _, _, position, _ ->
            Constant.saveBaseUrl(position, context)
            // This guard skips the callback when no listener was set, which avoids an
            // uninitialized-property exception.
            if (::listener.isInitialized) {
                listener.invoke()
            }
        }
    }

    fun setData(rule: String) {
        this.rule = rule
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
