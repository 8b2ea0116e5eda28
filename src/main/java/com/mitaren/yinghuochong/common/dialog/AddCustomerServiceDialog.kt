/*
 * Centered popup showing a customer-service QR image. A long press saves the bitmap decoded at
 * construction and then dismisses; the close icon only dismisses. setTitle must be called before
 * the popup is created, since onCreate reads mTitle once.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.graphics.BitmapFactory

import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.BitmapUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogAddCustomerServiceBinding
import com.lxj.xpopup.core.CenterPopupView

class AddCustomerServiceDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAddCustomerServiceBinding

    private var mTitle: String? = null

    private var listener: ((dialog: String, confirm: String) -> Unit)? = null

    var pe = ""

    var ce = ""

    /**
     * Decoded when the dialog object is constructed, so it exists before the popup is shown; the
     * long-press handler saves this bitmap.
     */
    private val bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_user_customer_wx)

    override fun onCreate() {
        super.onCreate()

        binding = DialogAddCustomerServiceBinding.bind(contentView)

        binding.ivCustomerDialogClose.clickDelay {
            dismiss()
        }

        // long press saves the customer service QR image
        binding.ivServiceDialog.setOnLongClickListener {
            BitmapUtils.saveBitmapPhoto(bitmap)
            dismiss()
            // Returning false reports the long press as not consumed, so the view may still handle
            // it further.
            return@setOnLongClickListener false
        }

        // A null title keeps the layout's default text.
        mTitle?.let {
            binding.tvServiceDialogTitle.text = it
        }
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setOnConfirmListener(listener: (dialog: String, confirm: String) -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_customer_service
    }
}
