/*
 * A centered popup confirming logout. The close and cancel buttons only dismiss it, while confirm
 * runs the optional callback and then dismisses. Long-pressing the customer service image saves a
 * bitmap, decoded from a drawable when the popup is constructed, through BitmapUtils. The binding
 * is created in onCreate from the layout in getImplLayoutId, so click handlers are attached only
 * once the popup is built.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.graphics.BitmapFactory
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.BitmapUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogCenterLogoutNotificationBinding
import com.lxj.xpopup.core.CenterPopupView

class CenterDialogLogoutNotification(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogCenterLogoutNotificationBinding
    private lateinit var listener: () -> Unit

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterLogoutNotificationBinding.bind(contentView)
        initListener()
    }

    private fun initListener() {

        binding.ivLogoutNotificationClose.clickDelay {
            dismiss()
        }

        binding.btnDialogLogoutNotificationCancel.clickDelay {
            dismiss()
        }

        binding.btnDialogLogoutNotificationConfirm.clickDelay {
            // The listener is optional, and the isInitialized check keeps an unset lateinit from
            // throwing UninitializedPropertyAccessException.
            if (::listener.isInitialized) listener.invoke()
            dismiss()
        }
        // Long press saves the customer service image to the gallery
        binding.ivDialogDouchacha.setOnLongClickListener {
            BitmapUtils.saveBitmapPhoto(bitmap)
            dismiss()
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    /**
     * This is a field initializer, so decoding happens when the popup object is created, before
     * onCreate wires the long press.
     */
    private val bitmap = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.ic_user_customer_wx
    )


    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_logout_notification
    }

}
