/*
 * Runs a membership upgrade screen where the user picks a tier, a package length, an optional
 * coupon and WeChat or Alipay, then pays. After the first-purchase check, tier and package data
 * load from the view model, and the first package of the chosen tier is sent for an order preview.
 * That preview supplies the amount and coupons behind the pay button. Tier, month and coupon
 * clicks change the shared selection fields and request a new preview or recompute the amount.
 * Paying starts with a subscribe call, and payCallBack's result codes lead to a user refresh, a
 * failure toast or a retrieval request.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.DialogUpgradeMemberBinding
import com.mitaren.yinghuochong.model.Coupon
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.model.VIP
import com.ralvatec.recoups.common.util.DateUtil
import java.text.DecimalFormat
import java.util.Date

/**
 * 升级会员Dialog
 */
class UpgradeMemberDialog : BaseActivity<UpgradeMemberViewModel, DialogUpgradeMemberBinding>() {

    //支付方式  0 微信，1支付宝
    private var payType = 0

    /**
     * Built in initView as the source plus ",v_order_view", so source "home" gives
     * "home,v_order_view"; orderPreviewRequest sends it with every preview.
     */
    private lateinit var statisticsPage: String

    override fun getBindingRoot() {
        binding = DialogUpgradeMemberBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Throws if no user is cached, so this screen must only be opened after login has filled
        // Constant.userInfo.
        userInfo = Constant.userInfo!!

        // Calling toString on a missing extra yields the text "null", not an empty string.
        source = intent?.getStringExtra("source").toString()
        statisticsPage = "$source," + "v_order_view"
        // 传入的会员等级
        val selectGrade = intent?.getStringExtra("grade")
        // With no grade passed in, the default target is one step above the current grade:
        // FREE→VIP, VIP→CVIP, CVIP→SVIP, SVIP→EVIP; any other grade targets itself.
        selectVipTypeGrade = if ( selectGrade.isNullOrEmpty()){
            when (userInfo.grade) {
                "FREE" -> {
                    "VIP"
                }

                "VIP" -> {
                    "CVIP"
                }

                "SVIP" -> {
                    "EVIP"
                }

                "CVIP" -> {
                    "SVIP"
                }

                else -> {
                    userInfo.grade
                }
            }
        } else {
            intent?.getStringExtra("grade").toString()
        }

        if (userInfo.grade != "FREE"){
            userInfo.grade
        }

        // Tiers and package lengths both scroll horizontally; the coupon list keeps its XML layout
        // manager and has nested scrolling off so it scrolls with the page.
        binding.rvMemberVipType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvMemberVipType.adapter = vipTypeAdapter
        binding.rvMemberVipMonthType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvMemberVipMonthType.adapter = vipMonthTypeAdapter

        binding.rvMemberCouponMoneyList.isNestedScrollingEnabled = false
        binding.rvMemberCouponMoneyList.adapter = couponAdapter

        // WeChat is shown selected to match payType's starting value of 0.
        binding.tvMemberWeixinPay.isSelected = true


        setDefData()

        binding.rvMemberVipMonthType.post {
        }

    }

    /**
     * Shows the benefit text for the currently selected tier; called again whenever
     * selectVipTypeGrade changes.
     */
    internal fun setDefData() {
        binding.tvMemberInfo.text = MemberUtils.gradeToDesc(selectVipTypeGrade)
    }

    /**
     * Assigned only when a preview response arrives; purchase checks isInitialized before reading
     * it.
     */
    internal lateinit var orderPreview: OrderPreviewModel
    internal lateinit var vipInfo: MemberInfoModel

    //    当前用户信息
    internal lateinit var userInfo: User

    //    选择的会员等级
    internal lateinit var selectVipTypeGrade: String

    //   选择的月份位置
    internal var selectVipTypeMonthPosition: Int = 0

    var isFirstPurchase = false

    /**
     * The first-purchase flag is fetched before the package data, and getVipInfo runs from both
     * the success and error paths. This way VipMonthTypeAdapter.convert, which reads
     * isFirstPurchase, binds with the flag already settled or left false.
     */
    override fun initData() {
        mViewModel.isFirstPurchase()
        mViewModel.isFirstPurchaseData
            .observe(this@UpgradeMemberDialog, {
                isFirstPurchase = it.data.can_use
                mViewModel.getVipInfo()
            }) {
                mViewModel.getVipInfo()
            }
        //   会员初始数据
        mViewModel.getVipInfoLiveData.observe(this@UpgradeMemberDialog, {
            // Each tier's package list is reversed in place before use, so index 0 below means the
            // first entry after reversing.
            vipInfo = it.data
            //  每个等级的套餐列表倒序
            vipInfo.item_package.forEach { date ->
                vipInfo.item_package[date.key] = date.value.reversed()
            }

            // MemberUtils decides the final tier from the server's tier list and the requested
            // one, and that tier drives both adapters.
            selectVipTypeGrade = MemberUtils.getVipTypeGrade(vipInfo.user_grade_packages as ArrayList<UserGradePackage>, selectVipTypeGrade)

            vipTypeAdapter.setList(MemberUtils.structureData(vipInfo.user_grade_packages as ArrayList<UserGradePackage>, selectVipTypeGrade))
            setDefData()
            // The first package of the chosen tier starts selected, matching
            // selectVipTypeMonthPosition's value of 0; the !! below throws if the server has no
            // packages for that tier.
            vipInfo.item_package[selectVipTypeGrade]?.get(0)?.isSelect = true
            vipMonthTypeAdapter.setList(vipInfo.item_package[selectVipTypeGrade])
            orderPreviewRequest(selectVipTypeGrade, vipInfo.item_package[selectVipTypeGrade]!![0])
        }, MemberInfoErrorHandler)
        //      订单预览
        mViewModel.orderPreviewLiveData.observe(this@UpgradeMemberDialog, {
            LoadingDialog.getInstance().dismiss()
            //       首位插入“不使用优惠券”项，默认选中第一张优惠券
            orderPreview = it.data
            // A blank Coupon at index 0 is the "no coupon" row; CouponAdapter and the coupon click
            // handler detect it by its empty name. Position 1 is the first real coupon.
            orderPreview.coupon_list.add(0, Coupon())
            orderPreview.selectCouponPosition = 1
            //        设置支付金额
            payNumber()
            //         优惠券数据
            if (orderPreview.coupon_list.size > 1) {
                binding.llMemberCoupon.visibility = View.VISIBLE
                orderPreview.coupon_list[orderPreview.selectCouponPosition].isSelect = true
                couponAdapter.setList(orderPreview.coupon_list)
                // Amounts arrive in cents; a discount of 500 is shown as "-¥5.00".
                binding.tvMemberCouponMoney.text = "-¥" + StringUtils.Keep2DecimalPlaces2((orderPreview.coupon_list[orderPreview.selectCouponPosition].discount / 100.0f).toDouble())
                binding.tvMemberCouponMoney.setTextColor(Color.parseColor("#D18F65"))
            } else {
                binding.llMemberCoupon.visibility = View.GONE
                binding.tvMemberCouponMoney.text = "不使用优惠券"
                binding.tvMemberCouponMoney.setTextColor(Color.parseColor("#37393E"))
            }
            //         抵扣数据
            if (orderPreview.deduction_money != 0.0) {
                binding.llMemberDeductionMoneyContainer.visibility = View.VISIBLE
                binding.tvMemberDeductionMoney.text = StringUtils.Keep2DecimalPlaces2((it.data.deduction_money / 100.0f).toDouble())
            } else {
                binding.llMemberDeductionMoneyContainer.visibility = View.GONE
            }
            // The pay button is enabled only after a preview has filled orderPreview.
            binding.btnMemberSubmitPay.isEnabled = true
        }, UpgradeMemberDialogInitData6(this))
        //       微信支付
        mViewModel.wxOrderPayLiveData.observe(this@UpgradeMemberDialog, UpgradeMemberDialogInitData7(this)) {
            LoadingDialog.getInstance().dismiss()
        }
        //        支付宝支付
        // The Alipay result comes back through payCallBack.
        mViewModel.zfbOrderPayLiveData.observe(this@UpgradeMemberDialog, UpgradeMemberDialogInitData9(this)) {
            LoadingDialog.getInstance().dismiss()
        }
        //         刷新用户信息
        mViewModel.infoLiveData.observe(this@UpgradeMemberDialog, {
            // A successful refresh stores the new user, tells other screens through the two
            // events, and closes this screen.
            LoadingDialog.getInstance().dismiss()
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_USER_INFO)
            EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
            finish()
        }, UserInfoErrorHandler)
        // The submit button starts here with a subscribe call rather than paying directly.
        mViewModel.subscribeLiveData.observe(this@UpgradeMemberDialog, SubscriptionCheckHandler(this), PurchaseResultErrorHandler)
        mViewModel.payRetrieveInfoData.observe(this@UpgradeMemberDialog, PayRetrieveHandler(this), PayRetrieveFailureHandler(this))
        //        赠送会员
        mViewModel.giveMemberVipData.observe(this@UpgradeMemberDialog, {
            // Whether the gift call succeeds or fails, the flow goes on to subscribe again for the
            // same user.
            mViewModel.subscribe(userInfo.user_id)
        }) {
            LoadingDialog.getInstance().dismiss()
            mViewModel.subscribe(userInfo.user_id)
        }
    }


    // 选择的会员类型
    internal val vipTypeAdapter: VipTypeAdapter by lazy { VipTypeAdapter() }

    // 选择的月份
    internal val vipMonthTypeAdapter: VipMonthTypeAdapter by lazy { VipMonthTypeAdapter() }

    /**
     * Shows one cell per tier, with the selected tier highlighted by its isSelect flag.
     */
    internal inner class VipTypeAdapter : BaseQuickAdapter<UserGradePackage, BaseViewHolder>(R.layout.item_member_type) {
        override fun convert(holder: BaseViewHolder, item: UserGradePackage) {
            // A fixed 283dp total is split evenly across the tiers, so four tiers get a quarter
            // each.
            val width = DensityUtils.dp2px(283F) / data.size
            holder.getView<FrameLayout>(R.id.ll_member_vip_root).layoutParams.width = width
            holder.getView<TextView>(R.id.tv_member_vip_content).isSelected = item.isSelect
            holder.setText(R.id.tv_member_vip_content, MemberUtils.gradeToString(item.alias))
        }
    }

    /**
     * Each package cell shows its length and a price, chosen by precedence: a new-user price beats
     * an active timed offer, which beats the list price.
     */
    internal inner class VipMonthTypeAdapter : BaseQuickAdapter<VIP, BaseViewHolder>(R.layout.item_member_month_type) {
        override fun convert(holder: BaseViewHolder, item: VIP) {
            holder.getView<FrameLayout>(R.id.fl_member_vip_month).isSelected = item.isSelect
            holder.getView<ImageView>(R.id.iv_member_vip_month_select).visibility = if (item.isSelect) View.VISIBLE else View.GONE
            // A positive month counts months; zero or negative counts days, so -7 shows "7天".
            if (item.month > 0) {
                holder.setText(R.id.tv_member_vip_month, item.month.toString() + "个月")
            } else {
                holder.setText(R.id.tv_member_vip_month, (0 - item.month).toString() + "天")
            }
            val dateTime = Date().time
            // The offer applies only when its price is positive and the current time in
            // milliseconds lies strictly between its start and end.
            if (item.activity_price > 0 && item.activity_start_time < (dateTime) && (dateTime) < item.activity_end_time) {
                holder.setText(R.id.tv_member_vip_month_money, StringUtils.Keep2DecimalPlaces2(item.activity_price / 100.0))
                holder.setGone(R.id.tv_member_vip_month_tag, false)
                holder.setText(R.id.tv_member_vip_month_tag, "8.18限时福利")
                holder.setGone(R.id.tv_member_vip_month_tag, false)
                holder.setGone(R.id.tv_member_vip_new_user, false)
                holder.setText(R.id.tv_member_vip_new_user, "限时¥" + StringUtils.Keep2DecimalPlaces2(item.activity_price / 100.0))
            } else {
                holder.setGone(R.id.tv_member_vip_new_user, true)
                holder.setText(R.id.tv_member_vip_month_money, "¥" + StringUtils.Keep2DecimalPlaces2(item.price / 100.0))
                // The per-day figure divides the price by 90, so a price of 9000 shows
                // "约合每日1.00元". The tag is visible only on the three-month package.
                holder.setText(R.id.tv_member_vip_month_tag, "约合每日" + StringUtils.Keep2DecimalPlaces2(item.price / 90 / 100.0) + "元")
                holder.setGone(R.id.tv_member_vip_month_tag, item.month != 3)
            }

            // This runs after both branches above, so for a first purchase with a nonzero new-user
            // price it overwrites their price and tag.
            if (item.new_user_price != 0.0 && isFirstPurchase) {
                holder.setText(R.id.tv_member_vip_month_tag, "首月${StringUtils.Keep2DecimalPlaces2(item.new_user_price / 100.0)}元")
                holder.setText(R.id.tv_member_vip_month_money, "¥" + StringUtils.Keep2DecimalPlaces2(item.new_user_price / 100.0))
                holder.setGone(R.id.tv_member_vip_month_tag, false)
                holder.setGone(R.id.tv_member_vip_new_user, false)
                holder.setText(R.id.tv_member_vip_new_user, "新用户专享")
            }

        }
    }

    //   优惠券列表
    val couponAdapter: CouponAdapter  by lazy {
        CouponAdapter()
    }

    /**
     * Binds one coupon row; the blank placeholder hides its rule, price and validity views, and
     * real coupons show them again because rows are recycled.
     */
    class CouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_member_coupon) {

        override fun convert(holder: BaseViewHolder, item: Coupon) {
            val decimalFormat = DecimalFormat("#.##")
            holder.getView<ImageView>(R.id.iv_item_member_coupon_select).isSelected = item.isSelect
            if(item.name == "") {
                holder.setText(R.id.tv_item_member_coupon_title,"不使用优惠券")
                holder.setGone(R.id.tv_item_member_coupon_rule, true)
                holder.setGone(R.id.tv_item_member_coupon_price, true)
                holder.setGone(R.id.tv_item_member_coupon_usable_time, true)
            } else {
                holder.setText(R.id.tv_item_member_coupon_title,item.name)
                // A low_money of 0 means no minimum spend; otherwise 5000 gives "满50 可用", because
                // "#.##" drops trailing zeros.
                holder.setText(R.id.tv_item_member_coupon_rule,if (item.low_money == 0) "无门槛" else "满" + decimalFormat.format(item.low_money / 100.0F) + " 可用")
                holder.setText(R.id.tv_item_member_coupon_price,"¥" + decimalFormat.format(item.discount / 100.0F).toString())
                holder.setText(R.id.tv_item_member_coupon_usable_time,DateUtil.format2(item.start_time.toLong())+ "-" + DateUtil.format2(item.end_time.toLong()))
                holder.setGone(R.id.tv_item_member_coupon_rule, false)
                holder.setGone(R.id.tv_item_member_coupon_price, false)
                holder.setGone(R.id.tv_item_member_coupon_usable_time, false)
            }
        }
    }

    /**
     * The "p_pay" page start and end are paired across resume and pause.
     */
    override fun onResume() {
        super.onResume()
        UMManage.onPageStart("p_pay")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_pay")
    }

    override fun initListener() {

        // Switching tier clears every tier's flag, marks the tapped one, then reloads that tier's
        // packages and preview through previewOrder.
        vipTypeAdapter.setOnItemClickDelayListenerDelay(0) { _, _, position ->
            val item = vipTypeAdapter.getItem(position)
            vipTypeAdapter.data.forEach { it.isSelect = false }
            item.isSelect = true
            selectVipTypeGrade = item.alias
            vipTypeAdapter.notifyDataSetChanged()
            previewOrder(selectVipTypeGrade)
            setDefData()
        }

        binding.ivMemberLookAllRights.clickDelay {
            // Sub-accounts are stopped with a toast before the rights comparison page opens.
            if (userInfo.sub_account){
                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                return@clickDelay
            }
            MemberRightsComparisonActivity.start()
        }

        vipMonthTypeAdapter.setOnItemClickDelayListenerDelay(0) { _, _, position ->
            if (selectVipTypeMonthPosition == position) return@setOnItemClickDelayListenerDelay
            // Only the old and new cells' flags change, using the stored position, so
            // selectVipTypeMonthPosition must stay in step with the list shown.
            val item = vipMonthTypeAdapter.getItem(selectVipTypeMonthPosition)
            val item1 = vipMonthTypeAdapter.getItem(position)
            item.isSelect = false
            item1.isSelect = true
            selectVipTypeMonthPosition = position
            vipMonthTypeAdapter.notifyDataSetChanged()
            LoadingDialog.getInstance().show()
            orderPreviewRequest(item1.alias, item1)
        }

        //     点击展开/收起优惠券选择
        binding.tvMemberCouponMoney.clickDelay(0) {
            // The coupon label works as a toggle; its selected state follows whether the list is
            // expanded.
            if (binding.rvMemberCouponMoneyList.visibility == View.VISIBLE) {
                binding.tvMemberCouponMoney.isSelected = false
                binding.rvMemberCouponMoneyList.visibility = View.GONE
            } else {
                binding.tvMemberCouponMoney.isSelected = true
                binding.rvMemberCouponMoneyList.visibility = View.VISIBLE
            }
        }
        //     点击切换优惠券
        couponAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            val decimalFormat = DecimalFormat("#.##")
            val item = couponAdapter.getItem(position)
            couponAdapter.data.forEach { it.isSelect = false }
            item.isSelect = true
            // The empty name identifies the "no coupon" row added in the preview observer.
            if (item.name == "") {
                binding.tvMemberCouponMoney.text = "不使用优惠券"
                binding.tvMemberCouponMoney.setTextColor(Color.parseColor("#37393E"))
            } else {
                binding.tvMemberCouponMoney.text = "-¥" + decimalFormat.format(item.discount / 100.0F)
                binding.tvMemberCouponMoney.setTextColor(Color.parseColor("#D18F65"))
            }
            // The stored position is what payNumber and purchase read, so it must be set before
            // payNumber runs.
            orderPreview.selectCouponPosition = position
            couponAdapter.notifyDataSetChanged()
            payNumber()
        }
        //     点击切换支付方式
        binding.tvMemberWeixinPay.clickDelay {
            binding.tvMemberZhifubaoPay.isSelected = false
            binding.tvMemberWeixinPay.isSelected = true
            payType = 0
        }
        //     点击切换支付方式
        binding.tvMemberZhifubaoPay.clickDelay {
            binding.tvMemberWeixinPay.isSelected = false
            binding.tvMemberZhifubaoPay.isSelected = true
            payType = 1
        }
        //      提交支付
        binding.btnMemberSubmitPay.clickDelay {
            // The loading dialog shown here is dismissed by the observers of later responses.
            LoadingDialog.getInstance().show()
            mViewModel.subscribe(userInfo.user_id)
        }
    }

    /**
     * Requests a preview for one package of a tier. The new-user price flag is true only on a
     * first purchase where that package has a nonzero new-user price.
     */
    internal fun orderPreviewRequest(alias: String, item: VIP) {
        var newUserPrice = false
        if (isFirstPurchase) {
            item.new_user_price
            newUserPrice = item.new_user_price != 0.0
        }
        mViewModel.orderPreview(alias, item.month.toString(), statisticsPage,newUserPrice)
    }

    /**
     * Handles payment result codes: 0 refreshes the user, which closes the screen on success; -1
     * toasts; -2 requests retrieval info for the current tier and package length. Other codes are
     * ignored.
     */
    internal fun payCallBack(i: Int) {
        when (i) {
            //     支付成功
            0 -> {
                ToastUtils.showShortToast("支付成功")
                LoadingDialog.getInstance().show()
                // 刷新用户信息
                mViewModel.info()
                StatisticsUtils.request("p_pay_succ")
            }
            // 支付失败
            -1 -> {
                ToastUtils.showShortToast("支付失败!")
            }
            -2 -> {
                mViewModel.getPayRetrieveInfo(selectVipTypeGrade, vipMonthTypeAdapter.getItem(selectVipTypeMonthPosition).month.toString())
            }

        }
    }

    /**
     * Computes the pay button amount in cents as the preview amount minus the selected coupon's
     * discount, with a floor of zero. For example, 9900−1000 shows "升级支付¥89", and 1990−2500 shows
     * "¥0".
     */
    private fun payNumber() {
        val decimalFormat = DecimalFormat("#.##")
        var payMoney = orderPreview.pay_money.toFloat()
        var discounts = 0F
        // With only the placeholder in the list, no discount is applied.
        if (orderPreview.coupon_list.size > 1) {
            discounts = orderPreview.coupon_list[orderPreview.selectCouponPosition].discount.toFloat()
        }
        orderPreview.deduction_money
        if (payMoney - discounts < 0) {
            payMoney = 0.0f
        } else {
            payMoney = payMoney - discounts
        }
        binding.btnMemberSubmitPay.text = "升级支付¥" + decimalFormat.format(payMoney / 100.0f)
    }

    /**
     * Starts payment with the previewed pay_info_id and the selected coupon's id. Sub-accounts, or
     * a call before any preview has arrived, stop here.
     */
    internal fun purchase() {
        if (userInfo.sub_account){
            ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
            return
        }

        if (!this@UpgradeMemberDialog::orderPreview.isInitialized) {
            return
        }
        val payInfoId = orderPreview.pay_info_id
        var couponId: String? = null
        if (orderPreview.coupon_list.size > 1) {
            couponId = orderPreview.coupon_list[orderPreview.selectCouponPosition].id
        }

        if (payType == 0) {
            // The chosen payment app must be installed, or the user gets a toast and no order
            // request is made.
            if (UMManage.isWeXin()) {
                mViewModel.wxOrderPay(payInfoId, couponId)
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        } else {
            if (UMManage.isZfb()) {
                mViewModel.zfbOrderPay(payInfoId, couponId)
            } else {
                ToastUtils.showShortToast("请安装支付宝后再试")
            }
        }
    }

    private lateinit var source: String

    companion object {
        /**
         * grade is optional; when it is null or empty, initView picks the tier one step above the
         * user's grade.
         */
        fun start(source:String, grade: String? = null) {
            val bundle = bundleOf("source" to source, "grade" to grade)
            AppManager.startActivity(UpgradeMemberDialog::class.java, bundle)
        }
    }

    /**
     * Requests a preview for the first package of the tier, resets the package position to 0, and
     * clears selection in every tier's list, not just this one. It then marks and shows the new
     * tier's first package. The !! throws if the tier has no package list.
     */
    private fun previewOrder(grade: String) {
        LoadingDialog.getInstance().show()
        val item = vipInfo.item_package[grade]!![0]
        orderPreviewRequest(grade, item)
        selectVipTypeMonthPosition = 0
        vipInfo.item_package.values.forEach {
            it.forEach {
                it.isSelect = false
            }
        }
        vipInfo.item_package[grade]?.get(0)?.isSelect = true
        vipMonthTypeAdapter.setList(vipInfo.item_package[grade])
    }
}
