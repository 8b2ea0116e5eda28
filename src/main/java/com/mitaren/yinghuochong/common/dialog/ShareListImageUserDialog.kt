/*
 * Builds a full-screen popup that draws a user ranking list as a shareable image and offers share,
 * save and cancel actions. Callers pass the ranking with setData, the description with setTime and
 * an optional listener with setOnConfirmListener before the popup is created, because onCreate
 * reads them only once. onCreate fills the first three ranks into fixed views and inflates one row
 * for every later rank. A loading animation stays up until avatar callbacks raise loadingCount to
 * the list size. The buttons snapshot the scroll view into a bitmap through getImage and hand it
 * to UMShare or BitmapUtils.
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
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.ralvatec.recoups.common.util.DateUtil
import com.lxj.xpopup.impl.FullScreenPopupView

class ShareListImageUserDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogShareListImageBinding
    private lateinit var mList: List<GoodsUserRankModel>
    private lateinit var time: String
    /**
     * Shared by every avatar load callback in the fixed slots and the inflated rows; the content
     * is revealed when it equals mList.size.
     */
    private var loadingCount: Int = 0
    /**
     * Optional; it is invoked only when set, just before a WeChat or Moments share starts.
     */
    private lateinit var listener: () -> Unit
    /**
     * Cached snapshot filled on the first getImage call and reused by every later share or save.
     */
    private var bitmap: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogShareListImageBinding.bind(contentView)

        //分享积分
        Constant.signInConfigModel?.type_vo?.forEach {
            // points is a string; the labels appear only when it parses to a positive number, and
            // if several entries match, the last one's text remains.
            if (it.type == "SHARE_RANK" && it.points.toInt() > 0) {
                binding.tvShareUrlWechatIntegral.visibility = View.VISIBLE
                binding.tvShareUrlWechatMomentsIntegral.visibility = View.VISIBLE
                binding.tvShareUrlWechatIntegral.text = it.points + "积分"
                binding.tvShareUrlWechatMomentsIntegral.text = it.points + "积分"
            }
        }
        // setTime is optional; without it, the text from the layout stays in place.
        if (this::time.isInitialized) {
            binding.tvBangdanMiaoshu.text = time
        }
        // The timestamp is taken when the popup is created, not when the list was fetched.
        binding.tvCreateTime.text = "榜单生成时间：" + DateUtil.format4(System.currentTimeMillis())
        binding.ivTitle.setImageResource(R.drawable.ic_dialog_share_list_image_user_title)
        if (this::mList.isInitialized) {
            binding.tvListSize.text = "Top " + mList.size
            val size = mList.size
            // Indices 0, 1 and 2 fill the fixed ...Jin, ...Yin and ...Tong views. From index 3 on,
            // each item becomes an inflated row with display rank i + 1, so the first row shows
            // 04.
            for (i in 0 until size) {
                val item = mList[i]
                if (i == 0) {
                    binding.tvFansJin.text =
                        NumberFormatUtils.formatNum(item.simple_dto.follower_count)
                    binding.tvNameJin.text = item.simple_dto?.nickname
                    binding.tvSellJin.text = "¥" + NumberFormatUtils.formatNum(getPrice(item))
                    GlideUtils.setImgCircleCropListener(
                        binding.ivJin,
                        item.simple_dto?.avatar_larger,
                        {
                            loadingCount += 1
                            if (loadingCount == mList.size) {
                                binding.llShareListContent.visibility = View.VISIBLE
                                binding.gifItemLoading.visibility = View.GONE
                            }
                        },
                        { onAvatarLoaded() }
                    )
                } else if (i == 1) {
                    binding.tvNameYin.text = item.simple_dto?.nickname
                    binding.tvFansYin.text =
                        NumberFormatUtils.formatNum(item.simple_dto.follower_count)
                    binding.tvSellYin.text = "¥" + NumberFormatUtils.formatNum(getPrice(item))
                    GlideUtils.setImgCircleCropListener(
                        binding.ivYin,
                        item.simple_dto?.avatar_larger,
                        {
                            loadingCount += 1
                            if (loadingCount == mList.size) {
                                binding.llShareListContent.visibility = View.VISIBLE
                                binding.gifItemLoading.visibility = View.GONE
                            }
                        },
                        { onAvatarLoaded() }
                    )
                } else if (i == 2) {
                    binding.tvFansTong.text =
                        NumberFormatUtils.formatNum(item.simple_dto.follower_count)
                    binding.tvNameTong.text = item.simple_dto?.nickname
                    binding.tvSellTong.text = "¥" + NumberFormatUtils.formatNum(getPrice(item))
                    GlideUtils.setImgCircleCropListener(
                        binding.ivTong,
                        item.simple_dto?.avatar_larger,
                        {
                            loadingCount += 1
                            if (loadingCount == mList.size) {
                                binding.llShareListContent.visibility = View.VISIBLE
                                binding.gifItemLoading.visibility = View.GONE
                            }
                        },
                        { onAvatarLoaded() }
                    )
                } else {
                    binding.llList.addView(getShareItem(i + 1, item))
                }
            }
            // An empty list starts no avatar load, so nothing would raise loadingCount; the
            // content is revealed here directly instead.
            if (size == 0) {
                binding.llShareListContent.visibility = View.VISIBLE
                binding.gifItemLoading.visibility = View.GONE
            }
        }
        initListener()
    }

    /**
     * Takes the first positive field in this priority order and divides it by 100. Example:
     * last_sales_price 0 and total_fix_after_platform_sales_price 12345 give "123.45", which is
     * then passed to formatNum. If no field is positive, the result is the string of 0.0.
     */
    private fun getPrice(item: GoodsUserRankModel): String {
        return (when {
            item.last_sales_price > 0 -> {
                item.last_sales_price
            }

            item.total_fix_after_platform_sales_price > 0 -> {
                item.total_fix_after_platform_sales_price
            }

            item.total_business_sales_price > 0 -> {
                item.total_business_sales_price
            }

            item.total_coupon_after_sales_price > 0 -> {
                item.total_coupon_after_sales_price
            }

            item.total_platform_sales_price > 0 -> {
                item.total_platform_sales_price
            }

            else -> {
                0.0
            }
        } / 100).toString()
    }

    /**
     * Requires onCreate to have run so that binding exists. The first call captures the whole
     * scroll view. Later calls return that same bitmap, so anything changed on screen afterwards
     * is not in the shared image.
     */
    fun getImage(): Bitmap {
        if (bitmap == null) {
            bitmap = BitmapUtils.shotScrollView(binding.llShareListScrollview)!!
        }
        return bitmap!!
    }

    private fun onAvatarLoaded() {
        loadingCount += 1
        if (loadingCount == mList.size) {
            binding.llShareListContent.visibility = View.VISIBLE
            binding.gifItemLoading.visibility = View.GONE
        }
    }

    /**
     * Must be called before the popup is created; a list set afterwards is never drawn.
     */
    fun setData(list: List<GoodsUserRankModel>) {
        mList = list
    }

    private fun initListener() {
        binding.tvShareWechat.clickDelay {
            // The listener runs before sharing, so it fires even if the share then fails.
            if (UMManage.isWeXin()) {
                if (this::listener.isInitialized) {
                    listener.invoke()
                }
                // The dialog dismisses only when the callback reports 0; any other code keeps it
                // open for another attempt.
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
        // QQ and Weibo shares skip the install check and the listener, and they leave the dialog
        // open.
        binding.tvShareQq.clickDelay {
            UMShare.shareImgQQ(getImage())
        }
        binding.tvShareWeibo.clickDelay {
            UMShare.shareImgWeibo(getImage())
        }
        // Saves the same cached bitmap that the share buttons use.
        binding.tvShareSave.clickDelay {
            BitmapUtils.saveBitmapPhoto(getImage())
        }
        binding.tvShareCancel.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun getShareItem(index: Int, item: GoodsUserRankModel): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share_list_item, null)
        val bind = DialogShareListItemBinding.bind(view)
        // Zero-pads single-digit ranks: rank 4 shows "04" and rank 12 shows "12".
        if (index < 10) {
            bind.tvItemShareListPosition.text = "0" + index
        } else {
            bind.tvItemShareListPosition.text = index.toString()
        }
        bind.tvItemShareListName.text = item.simple_dto?.nickname
        bind.tvItemShareListAccount.text = "抖音号：" + item.simple_dto?.unique_id
        bind.tvItemShareListFans.text =
            NumberFormatUtils.formatNum(item.follower_count)
        bind.tvItemShareListSales.text = "¥" + NumberFormatUtils.formatNum(getPrice(item))
        // Rows alternate background by rank parity: rank 4 gets cl_black23 and rank 5 gets
        // cl_black24.
        if (index % 2 == 0) {
            bind.llRoot.setBackgroundResource(R.color.cl_black23)
        } else {
            bind.llRoot.setBackgroundResource(R.color.cl_black24)
        }
        GlideUtils.setImgCircleCropListener(
            bind.ivItemShareListPhoto,
            item.simple_dto?.avatar_larger,
            {
                loadingCount += 1
                if (loadingCount == mList.size) {
                    binding.llShareListContent.visibility = View.VISIBLE
                    binding.gifItemLoading.visibility = View.GONE
                }
            },
            { onAvatarLoaded() }
        )
        return view
    }

    /**
     * Must be called before the popup is created, because onCreate copies it into the description
     * text only once.
     */
    fun setTime(time: String) {
        this.time = time
    }

    /**
     * The layout must contain every view that DialogShareListImageBinding binds in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_list_image
    }
}
