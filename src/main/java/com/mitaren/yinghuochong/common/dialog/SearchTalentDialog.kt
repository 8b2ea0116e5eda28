/*
 * Shows a full-screen popup where both the close icon and the open button dismiss it. The layout
 * is bound in onCreate before any click handlers are attached.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSearchTalentBinding
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.lxj.xpopup.impl.FullScreenPopupView

class SearchTalentDialog(context: Context) : FullScreenPopupView(context) {

    private var listener: (() -> Unit)? = null

    var activeDialogModel: ActiveDialogModel? = null

    var pe: String = ""
    var ce: String = ""

    private lateinit var binding: DialogSearchTalentBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_search_talent

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it must be assigned here before initListener reads it. Touching
        // it any earlier throws.
        binding = DialogSearchTalentBinding.bind(contentView)
        initListener()
    }

    private fun initListener() {
        binding.ivClose.clickDelay {
            dismiss()
        }
        // The open button only dismisses the popup, the same as the close icon.
        binding.btDialogSearchTalentOpen.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
