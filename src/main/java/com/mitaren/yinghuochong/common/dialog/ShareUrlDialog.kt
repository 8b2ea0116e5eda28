/*
 * Shows a bottom popup that shares one URL to WeChat, WeChat Moments, QQ or Weibo, or copies it to
 * the clipboard. Callers store the title, content, thumbnail, URL and integral through the setters
 * before the popup is created. addInnerContent inflates the layout and binds it, then onCreate
 * reads the integral and attaches the click handlers.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.ShearPlateUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UMShare
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogShareUrlBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 *Desc 分享URL
 */
class ShareUrlDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogShareUrlBinding
    private lateinit var listener: () -> Unit
    private var title = ""
    private var content = ""
    private var thumbImg = R.mipmap.ic_launcher
    /**
     * Reading this before setUrl throws UninitializedPropertyAccessException, so any share or copy
     * click needs the URL set first.
     */
    private lateinit var url: String
    private var integral = 0

    override fun addInnerContent() {
        // Inflated without attaching and then added by hand, so the binding wraps exactly this
        // root; onCreate needs the binding assigned here first.
        val view = LayoutInflater.from(context).inflate(
            implLayoutId, bottomPopupContainer, false
        )
        bottomPopupContainer.addView(view)
        binding = DialogShareUrlBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()

        // A zero or negative integral leaves both labels as the layout defines them. For example,
        // 5 shows "5积分" beside both WeChat options.
        if (integral > 0) {
            binding.tvShareUrlWechatIntegral.text = "${integral}积分"
            binding.tvShareUrlWechatMomentsIntegral.text = "${integral}积分"
            binding.tvShareUrlWechatIntegral.visibility = View.VISIBLE
            binding.tvShareUrlWechatMomentsIntegral.visibility = View.VISIBLE
        }
        initListener()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setThumbImg(thumbImg: Int) {
        this.thumbImg = thumbImg
    }

    fun setUrl(string: String) {
        url = string
    }

    private fun initListener() {
        binding.tvShareUrlWechat.clickDelay {
            // The dialog closes only when the share callback reports code 0. Without WeChat
            // installed, a toast asks the user to install it.
            if (UMManage.isWeXin()) {
                UMShare.wxShareUrl(
                    title, content, thumbImg, url
                ) { if (it == 0) dismiss() }
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }
        binding.tvShareUrlWechatMoments.clickDelay {
            if (UMManage.isWeXin()) {
                UMShare.pyqShareUrl(
                    title, content, thumbImg, url
                ) { if (it == 0) dismiss() }
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }
        // QQ and Weibo shares skip the install check and never close the dialog.
        binding.tvShareUrlQq.clickDelay {
            UMShare.qqShareUrl(title, content, thumbImg, url)
        }
        binding.tvShareUrlWeibo.clickDelay {
            UMShare.wbShareUrl(title, content, thumbImg, url)
        }
        binding.tvShareUrlSave.clickDelay {
            ShearPlateUtils.copy(url)
            ToastUtils.showShortToast("复制成功!")
        }
        binding.tvShareUrlCancel.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Only read in onCreate, so it must be set before the popup is shown.
     */
    fun setIntegral(integral: Int) {
        this.integral = integral
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_url
    }
}
