/*
 * Renders a ranking list as a full-screen popup card, captures that card as a bitmap, and hands it
 * to share or save actions. setData and setTime must be called before the popup runs onCreate,
 * because onCreate reads them once to fill the views. The top three entries fill fixed podium
 * views; every later entry is built as its own row. Each avatar load updates the shared
 * loadingCount. When the count reaches the list size, the content replaces the loading animation.
 * The share buttons then snapshot the scroll view through getImage.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.BitmapUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UMShare
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.DialogShareListImageBinding
import com.mitaren.yinghuochong.databinding.DialogShareListItemBinding
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.ralvatec.recoups.common.util.DateUtil
import com.lxj.xpopup.impl.FullScreenPopupView

class ShareListImageDialog(context: Context) : FullScreenPopupView(context) {
    /**
     * Set by setData. It is read in onCreate and again by every avatar callback, which compare
     * loadingCount against its size.
     */
    private lateinit var mList: List<LiveGoodsRankModel>
    private lateinit var binding: DialogShareListImageBinding
    private lateinit var listener: () -> Unit
    /**
     * Snapshot cached by getImage. The first capture is reused for all later share and save
     * clicks.
     */
    private var bitmap: Bitmap? = null
    private var loadingCount: Int = 0 //已加载完成的头像数，全部加载后显示榜单内容
    private lateinit var time: String

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_list_image
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogShareListImageBinding.bind(contentView)
        // Shows the points badges only for a SHARE_RANK entry with positive points. return@forEach
        // ends only the current lambda call, so the loop keeps going. If several entries match,
        // the last one's points are the text that stays.
        Constant.signInConfigModel?.type_vo!!.forEach {
            if (it.type == ("SHARE_RANK") && it.points.toInt() > 0) {
                binding.tvShareUrlWechatIntegral.visibility=View.VISIBLE
                binding.tvShareUrlWechatMomentsIntegral.visibility=View.VISIBLE
                binding.tvShareUrlWechatIntegral.text = "${it.points}积分"
                binding.tvShareUrlWechatMomentsIntegral.text = "${it.points}积分"
                return@forEach
            }
        }
        // The time text is applied only when setTime ran before onCreate; otherwise the layout's
        // default text stays.
        if (this::time.isInitialized) {
            binding.tvBangdanMiaoshu.text = time
        }
        binding.tvCreateTime.text = "榜单生成时间：${DateUtil.format4(System.currentTimeMillis())}"
        binding.ivTitle.setImageResource(R.drawable.ic_dialog_share_list_image_title)
        // Without setData, no rows are built and the loading animation is never swapped out here.
        if (this::mList.isInitialized) {
            binding.tvListSize.text = "Top ${mList.size}"
            for ((index, model) in mList.withIndex()) {
                // Positions 0, 1 and 2 go to the gold, silver and bronze views named by the
                // bindings. Every other index becomes a row appended to llList.
                when (index) {
                    0 -> {
                        binding.tvFansJin.text = NumberFormatUtils.formatNum(model.follower_count)
                        binding.tvNameJin.text = model.user_simple_data?.nickname
                        binding.tvSellJin.text = "¥${NumberFormatUtils.formatNum(getPrice(model))}"
                        // Both callbacks given to the loader raise loadingCount and run the same
                        // completion check. So each avatar counts once, whichever callback fires.
                        GlideUtils.setImgCircleCropListener(binding.ivJin, model.user_simple_data?.avatar_larger, {
                            loadingCount++
                            if (loadingCount == mList.size) {
                                binding.llShareListContent.visibility = View.VISIBLE
                                binding.gifItemLoading.visibility = View.GONE
                            }
                        }, {
                            onAvatarLoaded()
                        })
                    }
                    1 -> {
                        binding.tvNameYin.text = model.user_simple_data?.nickname
                        binding.tvFansYin.text = NumberFormatUtils.formatNum(model.follower_count)
                        binding.tvSellYin.text = "¥${NumberFormatUtils.formatNum(getPrice(model))}"
                        GlideUtils.setImgCircleCropListener(binding.ivYin, model.user_simple_data?.avatar_larger, {
                            loadingCount++
                            if (loadingCount == mList.size) {
                                binding.llShareListContent.visibility = View.VISIBLE
                                binding.gifItemLoading.visibility = View.GONE
                            }
                        }, {
                            onAvatarLoaded()
                        })
                    }
                    2 -> {
                        binding.tvFansTong.text = NumberFormatUtils.formatNum(model.follower_count)
                        binding.tvNameTong.text = model.user_simple_data?.nickname
                        binding.tvSellTong.text = "¥${NumberFormatUtils.formatNum(getPrice(model))}"
                        GlideUtils.setImgCircleCropListener(binding.ivTong, model.user_simple_data?.avatar_larger, {
                            loadingCount++
                            if (loadingCount == mList.size) {
                                binding.llShareListContent.visibility = View.VISIBLE
                                binding.gifItemLoading.visibility = View.GONE
                            }
                        }, {
                            onAvatarLoaded()
                        })
                    }
                    else -> {
                        // Rows are numbered from 1. The list index 3 becomes position 4.
                        binding.llList.addView(getShareItem(index + 1, model))
                    }
                }
            }
            // An empty list triggers no avatar loads, so the content is shown at once instead of
            // waiting on the counter.
            if (mList.isEmpty()) {
                binding.llShareListContent.visibility = View.VISIBLE
                binding.gifItemLoading.visibility = View.GONE
            }
        }
        initListener()
    }

    /**
     * Shared completion step for avatar callbacks. With 5 entries, the fifth call makes
     * loadingCount equal 5, which reveals the list and hides the loading GIF.
     */
    private fun onAvatarLoaded() {
        loadingCount++
        if (loadingCount == mList.size) {
            binding.llShareListContent.visibility = View.VISIBLE
            binding.gifItemLoading.visibility = View.GONE
        }
    }

    /**
     * Uses the first positive price, checked in this order: last sales, fixed after-platform,
     * business, coupon platform, then platform. That value is divided by 100. If none is positive,
     * the result is the string of 0.0 / 100, which is "0.0".
     */
    private fun getPrice(item: LiveGoodsRankModel): String {
        return if (item.last_sales_price > 0) {
            (item.last_sales_price / 100).toString()
        } else if (item.fix_after_platform_sales_price > 0) {
            (item.fix_after_platform_sales_price / 100).toString()
        } else if (item.business_sales_price > 0) {
            (item.business_sales_price / 100).toString()
        } else if (item.coupon_platform_sales_price > 0) {
            (item.coupon_platform_sales_price / 100).toString()
        } else if (item.platform_sales_price > 0) {
            (item.platform_sales_price / 100).toString()
        } else {
            (0.0 / 100).toString()
        }
    }

    /**
     * Captures llShareListScrollview lazily on the first share or save. Any later change to the
     * views is not reflected, because the cached bitmap is returned.
     */
    fun getImage(): Bitmap {
        if (bitmap == null) {
            bitmap = BitmapUtils.shotScrollView(binding.llShareListScrollview)!!
        }
        return bitmap!!
    }

    fun setData(list: List<LiveGoodsRankModel>) {
        mList = list
    }

    private fun initListener() {
        // The confirm listener runs before the WeChat share starts, and only if it was set. The
        // dialog closes only when the share callback reports 0. Without WeChat, only a toast is
        // shown.
        binding.tvShareWechat.clickDelay {
            if (UMManage.isWeXin()) {
                if (this::listener.isInitialized) {
                    listener.invoke()
                }
                UMShare.shareImgWeChat(getImage()) {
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
                UMShare.shareImgWeChatCircle(getImage()) {
                    if (it == 0) {
                        dismiss()
                    }
                }
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }
        // QQ, Weibo and save use the same cached image, but they never invoke the listener or
        // dismiss the dialog.
        binding.tvShareQq.clickDelay {
            UMShare.shareImgQQ(getImage())
        }
        binding.tvShareWeibo.clickDelay {
            UMShare.shareImgWeibo(getImage())
        }
        binding.tvShareSave.clickDelay {
            BitmapUtils.saveBitmapPhoto(getImage())
        }
        binding.tvShareCancel.clickDelay {
            dismiss()
        }
    }

    /**
     * Optional. Used only by the two WeChat buttons, each time they are clicked while WeChat is
     * available.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun getShareItem(index: Int, model: LiveGoodsRankModel): View {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_share_list_item, null)
        val itemBinding: DialogShareListItemBinding = DialogShareListItemBinding.bind(view)
        // Pads positions below 10 with a leading zero. For example, 4 becomes "04", while 12 stays
        // "12".
        if (index < 10) {
            itemBinding.tvItemShareListPosition.text = "0$index"
        } else {
            itemBinding.tvItemShareListPosition.text = index.toString()
        }
        itemBinding.tvItemShareListName.text = model.user_simple_data?.nickname
        itemBinding.tvItemShareListAccount.text = "抖音号：${model.user_simple_data?.unique_id}"
        itemBinding.tvItemShareListFans.text = NumberFormatUtils.formatNum(model.follower_count)
        itemBinding.tvItemShareListSales.text = "¥${NumberFormatUtils.formatNum(getPrice(model))}"
        // Rows alternate backgrounds by position. Even positions such as 4 use cl_black23, and odd
        // positions such as 5 use cl_black24.
        if (index % 2 == 0) {
            itemBinding.llRoot.setBackgroundResource(R.color.cl_black23)
        } else {
            itemBinding.llRoot.setBackgroundResource(R.color.cl_black24)
        }
        // Row avatars feed the same loadingCount as the podium avatars, so the list appears only
        // after all mList.size images have reported back.
        GlideUtils.setImgCircleCropListener(itemBinding.ivItemShareListPhoto, model.user_simple_data?.avatar_larger, {
            loadingCount++
            if (loadingCount == mList.size) {
                binding.llShareListContent.visibility = View.VISIBLE
                binding.gifItemLoading.visibility = View.GONE
            }
        }, {
            onAvatarLoaded()
        })
        return view
    }

    /**
     * Must be called before onCreate; a value set later is never shown.
     */
    fun setTime(time: String) {
        this.time = time
    }
}
