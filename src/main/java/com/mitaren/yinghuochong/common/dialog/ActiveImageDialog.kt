/*
 * Full-screen popup that shows a promotional image from activeDialogModel, sized to the screen
 * width minus 40dp. Tapping the close icon or the backdrop runs the listener, then dismisses.
 * Tapping the image logs a statistics event and routes by link_url and target.
 * setOnConfirmListener has to be called before either close tap, because those handlers invoke the
 * lateinit listener.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context

import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.library_base.util.SkipUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.FunctionRoute
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.databinding.DialogActiveImageBinding
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.lxj.xpopup.impl.FullScreenPopupView

class ActiveImageDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogActiveImageBinding

    private lateinit var listener: () -> Unit

    /**
     * Read in onCreate, so assign it before showing; its img, link_url, target and title drive the
     * image and the click routing.
     */
    var activeDialogModel: ActiveDialogModel? = null

    /**
     * Passed to UpgradeMemberActivity.start when the image links to the member upgrade route.
     */
    var pe = ""

    var ce = ""

    override fun onCreate() {
        super.onCreate()
        binding = DialogActiveImageBinding.bind(contentView)

        // Example: a 1080px screen at density 3 gives 1080 - 120 = 960px width, and the image
        // height below becomes 960 * 372 / 686 = 520px after integer division.
        binding.flDialogActiveImage.layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)
        binding.ivDialogActiveImage.layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)
        // keep the image at a 686:372 aspect ratio
        binding.ivDialogActiveImage.layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)) * 372 / 686

        activeDialogModel?.img?.let {
            GlideUtils.setImage(binding.ivDialogActiveImage, R.drawable.ic_no_banner, it)
        }

        binding.ivDialogActiveClose.clickDelay {
            listener.invoke()
            dismiss()
        }
        binding.dialogActiveRoot.clickDelay {
            listener.invoke()
            dismiss()
        }

        binding.ivDialogActiveImage.clickDelay {
            StatisticsUtils.request("p_home_active_dialog","c_home_active_dialog_click")
            // Upgrade-member links ignore target; when the user is not logged in, nothing happens
            // and the dialog stays open.
            if (activeDialogModel?.link_url!!.trim() == FunctionRoute.upgradeMember) {
                if (Constant.login()) {
                    UpgradeMemberActivity.start(pe)
                    dismiss()
                }
            } else {
                // _self opens the link in the in-app HTML page with the title, and _blank opens it
                // in the external browser; any other target leaves the dialog open.
                when (activeDialogModel?.target) {
                    "_self" -> {
                        CommonHtmlActivity.start(activeDialogModel?.link_url!!.trim(),activeDialogModel?.title!!)
                        dismiss()
                    }
                    "_blank" -> {
                        SkipUtils.openBrowser(activeDialogModel?.link_url!!.trim())
                        dismiss()
                    }
                }
            }
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_image
    }
}
