/*
 * Shows a centered logout confirmation popup. setOnConfirmListener registers the action for the
 * confirm button, and cancel only closes the popup.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogCenterLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

class LogoutDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterLogoutBinding
    private lateinit var listener: () -> Unit

    override fun getImplLayoutId(): Int = R.layout.dialog_center_logout

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterLogoutBinding.bind(contentView)
        initListener()
    }

    private fun initListener() {
        binding.tvLogoutConfirm.clickDelay {
            // dismissWith runs this block only after the popup has finished closing, so the
            // listener starts once it is gone. Confirm still closes the popup when no listener is
            // set.
            dismissWith {
                if (::listener.isInitialized) {
                    listener()
                }
            }
        }
        binding.tvLogoutCancel.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
