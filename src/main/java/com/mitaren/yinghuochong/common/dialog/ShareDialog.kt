/*
 * Shows a bottom sheet that previews a bitmap and lets the user share it to WeChat, WeChat
 * Moments, QQ or Weibo, or save it. Set the bitmap before the popup is created, either directly or
 * by decoding Base64 text with setImage, because onCreate draws it at once. addInnerContent
 * inflates and binds the layout first, so the binding is ready when onCreate runs. An optional
 * callback registered with setOnConfirmListener runs before each WeChat share.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View

import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.BitmapUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UMShare
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.DialogShareBinding
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.lxj.xpopup.core.BottomPopupView

class ShareDialog(context: Context) : BottomPopupView(context) {
    private  lateinit var binding: DialogShareBinding
    lateinit var bitmap: Bitmap
    private lateinit var listener: () -> Unit

    override fun addInnerContent() {
        val view = LayoutInflater.from(context)
            .inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding= DialogShareBinding.bind(view)
    }


    override fun onCreate() {
        super.onCreate()
        binding.ivShareDialogImage.setImageBitmap(bitmap)
        //人物详情才展示分享得积分
        if (context is CommonHtmlActivity) {
            val htmlActivity = (context as CommonHtmlActivity)
            val htmlTitleTv = htmlActivity.binding.tvHtmlTitle
            if (htmlTitleTv.text=="人物详情") {
                // Requires the sign-in config and its type_vo list to be loaded, and points must
                // be numeric text, or this loop throws.
                for (item in Constant.signInConfigModel?.type_vo!!) {
                    // For each positive SHARE_USER entry, both WeChat labels show the points, such
                    // as "5积分". A later match overwrites an earlier one.
                    if ( item.type=="SHARE_USER" && item.points.toInt()>0) {
                        binding.tvShareUrlWechatIntegral.visibility = View.VISIBLE
                        binding.tvShareUrlWechatMomentsIntegral.visibility = View.VISIBLE
                        binding.tvShareUrlWechatIntegral.text = item.points+"积分"
                        binding.tvShareUrlWechatMomentsIntegral.text = item.points+"积分"
                    }
                }
            }
        }
        initListener()
    }

    fun setImage(string: String) {
        // Decodes with Base64.DEFAULT, which accepts line breaks in the text.
        val imageBytes = Base64.decode(string, Base64.DEFAULT)
        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    private fun initListener() {
       binding.tvShareWechat.clickDelay {
            if (UMManage.isWeXin()) {
                // The callback is optional. The isInitialized check stops an unset lateinit from
                // throwing, and the callback runs before the share result is known.
                if (this::listener.isInitialized) {
                    listener.invoke()
                }
                // The dialog closes only when the share reports 0. Any other result leaves it
                // open.
                UMShare.shareImgWeChat(bitmap) {
                    if (it == 0) {
                        dismiss()
                    }
                }
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }
       binding.tvShareWechatMoments.clickDelay {
            if (UMManage.isWeXin()) {
                if (this::listener.isInitialized) {
                    listener.invoke()
                }
                UMShare.shareImgWeChatCircle(bitmap) {
                    if (it == 0) {
                        dismiss()
                    }
                }
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }
       // QQ and Weibo get no install check or callback, and the dialog stays open.
       binding.tvShareQq.clickDelay {
            UMShare.shareImgQQ(bitmap)
        }
       binding.tvShareWeibo.clickDelay {
            UMShare.shareImgWeibo(bitmap)
        }
       // Saving also leaves the dialog open.
       binding.tvShareSave.clickDelay {
            BitmapUtils.saveBitmapPhoto(bitmap)
        }
       binding.tvShareCancel.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }
}
