/*
 * A bottom popup that shows a membership order before payment: the tier label and icon, the full
 * price, any deduction, the expiry date, a coupon picker and the amount to pay. The caller must
 * set the lateinit fields before the popup is created, because onCreate reads them straight away.
 * memberPayDetailPay works out the amount due from orderPreview, and both onCreate and the coupon
 * click handler use it to fill the pay button. Picking a coupon writes the index back into
 * orderPreview and then calls listener. The pay button passes payType to payListener. Money values
 * are in hundredths and are divided by 100 for display.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableStart
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.DialogMemberPayDetailBinding
import com.mitaren.yinghuochong.model.Coupon
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.ralvatec.recoups.common.util.DateUtil
import com.lxj.xpopup.core.BottomPopupView
import java.text.DecimalFormat

class MemberPayDetailDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogMemberPayDetailBinding
    lateinit var selectVipTypeGrade: String
    lateinit var selectVipTypeDes: String
    /**
     * Called after every coupon pick, once selectCouponPosition and the pay text have been
     * updated.
     */
    lateinit var listener: () -> Unit
    /**
     * Gets payType when the pay button is tapped, just before the popup dismisses.
     */
    lateinit var payListener: (Int) -> Unit
    /**
     * Its selectCouponPosition is both read and written here, so the caller's object holds the
     * user's coupon choice.
     */
    lateinit var orderPreview: OrderPreviewModel
    lateinit var userInfo: User
    lateinit var vipInfo: MemberInfoModel
    private val couponAdapter: CouponAdapter by lazy { CouponAdapter() }

    /**
     * The only value the shown click handlers assign is 0.
     */
    var payType = 0 //支付方式 0微信
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_pay_detail
    }

    /**
     * binding is assigned only here, so everything in onCreate that uses binding depends on this
     * having run first.
     */
    override fun addInnerContent() {
        val childView =
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(childView)
        binding = DialogMemberPayDetailBinding.bind(childView)
    }

    /**
     * The coupon is subtracted only when coupon_list has more than one entry, the same test
     * onCreate uses to show the coupon row. Example: pay_money 3000 with discount 500 gives 2500,
     * then 25.0, which is formatted to two decimals. selectCouponPosition must be a valid index
     * into coupon_list.
     */
    fun memberPayDetailPay(): String {
        return if (orderPreview.coupon_list.size > 1) {
            val v =
                (orderPreview.pay_money - orderPreview.coupon_list[orderPreview.selectCouponPosition].discount)
            val v1 = if (v > 0) {
                v / 100f
            } else {
                // A discount equal to or larger than pay_money returns early with zero, so the
                // amount is never negative.
                return StringUtils.Keep2DecimalPlaces2(0.0)
            }
            StringUtils.Keep2DecimalPlaces2(v1)
        } else {
            StringUtils.Keep2DecimalPlaces2(orderPreview.pay_money / 100f)
        }

    }

    override fun onCreate() {
        super.onCreate()
        val df = DecimalFormat("#.##")
        binding.tvSelectVipTypeDes.text = selectVipTypeDes
        binding.tvSelectVipTypeDes.drawableStart(MemberUtils.gradeToIcon(selectVipTypeGrade))
        // Shows the price before deduction. Example: pay_money 2000 plus deduction_money 500 is
        // shown as 25.00.
        binding.tvSelectVipTypePrice.text = SpannableStringUtils
            .getBuilder()
            .appendStr("¥ ")
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .appendStr(
                StringUtils.Keep2DecimalPlaces2((orderPreview.pay_money + orderPreview.deduction_money) / 100f)
            )
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .setTextSize(DensityUtils.sp2px(24f))
            .create()
        // WeChat starts selected, matching the default payType of 0.
        binding.tvMemberCenterWeixinPay.isSelected = true
        binding.tvMemberPayDetailPay.text = SpannableStringUtils.getBuilder()
            .appendStr("微信支付")
            .appendStr("¥" + memberPayDetailPay())
            .setTextSize(DensityUtils.sp2px(20f))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .setForegroundColor(context.getColor(R.color.cl_text_red3))
            .create()
        //有抵扣金时展示抵扣金额
        if (orderPreview.deduction_money > 0) {
            binding.tvMemberPayDetailDeduction.visibility = View.VISIBLE
            binding.tvMemberPayDetailDeduction.text =
                "抵扣金¥" + StringUtils.Keep2DecimalPlaces2(
                    orderPreview.deduction_money / 100f
                )
        } else {
            binding.tvMemberPayDetailDeduction.visibility = View.GONE
        }

        // expire_time is converted to Long before DateUtil.format13 formats it.
        binding.tvSelectVipTypeExpireTime.text =
            "有效期至" + DateUtil.format13(orderPreview.expire_time.toLong())
        //显示优惠卷
        if (orderPreview.coupon_list.size > 1) {
            // The coupon row and price appear only when there is more than one coupon.
            binding.tvMemberPayDetailCoupon.visibility = View.VISIBLE
            binding.tvMemberPayDetailCouponPrice.visibility = View.VISIBLE
            binding.tvMemberPayDetailCoupon.text = SpannableStringUtils.getBuilder()
                .appendStr("优惠券：")
                .appendStr(orderPreview.coupon_list[orderPreview.selectCouponPosition].name)
                .create()
            // Marks the current coupon so its adapter row is drawn selected. Other entries' flags
            // are not reset here.
            orderPreview.coupon_list[orderPreview.selectCouponPosition].isSelect = true
            binding.tvMemberPayDetailCouponPrice.text =
                "-\u00A5" + df.format(orderPreview.coupon_list[orderPreview.selectCouponPosition].discount / 100f)

            // INVISIBLE keeps the list's space in the layout; tapping the coupon price toggles it
            // to VISIBLE.
            binding.rvMemberPayDetailCouponList.visibility = View.INVISIBLE
        } else {
            binding.rvMemberPayDetailCouponList.visibility = View.GONE
            binding.tvMemberPayDetailCoupon.visibility = View.GONE
            binding.tvMemberPayDetailCouponPrice.visibility = View.GONE
        }
        // The adapter is given coupon_list, so the isSelect flags changed in the click handler are
        // the ones drawn in its rows.
        binding.rvMemberPayDetailCouponList.adapter = couponAdapter
        couponAdapter.setList(orderPreview.coupon_list)

        binding.ivMemberPayDetailClose.clickDelay {
            dismiss()
        }
        // Opens or closes the coupon list and mirrors that state in the price view's selected
        // flag.
        binding.tvMemberPayDetailCouponPrice.clickDelay {
            if (binding.rvMemberPayDetailCouponList.visibility == View.VISIBLE) {
                binding.tvMemberPayDetailCouponPrice.isSelected = false
                binding.rvMemberPayDetailCouponList.visibility = View.INVISIBLE
            } else {
                binding.tvMemberPayDetailCouponPrice.isSelected = true
                binding.rvMemberPayDetailCouponList.visibility = View.VISIBLE
            }
        }
        binding.tvMemberCenterWeixinPay.clickDelay {
            binding.tvMemberCenterWeixinPay.isSelected = true
            payType = 0
        }
        // Clears every selection flag, then selects the tapped coupon. It updates the labels,
        // stores the position, recomputes the pay text, collapses the list and finally notifies
        // listener.
        couponAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            val item = couponAdapter.getItem(position)
            couponAdapter.data.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            // A coupon with an empty name is the "don't use a coupon" row, so it shows a discount
            // of zero. memberPayDetailPay still subtracts that entry's discount field.
            if (item.name == "") {
                binding.tvMemberPayDetailCoupon.text = SpannableStringUtils.getBuilder()
                    .appendStr("优惠券：")
                    .appendStr("不使用优惠券").create()
                binding.tvMemberPayDetailCouponPrice.text =
                    "-\u00A5" + "0"
            } else {
                binding.tvMemberPayDetailCoupon.text = SpannableStringUtils.getBuilder()
                    .appendStr("优惠券：")
                    .appendStr(item.name).create()

                binding.tvMemberPayDetailCouponPrice.text =
                    "-\u00A5" + df.format(item.discount / 100f)

            }
            // This must be set before memberPayDetailPay runs below, because that method reads
            // this index.
            orderPreview.selectCouponPosition = position
            // Redraws every row so the earlier selection loses its check mark.
            couponAdapter.notifyDataSetChanged()
            binding.tvMemberPayDetailPay.text = SpannableStringUtils.getBuilder()
                .appendStr("微信支付")
                .appendStr("¥" + memberPayDetailPay())
                .setTextSize(DensityUtils.sp2px(20f))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
                .setForegroundColor(context.getColor(R.color.cl_text_red3)).create()

            binding.tvMemberPayDetailCouponPrice.isSelected = false
            binding.rvMemberPayDetailCouponList.visibility = View.INVISIBLE
            listener()
        }

        // Sends the chosen payType, then closes the popup.
        binding.llMemberPayDetailPayBtn.clickDelay {
            payListener(payType)
            dismiss()
        }
    }

    /**
     * Each row shows either the "no coupon" title (empty name) or the full coupon layout with
     * title, threshold, discount and validity dates. item.isSelect drives the selected state of
     * the icon, and of the layout when that layout is shown.
     */
    class CouponAdapter() :
        BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_member_centre_coupon) {
        override fun convert(holder: BaseViewHolder, item: Coupon) {
            // The #.## pattern drops trailing zeros, so 1050 displays as 10.5 and 1000 as 10.
            val df = DecimalFormat("#.##")
            holder.getView<ImageView>(R.id.iv_item_member_coupon_select).isSelected = item.isSelect
            if (item.name == "") {
                holder.setText(R.id.tv_item_member_no_coupon_title, "不使用优惠券")
                holder.setGone(R.id.ll_item_member_coupon, true)
                holder.setGone(R.id.tv_item_member_no_coupon_title, false)
            } else {
                holder.getView<LinearLayout>(R.id.ll_item_member_coupon).isSelected = item.isSelect
                holder.setText(R.id.tv_item_member_coupon_title, item.name)
                holder.setText(
                    R.id.tv_item_member_coupon_rule,
                    if (item.low_money == 0) "无门槛" else "满" + df.format(item.low_money / 100f) + " 可用"
                )
                holder.setText(
                    R.id.tv_item_member_coupon_price,
                    "-\u00A5" + df.format(item.discount / 100f)
                )
                holder.setText(
                    R.id.tv_item_member_coupon_usable_time,
                    DateUtil.format2(item.start_time.toLong()) + "-" + DateUtil.format2(item.end_time.toLong())
                )
                // Both branches set both visibilities, because recycled row views may still carry
                // the other branch's state.
                holder.setGone(R.id.tv_item_member_no_coupon_title, true)
                holder.setGone(R.id.ll_item_member_coupon, false)
            }

        }
    }

}
