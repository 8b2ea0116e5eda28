/*
 * A centered XPopup hint dialog that shows an image, an optional title and a close button. Before
 * the dialog is shown, the caller assigns imgSrc, which is required, and optionally title.
 * onCreate binds to contentView and applies both.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogUserInsertionHintBinding
import com.lxj.xpopup.core.CenterPopupView
import kotlin.properties.Delegates

class UserInsertionDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogUserInsertionHintBinding
    private lateinit var cancelListener: () -> Unit
    lateinit var title: String
    /**
     * A notNull delegate, so reading it in onCreate throws IllegalStateException if no image
     * resource was assigned first.
     */
    var imgSrc by Delegates.notNull<Int>()
    override fun onCreate() {
        super.onCreate()
        binding = DialogUserInsertionHintBinding.bind(contentView)
        imgSrc.let {
            binding.ivHintImage.setImageResource(it)
        }
        // The title is optional; when it is unset, the layout's own text stays in place.
        if (this::title.isInitialized){
            binding.tvHintTitle.setText(title)
        }

        binding.ivHintClose.clickDelay {
            dismiss()
        }
    }

    fun setOnListener(confirmListener: () -> Unit,cancelListener: () -> Unit) {
        this.cancelListener = cancelListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_insertion_hint
    }


}
