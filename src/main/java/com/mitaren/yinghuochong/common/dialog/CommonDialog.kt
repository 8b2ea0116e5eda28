/*
 * Shows a centered popup with a title, body text and cancel/confirm buttons, whose texts come from
 * setData. onCreate binds the layout and applies only the fields already set, so the layout's own
 * texts remain for the rest. After creation, the four-argument setData also writes straight to the
 * views. Confirm runs the optional listener and then dismisses, while cancel only dismisses.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogCenterCommonBinding
import com.lxj.xpopup.core.CenterPopupView

class CommonDialog(context: Context) : CenterPopupView(context) {

    /**
     * Zero means no custom color, so the confirm button keeps the layout's text color.
     */
    private var confirmColor: Int = 0
    private lateinit var title: String
    var pe: String = ""
    var ce: String = ""
    private lateinit var content: String
    private lateinit var confirm: String
    private lateinit var cancel: String
    private lateinit var mContext: CommonDialog
    private lateinit var binding: DialogCenterCommonBinding
    private lateinit var listener: () -> Unit
    override fun getImplLayoutId(): Int = R.layout.dialog_center_common

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterCommonBinding.bind(this.contentView)
        if (::title.isInitialized){
            // An empty title hides the view, while a non-empty one leaves the layout's visibility
            // as it is.
            if (title.isEmpty()){
                binding.tvCommonDialogTitle.visibility = GONE
            }
            binding.tvCommonDialogTitle.text=title
        }

        if (::content.isInitialized){
            if (content.isEmpty()){
                binding.tvCommonDialogContent.visibility = GONE
            }
            binding.tvCommonDialogContent.text=content
        }


        if (::cancel.isInitialized){
            binding.tvCommonDialogCancel.text=cancel
        }
        if (::confirm.isInitialized){
            binding.tvCommonDialogConfirm.text=confirm
        }
        if (confirmColor!=0){
            binding.tvCommonDialogConfirm.setTextColor(confirmColor)
        }
        // The listener runs only if one was registered, and the dialog is dismissed either way.
        binding.tvCommonDialogConfirm.clickDelay {
            if (::listener.isInitialized){
            listener()
            }
            this.dismiss()
        }
        binding.tvCommonDialogCancel.clickDelay {this.dismiss() }
    }

    fun setData(
        title: String,
        content: String,
        cancel: String,
        confirm: String
    ){
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm

        // Update the views directly when the dialog has already been created
        if (::binding.isInitialized){
            // Visibility is set in both directions, so a view hidden by an earlier empty text
            // shows again when given new text.
            binding.tvCommonDialogTitle.visibility = if (title.isEmpty()) GONE else VISIBLE
            binding.tvCommonDialogTitle.text = title
            binding.tvCommonDialogContent.visibility = if (content.isEmpty()) GONE else VISIBLE
            binding.tvCommonDialogContent.text = content
            binding.tvCommonDialogCancel.text = cancel
            binding.tvCommonDialogConfirm.text = confirm
            if (confirmColor!=0){
                binding.tvCommonDialogConfirm.setTextColor(confirmColor)
            }
        }


    }

    /**
     * This overload only stores the values, including the color, for onCreate to apply.
     */
    fun setData(
        title: String,
        content: String,
        cancel: String,
        confirm: String,
        confirmColor:Int
    ){
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        this.confirmColor = confirmColor
    }


    /**
     * Each call replaces the previous listener.
     */
    fun setOnConfirmListener(listener: () -> Unit){
        this.listener=listener
    }
}
