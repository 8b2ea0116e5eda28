/*
 * Shows a full-screen popup with two choices and a tappable background, and every tap ends in
 * dismiss. One choice records a statistics event and opens an in-app web page. The other runs the
 * listener from setOnConfirmListener when one was set.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.databinding.DialogEncourageBinding
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 激励弹窗
 */
class EncourageDialog(context: Context) : FullScreenPopupView(context) {
    var pe = ""
    var ce = ""

    private lateinit var listener: () -> Unit

    private lateinit var binding: DialogEncourageBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_encourage
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEncourageBinding.bind(contentView)
        initListener()
    }

    private fun initListener() {
        // The event is logged before the page opens, and then the popup dismisses. The listener is
        // not run on this path.
        binding.tvDialogEncourageMakeComplaints.clickDelay {
            StatisticsUtils.request("p_setting", "c_setting_encourage_dialog_make_complaints")

            CommonHtmlActivity.start("http://feedback.example/form", "意见反馈")
            dismiss()
        }
        binding.tvDialogEncouragePraise.clickDelay {
            if (this::listener.isInitialized) {
                listener.invoke()
            }
            dismiss()
        }
        // A tap on the root layout dismisses the popup without logging or running the listener.
        binding.llDialogEncourageRoot.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
