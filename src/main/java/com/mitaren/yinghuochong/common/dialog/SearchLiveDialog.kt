/*
 * Shows a full-screen popup whose card width and header image height are both derived from the
 * screen width, with a close icon that dismisses it. The layout is bound in onCreate, so binding
 * and the sizes exist only after the popup has been created.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSearchLiveBinding
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.lxj.xpopup.impl.FullScreenPopupView

class SearchLiveDialog(context: Context) : FullScreenPopupView(context) {

    private var listener: (() -> Unit)? = null

    var activeDialogModel: ActiveDialogModel? = null

    var pe: String = ""
    var ce: String = ""

    private lateinit var binding: DialogSearchLiveBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_search_live

    override fun onCreate() {
        super.onCreate()
        binding = DialogSearchLiveBinding.bind(contentView)
        // With a 1080 px wide screen where 106 dp converts to 318 px, the card is 762 px wide.
        binding.llDialogSearchLive.layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(106f)
        // The header image uses the same value as the card width, so it stays square.
        binding.ivDialogSearchLiveHead.layoutParams.height = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(106f)
        initListener()
    }

    private fun initListener() {
        binding.ivClose.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
