/*
 * Shows a full-screen hint popup with an image and an optional title, and dismisses it when the
 * close icon is tapped. setResImg and setTitle take effect only if called before the popup is
 * created, since onCreate copies them into the bound layout once.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogObtainLinkHintBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class ObtainLinkHintDialog(context: Context) : FullScreenPopupView(context) {
    private lateinit var binding: DialogObtainLinkHintBinding
    private var listener: (() -> Unit)? = null
    /**
     * Default drawable used when setResImg is not called.
     */
    private var resImg = R.drawable.obtain_link_oneself
    private lateinit var title: String

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_obtain_link_hint
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogObtainLinkHintBinding.bind(contentView)
        binding.ivObtainLinkImage.setImageResource(resImg)
        // The title is optional; without setTitle the layout's own text stays.
        if (::title.isInitialized) {
            binding.tvObtainLinkTitle.text = title
        }
        binding.ivObtainLinkImage.setImageResource(resImg)
        initListener()
    }

    fun setResImg(res: Int) {
        resImg = res
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private fun initListener() {
        binding.ivObtainLinkClose.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
