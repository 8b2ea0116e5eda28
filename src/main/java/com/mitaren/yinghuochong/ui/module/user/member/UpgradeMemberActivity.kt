/*
 * Drives the membership upgrade screen. It shows the current user's grade header, fills a
 * horizontal list of grades and a list of month packages from the view model, and requests an
 * order preview whenever the grade or package changes. It then computes the payable amount and
 * launches WeChat or Alipay payment. initView must set userInfo and selectVipTypeGrade before
 * initData's chain runs: first-purchase status, then VIP info, then order preview.
 * selectVipTypeGrade, selectVipTypeMonthPosition, orderPreview and isFirstPurchase are shared by
 * the adapters, the click handlers and the result handlers. A successful payment reloads the user,
 * posts EVENT_VIP_UPGRADE and closes the screen.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import android.graphics.Paint
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.ActivityUpgradeMemberBinding
import com.mitaren.yinghuochong.model.Coupon
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.model.VIP
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.ralvatec.recoups.common.util.DateUtil

import java.util.Date

class UpgradeMemberActivity :
    BaseActivity<UpgradeMemberViewModel, ActivityUpgradeMemberBinding>() {
    /**
     * Built in initView as the caller's "source" extra plus ",p_vip_center", and sent with every
     * order preview request.
     */
    private lateinit var source: String

    // 会员列表
    internal val vipTypeAdapter by lazy { VipTypeAdapter() }

    //选择会员的月份
    internal val vipMonthTypeAdapter by lazy { VipMonthTypeAdapter() }

    //订单预览
    internal lateinit var orderPreview: OrderPreviewModel

    //是否是首购用户
    var isFirstPurchase: Boolean = false

    //0：微信 其他：支付宝
    var payType = 0

    //当前用户
    internal lateinit var userInfo: User

    //会员信息
    internal lateinit var vipInfo: MemberInfoModel
    /**
     * Grade alias the screen is showing. It is chosen in initView, normalised against the server's
     * packages when VIP info arrives, and replaced on each grade click.
     */
    lateinit var selectVipTypeGrade: String
    /**
     * Index into the month list of the selected grade. It is reset to 0 whenever the grade
     * changes, so payNumber and the month click handler read the first package by default.
     */
    internal var selectVipTypeMonthPosition = 0

    override fun getBindingRoot() {
        binding = ActivityUpgradeMemberBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        UMManage.onPageStart("p_payCenter")
    }

    override fun onPause() {
        super.onPause()
        UMManage.onPageEnd("p_payCenter")
    }

    override fun initView() {
        // If the caller passed no "source" extra, the nullable result's toString() gives "null",
        // so the prefix reads "null".
        source =
            intent?.getStringExtra("source").toString() + "," + "p_vip_center"
        StatisticsUtils.request("p_vip_center")
        userInfo = Constant.userInfo!!

        // An explicit "grade" extra wins. Otherwise the screen preselects the next grade up, e.g.
        // a CVIP user lands on SVIP, and grades not listed keep their own value.
        if (!intent?.getStringExtra("grade").isNullOrEmpty()) {
            selectVipTypeGrade = intent?.getStringExtra("grade").toString()
        } else {
            selectVipTypeGrade = when (userInfo.grade) {
                "FREE" -> {
                    "VIP"
                }
                "VIP" -> {
                    "CVIP"
                }
                "CVIP" -> {
                    "SVIP"
                }
                "GVIP" -> {
                    "EVIP"
                }
                else -> {
                    userInfo.grade
                }
            }

        }
        binding.rvMemberCenterVipType.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvMemberCenterVipType.adapter = vipTypeAdapter

        binding.rvMemberCenterVipMonthType.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvMemberCenterVipMonthType.adapter = vipMonthTypeAdapter

        // Must run after selectVipTypeGrade is set, because it calls setRights with that grade.
        setViewContent()
        // Builds the two-line payment help text, in which only the "客服微信" span is coloured,
        // underlined and opens the customer service dialog when tapped.
        binding.tvMemberCenterErrorHint.text = SpannableStringUtils
            .getBuilder()
            .appendStr("1.若由于余额不足或网络故障等原因导致支付失败，这种情况下不会被扣费，可以在余额充足或网络恢复后刷新页面进行支付。 \n")
            .appendStr("2.其他支付问题请添加")
            .appendStr("客服微信")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.cl_blue3))
            .setUnderline()
            .setClickSpan(object : SpannableStringUtils.OnclickListener {
                override fun onClick(view: View) {
                    DialogManage.addCustomerServiceDialog(mContext)
                }
            })
            .create()
        // Without LinkMovementMethod the click span inside the text would not receive taps.
        binding.tvMemberCenterErrorHint.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Redraws the rights panel for the given grade alias. It is called on start, when VIP info
     * arrives and on each grade click.
     */
    internal fun setRights(v: String) {
        binding.mrMemberRights.memberBenefits(v)
    }

    /**
     * Fills the header from userInfo: avatar, nickname, lecturer badge, grade name and icon, and
     * the remaining days and expiry line. It then shows the rights of the preselected grade and
     * scrolls the grade list.
     */
    private fun setViewContent() {
        GlideUtils.setImgCircleCrop(binding.ivVipUserHead, R.drawable.ic_no_head, userInfo.head_img)
        binding.tvVipUserName.text = userInfo.nick_name
        binding.ivVipUserHeadTeacherBg.visibility = if (userInfo.is_lecture) View.VISIBLE else View.GONE
        binding.ivVipUserHeadTeacherLabel.visibility =
            if (userInfo.is_lecture) View.VISIBLE else View.GONE
        // Lecturers see the fixed lecturer label instead of their grade name, though the icon
        // still follows the grade.
        binding.tvMemberCenterGrade.text = if (userInfo.is_lecture) "讲师版" else
            MemberUtils.gradeToString(userInfo.grade)
        binding.ivMemberCenterGradeIcon.setImageResource(
            MemberUtils.gradeToIcon(
                userInfo.grade
            )
        )
        // FREE users get a permanent-free label and an empty expiry line. Other users get the
        // remaining days from MemberUtils and, if an expire time string exists, that value parsed
        // as a Long and formatted by DateUtil.
        binding.tcMemberCenterGradeDayNum.text = if (userInfo.grade == "FREE") {
            "永久免费使用"
        } else {
            "${MemberUtils.gradeSurplusDays(userInfo.grade_info)}后到期"
        }
        binding.tcMemberCenterGradeTime.text = if (userInfo.grade == "FREE") {
            ""
        } else {
            val expireTime = userInfo.grade_info?.current_grade_expire_time
            if (expireTime.isNullOrEmpty()) "" else "到期时间：${DateUtil.format6(expireTime.toLong())}"
        }

        setRights(selectVipTypeGrade)
        // Scrolls to the user's current grade, not to the preselected one.
        scrollTo(userInfo.grade)
    }

    /**
     * Maps a grade alias to a fixed position in the grade list, with FREE sharing position 0 with
     * VIP. Unknown aliases do nothing.
     */
    internal fun scrollTo(v: String) {
        when (v) {
            "VIP" -> {
                binding.rvMemberCenterVipType.smoothScrollToPosition(0)
            }
            "SVIP" -> {
                binding.rvMemberCenterVipType.smoothScrollToPosition(1)
            }
            "CVIP" -> {
                binding.rvMemberCenterVipType.smoothScrollToPosition(2)
            }
            "EVIP" -> {
                binding.rvMemberCenterVipType.smoothScrollToPosition(3)
            }
            "GVIP" -> {
                binding.rvMemberCenterVipType.smoothScrollToPosition(4)
            }
            "FREE" -> {
                binding.rvMemberCenterVipType.smoothScrollToPosition(0)
            }

        }
    }

    /**
     * Sets up the start-up chain. Both the success and failure of the first-purchase query go on
     * to fetch VIP info, so the page loads even if that query fails, with isFirstPurchase left
     * false.
     */
    override fun initData() {
        mViewModel.scrollPayInfo()
        mViewModel.isFirstPurchase()
        mViewModel.isFirstPurchaseData.observe(this, {
            isFirstPurchase = it.data.can_use
            mViewModel.getVipInfo()
        }, {
            mViewModel.getVipInfo()
        })

        // Runs each time VIP info arrives. It reverses every grade's package list in place,
        // settles the selected grade against the server's packages, fills both lists with the
        // first package of that grade marked selected, and requests the preview for it.
        mViewModel.getVipInfoLiveData.observe(this, {
            //获取vip信息
            vipInfo = it.data
            //数据倒序
            vipInfo.item_package.forEach { (key, value) ->
                vipInfo.item_package[key] = value.reversed()
            }

            selectVipTypeGrade = MemberUtils.getVipTypeGrade(
                vipInfo.user_grade_packages as ArrayList<UserGradePackage>,
                selectVipTypeGrade
            )
            //看权益
            setRights(selectVipTypeGrade)

            //会员信息
            vipTypeAdapter.setList(
                MemberUtils.structureData(
                    vipInfo.user_grade_packages as ArrayList<UserGradePackage>,
                    selectVipTypeGrade
                )
            )

            // Marks only index 0 as selected, which matches selectVipTypeMonthPosition's starting
            // value of 0.
            vipInfo.item_package[selectVipTypeGrade]?.let { it[0]?.isSelect = true }
            vipMonthTypeAdapter.setList(vipInfo.item_package[selectVipTypeGrade])

            //请求金额
            orderPreviewRequest(selectVipTypeGrade, vipInfo.item_package[selectVipTypeGrade]?.get(0)!!)
        }, UpgradeMemberInitData4)

        // 订单预览请求
        mViewModel.orderPreviewLiveData.observe(this, {
            // Closes the loading dialog opened by a grade or month click before updating the
            // preview.
            LoadingDialog.instance.dismiss()
            orderPreview = it.data
            // Inserts a blank coupon at index 0 and selects index 1, so a list holding only the
            // blank entry has size 1 and counts as having no coupon. For example, server coupons
            // [A, B] become [blank, A, B] with A chosen.
            orderPreview.coupon_list.add(0, Coupon())
            orderPreview.selectCouponPosition = 1
            payNumber()

            // The upgrade and detail buttons are enabled only once a preview exists, because their
            // handlers read orderPreview.
            binding.btnMemberCenterDetailUpgrade.isEnabled = true
            binding.tvMemberCenterDetail.isEnabled = true
        }, OrderPreviewResultHandler(this))

        // 微信下单请求
        mViewModel.wxOrderPayLiveData.observe(this, WxPayResultHandler(this), WxPayErrorHandler)

        //支付宝下单
        mViewModel.zfbOrderPayLiveData.observe(this, ZfbPayResultHandler(this), UpgradeMemberInitData10)

        //获取用户信息
        mViewModel.infoLiveData.observe(this, {
            // After a payment succeeds, the refreshed user replaces the global Constant.userInfo.
            // The upgrade event lets other screens refresh before this one finishes.
            LoadingDialog.instance.dismiss()
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
            finish()
        }, UpgradeMemberInitData12)

        //订阅更新
        mViewModel.subscribeLiveData.observe(this, UpgradeMemberInitData13(this), UpgradeMemberInitData14)

        //支付召回结果
        mViewModel.payRetrieveInfoData.observe(this, {
            // This response code is handled as a successful payment. Any other code, or a request
            // failure, closes the loading dialog and shows the payment error dialog.
            if (it.code == 142888) {
                //按支付成功处理
                payCallBack(0)
            } else {
                LoadingDialog.instance.dismiss()
                DialogManage.addUserPayErrorDialog(mContext)
            }
        }, {
            LoadingDialog.instance.dismiss()
            DialogManage.addUserPayErrorDialog(mContext)
        })

        //会员赠送
        mViewModel.giveMemberVipData.observe(this, {
            // Subscribes the user whether the gift request succeeds or fails, so the subscribe
            // step is not skipped.
            mViewModel.subscribe(userInfo.user_id)
        }, {
            LoadingDialog.instance.dismiss()
            //赠送失败的话调用订阅课程
            mViewModel.subscribe(userInfo.user_id)
        })


    }

    /**
     * Asks the view model for a preview of the grade and the package's month count. The new-user
     * price flag is true only when the user may use the first-purchase offer and the package has a
     * non-zero new_user_price.
     */
    internal fun orderPreviewRequest(grade: String, vip: VIP) {
        var isVipPrice = if (this.isFirstPurchase) {
            if (vip.new_user_price != 0.0) true else false
        } else {
            false
        }
        mViewModel.orderPreview(
            grade,
            vip.month.toString(),
            source,
            isVipPrice
        )
    }

    /**
     * Maps a payment result code: 0 shows success, reopens loading and reloads the user info that
     * triggers the event and finish, -1 reports failure and -2 reports cancellation. Other codes
     * are ignored.
     */
    internal fun payCallBack(it: Int) {
        when (it) {
            0 -> {
                ToastUtils.showShortToast("支付成功")
                LoadingDialog.instance.show()
                mViewModel.info()
                StatisticsUtils.request("p_pay_succ")
            }
            -1 -> {
                ToastUtils.showShortToast("支付失败!")
            }
            -2 -> {
                ToastUtils.showShortToast("支付取消!")
            }
        }
    }

    override fun initListener() {
        binding.ivMemberCenterBack.clickDelay {
            finish()
        }
        binding.btnMemberCenterDetailUpgrade.setOnClickListener(MemberPayDetailClickHandler(this))
        // Toggles the help text between maxLines 0 and 100, using the switch view's selected state
        // as the flag.
        binding.tvMemberCenterErrorHintSwitch.clickDelay(0L) {
            if (binding.tvMemberCenterErrorHintSwitch.isSelected) {
                binding.tvMemberCenterErrorHint.maxLines = 0
                binding.tvMemberCenterErrorHintSwitch.isSelected = false
            } else {
                binding.tvMemberCenterErrorHint.maxLines = 100
                binding.tvMemberCenterErrorHintSwitch.isSelected = true
            }
        }

        //会员列表
        vipTypeAdapter.setOnItemClickDelayListenerDelay(0L) { adapter, view, position ->
            val item = vipTypeAdapter.getItem(position)
            vipTypeAdapter.data.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            selectVipTypeGrade = item.alias
            vipTypeAdapter.notifyDataSetChanged()

            LoadingDialog.instance.show()
            // Throws if the grade has no package list or the list is empty, because of the
            // non-null assertion.
            orderPreviewRequest(item.alias, vipInfo.item_package[item.alias]?.get(0)!!)

            selectVipTypeMonthPosition = 0
            vipInfo.item_package.values.forEach {
                it.forEach { vip ->
                    vip.isSelect = false
                }
            }
            vipInfo.item_package[item.alias]?.get(0)?.isSelect = true
            vipMonthTypeAdapter.setList(vipInfo.item_package[item.alias])

            setRights(item.alias)
        }

        // Selects a month package. Tapping the already selected one returns early, so no second
        // preview request or loading dialog is made.
        vipMonthTypeAdapter.setOnItemClickDelayListenerDelay(0L) { adapter, view, position ->
            if (selectVipTypeMonthPosition == position) {
               return@setOnItemClickDelayListenerDelay
            }
            // The old item is read before selectVipTypeMonthPosition is overwritten, so the
            // previous selection can be cleared.
            val item = vipMonthTypeAdapter.getItem(selectVipTypeMonthPosition)
            val newItem = vipMonthTypeAdapter.getItem(position)
            item.isSelect = false
            newItem.isSelect = true
            selectVipTypeMonthPosition = position
            vipMonthTypeAdapter.notifyDataSetChanged()

            LoadingDialog.instance.show()
            orderPreviewRequest(newItem.alias, newItem)
        }

        // Opens the price detail dialog. On confirm, it stores the user's deduction as a copy of
        // the preview and recomputes the total; on cancel, it only logs the event.
        binding.tvMemberCenterDetail.clickDelay {
            DialogManage.addPayDetailDialog(
                mContext,
                orderPreview,
                onClick = { userDeductionMoney, isOk ->
                    if (isOk) {
                        StatisticsUtils.request("p_pay_detail_submit")
                        orderPreview = orderPreview.copy(deduction_money = userDeductionMoney)
                        payNumber()
                    } else {
                        StatisticsUtils.request("p_pay_detail_cancle")
                    }
                })
        }
    }

    /**
     * 购买
     */
    internal fun purchase() {
        // Does nothing until an order preview has loaded, because pay_info_id comes from it.
        if (!this::orderPreview.isInitialized) {
            return
        }
        val pay_info_id = orderPreview.pay_info_id
        var coupon_id: String? = null
        // A coupon id is sent only when the list holds a real coupon besides the blank placeholder
        // at index 0.
        if (orderPreview.coupon_list.size > 1) {
            coupon_id = orderPreview.coupon_list[orderPreview.selectCouponPosition].id
        }
        when (payType) {
            0 -> {
                // Each branch checks that the payment app is installed before ordering. If it is
                // missing, the loading dialog is dismissed and a toast asks the user to install
                // it.
                if (UMManage.isWeXin()) {
                    mViewModel.wxOrderPay(pay_info_id, coupon_id)
                } else {
                    LoadingDialog.instance.dismiss()
                    ToastUtils.showShortToast("请安装微信后再试")
                }
            }
            else -> {
                if (UMManage.isZfb()) {
                    mViewModel.zfbOrderPay(pay_info_id, coupon_id)
                } else {
                    LoadingDialog.instance.dismiss()
                    ToastUtils.showShortToast("请安装支付宝后再试")
                }
            }
        }
    }

    /**
     * Shows the payable total in yuan: pay_money minus the selected coupon's discount, floored at
     * 0 and divided by 100. For example, 3000 minus 500 gives 2500, shown as 25.00. It also writes
     * the grade name plus the selected package's duration.
     */
    internal fun payNumber() {
        //支付金额
        var orderPrice = orderPreview.pay_money
        //优惠卷折扣
        var discount_money = 0.0
        if (orderPreview.coupon_list.size > 1) {
            discount_money = orderPreview.coupon_list[orderPreview.selectCouponPosition].discount
        }
        //抵扣金额
        var deduction_money = orderPreview.deduction_money
        //扣除优惠券后的金额
        var sumPrice = orderPrice - discount_money
        // Keeps a coupon larger than the price from producing a negative total.
        if (sumPrice < 0) {
            sumPrice = 0.0
        }
        // Throws if the global user has been cleared.
        val currentUser = Constant.userInfo!!
        val selectUser = selectVipTypeGrade
        //如果选择的用户版本和当前用户版本一样
        if (selectUser == currentUser.grade) {
            var realPayMoney = sumPrice
            binding.tvMemberCenterTotalPrice.text = SpannableStringUtils
                .getBuilder()
                .appendStr(StringUtils.Keep2DecimalPlaces2(realPayMoney / 100.0))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold) as TypefaceSpan)
                .create()
        } else {
            binding.tvMemberCenterTotalPrice.text = SpannableStringUtils
                .getBuilder()
                .appendStr(StringUtils.Keep2DecimalPlaces2(sumPrice / 100.0))
                .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold) as TypefaceSpan)
                .create()
        }
        binding.tvMemberCenterTypeTime.text =
            "${MemberUtils.gradeToString(selectVipTypeGrade)}${getMemberCenterTypeTimeText(
                vipMonthTypeAdapter.getItem(selectVipTypeMonthPosition).month
            )}"
    }

    /**
     * month：负数为天数，12的倍数按年显示，其余为月数
     */
    fun getMemberCenterTypeTimeText(month: Int): String {
        // Turns a month count into text: negative values are days, multiples of 12 are years, and
        // other values are months. For example, -7 gives "7天", 24 gives "2年", 3 gives "3个月", and 0
        // gives "0年" because 0 % 12 is 0.
        if (month < 0) {
            return "${0 - month}天"
        } else if (month % 12 == 0) {
            return "${month / 12}年"
        }
        return "${month}个月"
    }

    companion object {
        /**
         * Starts the screen through AppManager with the source tag and an optional grade to
         * preselect. A null grade falls back to the next grade up.
         */
        fun start(source: String, grade: String? = null) {
            val bundle = bundleOf(
                Pair("source", source),
                Pair("grade", grade))
            AppManager.startActivity(UpgradeMemberActivity::class.java, bundle)
        }
    }

    /**
     * Draws one grade cell. Each cell gets an equal share of the screen width, e.g. 1080 px over 5
     * grades gives 216 px each. Selected cells get the highlighted background and bold text.
     */
    internal inner class VipTypeAdapter :
        BaseQuickAdapter<UserGradePackage, BaseViewHolder>(R.layout.item_member_center_type) {
        override fun convert(holder: BaseViewHolder, item: UserGradePackage) {
            val any = ScreenUtils.getScreenWidth() / data.size
            (holder.getView(R.id.ll_member_center_vip_root) as FrameLayout).layoutParams.width = any
            (holder.getView<TextView>(R.id.tv_member_center_vip_content)).isSelected = item.isSelect
            if (item.isSelect) {
                (holder.getView<FrameLayout>(R.id.ll_member_center_vip_root)).setBackgroundResource(R.drawable.ic_member_center_vip_root)
                (holder.getView<TextView>(R.id.tv_member_center_vip_content)).setTypeface(null, Typeface.BOLD)
            } else {
                (holder.getView<FrameLayout>(R.id.ll_member_center_vip_root)).setBackgroundColor(
                    mContext.getColor(
                        R.color.cl_bg_white1
                    )
                )
                (holder.getView<TextView>(R.id.tv_member_center_vip_content)).setTypeface(null, Typeface.NORMAL)
            }

            holder.setImageResource(
                R.id.iv_member_center_vip_img,
                item.icon
            )
            holder.setText(
                R.id.tv_member_center_vip_content,
                MemberUtils.gradeToString(item.alias)
            )
        }
    }

    internal inner class VipMonthTypeAdapter :
        BaseQuickAdapter<VIP, BaseViewHolder>(R.layout.item_member_center_month_type) {

        /**
         * Draws one month package. It applies the selected colours, then the duration, then the
         * price, tag, discount and strikethrough original price.
         */
        override fun convert(holder: BaseViewHolder, item: VIP) {
            (holder.getView<LinearLayout>(R.id.ll_member_center_vip_month_container)).isSelected =
                item.isSelect
            holder.setGone(
                R.id.iv_member_center_vip_month_select,
                !item.isSelect
            )
            (holder.getView<TextView>(R.id.tv1)).setTypeface(AppApplication.instance.latoBold)
            (holder.getView<TextView>(R.id.tv_member_center_vip_month_price)).setTypeface(
                AppApplication.instance.latoBold
            )

            if (item.isSelect) {
                holder.setTextColorRes(
                    R.id.tv_member_center_vip_month,
                    R.color.cl_text_red6
                )
                holder.setTextColorRes(R.id.tv1, R.color.cl_text_red3)

                holder.setTextColorRes(
                    R.id.tv_member_center_vip_month_price,
                    R.color.cl_text_red3
                )
            } else {
                holder.setTextColorRes(
                    R.id.tv_member_center_vip_month,
                    R.color.cl_text_black5
                )
                holder.setTextColorRes(R.id.tv1, R.color.cl_text_black5)
                holder.setTextColorRes(
                    R.id.tv_member_center_vip_month_price,
                    R.color.cl_text_black5
                )
            }

            // Positive months show as months and other values as days, so 0 shows "0天".
            if (item.month > 0) {
                holder.setText(
                    R.id.tv_member_center_vip_month,
                    "${item.month}个月"
                )
            } else {
                holder.setText(
                    R.id.tv_member_center_vip_month,
                    "${0 - item.month}天"
                )
            }

            // 活动价格的判断

            val time = Date().time
            // The activity price applies only when it is positive and the current epoch millis
            // fall strictly between its start and end times. Otherwise the regular price is shown,
            // and the per-day tag appears only for 3-month packages as price / 90 / 100.
            var isActivityPrice = if (item.activity_price > 0 && item.activity_start_time < time && time < item.activity_end_time) {
                holder.setText(
                    R.id.tv_member_center_vip_month_price,
                    StringUtils.Keep2DecimalPlaces2((item.activity_price / 100.0))
                )
                holder.setGone(R.id.tv_member_center_vip_month_tag, false)
                holder.setText(R.id.tv_member_center_vip_month_tag, "8.18限时福利")
                holder.setGone(R.id.tv_member_vip_new_user, false)
                holder.setText(R.id.tv_member_vip_new_user, "限时¥${StringUtils.Keep2DecimalPlaces2((item.activity_price / 100.0))}")
                // 立减
                holder.setGone(
                    R.id.tv_member_center_vip_month_discount,
                    if (item.activity_price == item.original_price) true else false
                )
                holder.setText(
                    R.id.tv_member_center_vip_month_discount,
                    "立减¥${StringUtils.Keep2DecimalPlaces2(((item.original_price - item.activity_price) / 100.0))}元"
                )
                true
            } else {
                // 售卖价格
                holder.setText(
                    R.id.tv_member_center_vip_month_price,
                    StringUtils.Keep2DecimalPlaces2((item.price / 100.0))
                )
                holder.setGone(
                    R.id.tv_member_center_vip_month_tag,
                    if (item.month == 3) false else true
                )
                holder.setText(
                    R.id.tv_member_center_vip_month_tag,
                    "约合每日${StringUtils.Keep2DecimalPlaces2((item.price / 90 / 100.0))}元"
                )
                holder.setGone(R.id.tv_member_vip_new_user, true)
                // 立减
                holder.setGone(
                    R.id.tv_member_center_vip_month_discount,
                    if (item.price == item.original_price) true else false
                )
                holder.setText(
                    R.id.tv_member_center_vip_month_discount,
                    "立减¥${StringUtils.Keep2DecimalPlaces2(((item.original_price - item.price) / 100.0))}元"
                )
                true
            }

            // For a first-time buyer and a package with a new-user price, the new-user tag, label,
            // price and discount override whichever price the previous branch wrote.
            // isFirstPurchase here is the activity's field.
            if (item.new_user_price != 0.0 && isFirstPurchase) {
                holder.setGone(R.id.tv_member_center_vip_month_tag, false)
                holder.setGone(R.id.tv_member_vip_new_user, false)
                holder.setText(R.id.tv_member_vip_new_user, "新用户专享")
                holder.setText(
                    R.id.tv_member_center_vip_month_tag,
                    "首月${StringUtils.Keep2DecimalPlaces2((item.new_user_price / 100.0))}元"
                )

                // 立减
                holder.setGone(
                    R.id.tv_member_center_vip_month_discount,
                    if (item.new_user_price == item.original_price) true else false
                )
                holder.setText(
                    R.id.tv_member_center_vip_month_price,
                    "${StringUtils.Keep2DecimalPlaces2((item.new_user_price / 100.0))}"
                )
                holder.setText(
                    R.id.tv_member_center_vip_month_discount,
                    "立减¥${StringUtils.Keep2DecimalPlaces2(((item.original_price - item.new_user_price) / 100.0))}元"
                )

            }
            // 原价
            holder.setGone(
                R.id.tv_member_center_vip_month_original_price,
                if (item.price != item.original_price) false else isActivityPrice
            )
            holder.setText(
                R.id.tv_member_center_vip_month_original_price,
                "原价¥${StringUtils.Keep2DecimalPlaces2((item.original_price) / 100.0)}"
            )
            // OR-ing the strikethrough flag leaves the paint's other flags as they are, and
            // repeating it on rebinding changes nothing.
            holder.getView<TextView>(R.id.tv_member_center_vip_month_original_price).apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * On the upgrade event, the header is refreshed from Constant.userInfo, the same way as in
     * setViewContent, without touching the avatar, rights or lists.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.EVENT_VIP_UPGRADE -> {
                userInfo = Constant.userInfo!!

                binding.ivVipUserHeadTeacherBg.visibility = if (userInfo.is_lecture) View.VISIBLE else View.GONE
                binding.ivVipUserHeadTeacherLabel.visibility =
                    if (userInfo.is_lecture) View.VISIBLE else View.GONE

                binding.tvMemberCenterGrade.text =
                    if (userInfo.is_lecture) "讲师版" else
                        MemberUtils.gradeToString(userInfo.grade)
                binding.ivMemberCenterGradeIcon.setImageResource(
                    MemberUtils.gradeToIcon(
                        userInfo.grade
                    )
                )
                binding.tcMemberCenterGradeDayNum.text = if (userInfo.grade == "FREE") {
                    "永久免费使用"
                } else {
                    "${MemberUtils.gradeSurplusDays(userInfo.grade_info)}后到期"
                }

                binding.tcMemberCenterGradeTime.text = if (userInfo.grade == "FREE") {
                    ""
                } else {
                    val expireTime = userInfo.grade_info?.current_grade_expire_time
                    if (expireTime.isNullOrEmpty()) "" else "到期时间：${DateUtil.format6(expireTime.toLong())}"
                }
            }
        }
    }

    /**
     * Registers this screen with the event bus, so onReceiveEvent receives EVENT_VIP_UPGRADE,
     * including the one this screen posts after payment.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
