/*
 * Builds and shows the app's popup dialogs through the XPopup library from one singleton object.
 * Each method creates a new dialog view for the given Context, passes in display data and the
 * caller's lambdas through setters or properties, then configures an XPopup.Builder and calls
 * show. Confirm, cancel or dismiss events in the dialog reach the caller only through those
 * lambdas. Nearly every method is stateless; restrictUnlockDialog is the exception, keeping its
 * last dialog in unlockDialog and using that view's tag so repeated calls do not stack copies.
 * Builder flags differ per method and decide whether back press or an outside tap closes the popup
 * and whether the view is destroyed on dismiss.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.util.LogUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.mitaren.yinghuochong.model.DrawerModel
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.InviteInfoModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveRealTimeMode
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.model.SignInAddress
import com.mitaren.yinghuochong.model.SignInModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.VerificationModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

object DialogManage {
    /**
     * 退出登录
     */
    fun logoutNotification(context: Context, listener: () -> Unit) {
        val logoutDialog = CenterDialogLogoutNotification(context)
        logoutDialog.setOnConfirmListener { listener.invoke() }
        // Plain builder with no flags, so the library defaults decide how the popup can be closed;
        // the caller's listener runs only through the dialog's confirm hook.
        XPopup.Builder(context).asCustom(logoutDialog).show()
    }

    /**
     * 验证弹窗
     */
    fun verification(context: Context, listener: (model: VerificationModel) -> Unit) {
        val restrictUnlockDialog = CenterDialogVerification(context)
        // The VerificationModel produced inside the dialog is forwarded unchanged to the caller's
        // listener.
        restrictUnlockDialog.callback {
            listener.invoke(it)
        }
        // Back press and outside taps are both disabled, so only the dialog's own controls can
        // close it; isDestroyOnDismiss releases the view afterwards, which is why each call builds
        // a fresh CenterDialogVerification.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(restrictUnlockDialog).show()
    }

    /**
     * Shared across all calls because DialogManage is a singleton: it keeps the most recently
     * created unlock dialog so the next call can tell whether that dialog is still showing in the
     * same Context. It stays uninitialised until restrictUnlockDialog first runs.
     */
    lateinit var unlockDialog: RestrictUnlockDialog

    /**
     * 解锁验证弹窗
     * tag 为 true 表示同一 context 下的弹窗正在显示，不再重复弹出
     */
    fun restrictUnlockDialog(context: Context, listener: (model: VerificationModel) -> Unit) {
        // A new dialog is built when none exists yet, when the stored one belongs to another
        // Context, or when its tag is null or false. Example: first call creates one with tag
        // true; a second call in the same Context while it is still visible finds tag true and
        // does nothing; after dismissal tag is false, so the next call builds a new one. A call
        // from a different Context always builds a new dialog.
        if (!::unlockDialog.isInitialized || unlockDialog.context != context || unlockDialog.tag == null || unlockDialog.tag == false) {
            unlockDialog = RestrictUnlockDialog(context).apply {
                // Tag is set before show, so a second call that arrives before this dialog is
                // dismissed already sees it as showing and returns.
                tag = true
            }
            unlockDialog.callback {
                listener.invoke(it)
            }
            // EmptyAnimator makes the popup appear and disappear with no transition.
            XPopup.Builder(context)
                .customAnimator(EmptyAnimator(unlockDialog))
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // popupView is the unlock dialog itself, so resetting its tag to false on
                        // dismissal is what lets the next call create a new dialog even in the
                        // same Context.
                        popupView?.tag = false
                    }
                }).asCustom(unlockDialog).show()
        }
    }

    /**
     * 退出登录弹窗
     */
    fun logoutDialog(context: Context, listener: () -> Unit){
        // Same flow as logoutNotification but with LogoutDialog; the builder again uses library
        // defaults for closing.
        val logoutDialog = LogoutDialog(context)
        logoutDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(logoutDialog).show()
    }

    /**
     * 用户插入弹窗
     */
    fun userInsertionDialog(context: Context, title: String, imgSrc: Int){
        val userInsertionDialog = UserInsertionDialog(context)
        // Image resource id and title are assigned as properties before show; the dialog takes no
        // callback, so nothing is reported back.
        userInsertionDialog.imgSrc = imgSrc
        userInsertionDialog.title = title
        XPopup.Builder(context).asCustom(userInsertionDialog).show()
    }

    /**
     * 分享弹窗
     */
    fun shareDialog(context: Context, string: String, listener: () -> Unit){
        val shareDialog = ShareDialog(context)
        // The string goes straight to setImage; how it is turned into an image is decided inside
        // ShareDialog.
        shareDialog.setImage(string)
        shareDialog.setOnConfirmListener {
            listener.invoke()
        }
        // Outside taps are ignored but back press keeps the library default, so this popup can
        // still be closed with the back key.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(shareDialog).show()
    }

    /**
     * 提现通用弹窗
     */
    fun payRetrieveCommonDialog(context: Context, listener: () -> Unit){
        //提现通用弹窗
        val payRetrieveCommonDialog = PayRetrieveCommonDialog(context)
        payRetrieveCommonDialog.setOnConfirmListener {
            listener.invoke()
        }
        // Fully modal: neither back press nor outside tap closes it, so the user must use the
        // dialog's own buttons.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(payRetrieveCommonDialog).show()
    }
    /**
     * 鼓励弹窗
     */
    fun encourageDialog(context: Context, listener: () -> Unit){
        val encourageDialog = EncourageDialog(context)
        encourageDialog.setOnConfirmListener {
            listener.invoke()
        }
        // Unlike most popups here, both back press and outside tap are explicitly allowed to close
        // it, and closing that way never calls the listener.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(encourageDialog).show()
    }

    /**
     * 普通用户限时购买
     */
    fun ordinaryUsersTimeLimitPurchaseDialog(context: Context, listener: () -> Unit, listenerClose: () -> Unit){
        val dialog = OrdinaryUsersTimeLimitPurchaseDialog(context)
        // Both lambdas are handed over together; which dialog action triggers the confirm and
        // which the close callback is decided inside OrdinaryUsersTimeLimitPurchaseDialog.
        dialog.setOnConfirmListener(listener, listenerClose)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show()
    }

    /**
     * 新用户第一次购买
     * @param img 图片
     * @param listener 点击确定
     * @param listenerClose 点击关闭
     */
    fun newUsersFirstPurchaseDialog(context: Context, img: String, listener: () -> Unit, listenerClose: () -> Unit){
        val dialog = NewUsersFirstPurchaseDialog(context)
        // The image string is set before the two callbacks; the rest of the flow matches
        // ordinaryUsersTimeLimitPurchaseDialog.
        dialog.setImg(img)
        dialog.setOnConfirmListener(listener, listenerClose)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show()
    }

    /**
     * 提现活动弹窗
     */
    fun payRetrieveActiveDialog(context: Context, payRetrieveModel: PayRetrieveModel, price: String, month: String, grade: String, listener: (() -> Unit)){
        val payRetrieveDialog = PayRetrieveActiveDialog(context)
        // Listener and all four values are applied before show; price, month and grade arrive as
        // strings, so any formatting is the caller's job.
        payRetrieveDialog.setOnConfirmListener { listener.invoke() }
        payRetrieveDialog.setData(payRetrieveModel)
        payRetrieveDialog.setPrice(price)
        payRetrieveDialog.setMonth(month)
        payRetrieveDialog.setGrade(grade)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(payRetrieveDialog).show()
    }

    /**
     * 搜索直播弹框
     */
    fun searchLiveDialog(context: Context) {
        val searchLiveDialog = SearchLiveDialog(context)
        // No data or callbacks are passed, and back press and outside taps are disabled, so
        // SearchLiveDialog handles its own actions and closing.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(searchLiveDialog).show()
    }


    /**
     * 搜索达人弹框
     */
    fun searchTalentDialog(context: Context) {
        // Same modal set-up as searchLiveDialog, with SearchTalentDialog.
        val searchTalentDialog = SearchTalentDialog(context)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(searchTalentDialog).show()
    }

    /**
     * 分享链接
     */
    fun shareUrlDialog(context: Context, title: String, content: String, url: String, integral: Int = 0, icon: Int = R.drawable.ic_share_app_logo, listener: () -> Unit){
        // Defaults give integral 0 and the app logo drawable; every value is set on the dialog
        // before show, and the listener runs from its confirm hook.
        val shareDialog = ShareUrlDialog(context)
        shareDialog.setTitle(title)
        shareDialog.setContent(content)
        shareDialog.setThumbImg(icon)
        shareDialog.setUrl(url)
        shareDialog.setIntegral(integral)
        shareDialog.setOnConfirmListener { listener.invoke() }
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(shareDialog).show()
    }

    /**
     * 如何获取链接提示弹窗(本人)
     */
    fun obtainLinkHintOneselfDialog(context: Context){
        val obtainLinkHintDialog = ObtainLinkHintDialog(context)
        // The two obtainLinkHint methods differ only in this image resource and the fixed title;
        // here both describe the user's own page link.
        obtainLinkHintDialog.setResImg(R.drawable.obtain_link_oneself)
        obtainLinkHintDialog.setTitle("如何获取本人主页链接？")
        // Outside taps close this hint, and no callback is registered, so closing it reports
        // nothing.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(obtainLinkHintDialog).show()
    }

    /**
     * 如何获取链接提示弹窗(他人)
     */
    fun obtainLinkHintTheirDialog(context: Context){
        val obtainLinkHintDialog = ObtainLinkHintDialog(context)
        // Other-person variant: only the image and title differ from obtainLinkHintOneselfDialog.
        obtainLinkHintDialog.setResImg(R.drawable.obtain_link_their)
        obtainLinkHintDialog.setTitle("如何获取他人主页链接？")
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(obtainLinkHintDialog).show()
    }

    /**
     * Ranked goods list and time string are passed through as given; the listener fires from the
     * dialog's confirm hook, and outside taps do not close it.
     */
    fun shareListImageDialog(context: Context,list: List<LiveGoodsRankModel>,time :String, listener: () -> Unit){
        val shareListImageDialog = ShareListImageDialog(context)
        shareListImageDialog.setData(list)
        shareListImageDialog.setTime(time)
        shareListImageDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(shareListImageDialog).show()
    }

    /**
     * Same flow as shareListImageDialog, but for a GoodsUserRankModel list shown by
     * ShareListImageUserDialog.
     */
    fun shareListImageUserDialog(context: Context,list: List<GoodsUserRankModel>,time :String, listener: () -> Unit){
        val shareListImageDialog = ShareListImageUserDialog(context)
        shareListImageDialog.setData(list)
        shareListImageDialog.setTime(time)
        shareListImageDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(shareListImageDialog).show()
    }

    /**
     * 签到成功弹窗
     */
    fun signInSuccessDialog(context: Context, signInModel : SignInModel){
        val signInSuccessDialog = SignInSuccessDialog(context)
        // Display only: the sign-in result is set as data and no callback is registered.
        signInSuccessDialog.setData(signInModel)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(signInSuccessDialog).show()
    }

    /**
     * 签到地址弹窗
     */
    fun signInAddressDialog(context: Context, signInAddress: SignInAddress, listener: (SignInAddress) -> Unit){
        val signInAddressDialog = SignInAddressDialog(context)
        // The listener receives a SignInAddress from the dialog; it is registered before the
        // initial address is set.
        signInAddressDialog.setOnConfirmListener(listener)
        signInAddressDialog.setData(signInAddress)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(signInAddressDialog).show()
    }
    /**
     * 地址选择弹窗
     */
    fun signInAddressChooseDialog(context: Context, signInAddress: SignInAddress, listener: (String) -> Unit){
        val signInAddressChooseDialog = SignInAddressChooseDialog(context)
        // Unlike signInAddressDialog, this listener receives a String rather than a SignInAddress.
        signInAddressChooseDialog.setOnConfirmListener(listener)
        signInAddressChooseDialog.setData(signInAddress)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(signInAddressChooseDialog).show()
    }
    /**
     * 购买确认弹窗
     */
    fun signInBuyDialog(context: Context, title: String = "", content: String = "", confirmColor: Int = 0, listener: () -> Unit){
        val commonDialogHorizontal = CommonDialog(context)
        // confirmColor 0 keeps CommonDialog's default button colour; any other value is treated as
        // a colour resource id and resolved with context.getColor before being passed on. Button
        // labels are fixed to 取消 and 确定.
        if (confirmColor == 0) commonDialogHorizontal.setData(title, content, "取消", "确定")
        else commonDialogHorizontal.setData(title, content, "取消", "确定", context.getColor(confirmColor))
        commonDialogHorizontal.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(commonDialogHorizontal).show()
    }
    /**
     * 签到规则弹窗
     */
    fun signInRuleDialog(context: Context, rule: String){
        // The rule text is set as-is and the dialog has no callback.
        val signInRuleDialog = SignInRuleDialog(context)
        signInRuleDialog.setData(rule)
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(signInRuleDialog).show()
    }

    /**
     * 询问权限弹框
     */
    fun noAccessDialog(context: Context, text:String, listener: () -> Unit){
        val noAccessDialog = CommonDialogSingleButton(context)
        // Fixed title 提示 and a single 知道了 button; only the body text comes from the caller.
        noAccessDialog.setData("提示", text, "知道了")
        noAccessDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(noAccessDialog).show()
    }

    /**
     * 询问权限弹框(超出限制次数)
     */
    fun noAccessNumDialog(context: Context, text:String, listener: () -> Unit){
        val noAccessDialog = CommonDialogSingleButton(context)
        // Builds the same single-button dialog as noAccessDialog, with identical title and button
        // text.
        noAccessDialog.setData("提示", text, "知道了")
        noAccessDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(noAccessDialog).show()
    }

    /**
     * 服务切换弹窗
     */
    fun serviceSwitchDialog(context: Context, listener: () -> Unit){
        // Default builder flags; the listener runs only from the dialog's confirm hook.
        val serviceSwitchDialog = ServiceSwitchDialog(context)
        serviceSwitchDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(serviceSwitchDialog).show()
    }

    /**
     * top100弹窗
     */
    fun top100Dialog(context: Context, dataList: MutableList<LiveRealRankModel>, listener: () -> Unit){
        val top100Dialog = Top100Dialog(context)
        // The rank list is set before the confirm hook is registered.
        top100Dialog.setData(dataList)
        top100Dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(top100Dialog).show()
    }

    fun topLiveFlowSquareDataDialog(context: Context, data: LiveRealTimeMode, listener: () -> Unit){
        // Shows one LiveRealTimeMode record; the listener runs from the confirm hook.
        val topLiveFlowSquareDataDialog = TopLiveFlowSquareDataDialog(context)
        topLiveFlowSquareDataDialog.setData(data)
        topLiveFlowSquareDataDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(topLiveFlowSquareDataDialog).show()
    }

    /**
     * 当条实时数据详情弹窗
     */
    fun liveFlowSquareUserDialog(context: Context, data: LiveRealRankModel,map: Map<String, Any>, listener: () -> Unit){
        val liveFlowSquareUserDialog = LiveFlowSquareUserDialog(context)
        liveFlowSquareUserDialog.setData(data)
        // The map is passed alongside the record; which keys it needs is decided inside
        // LiveFlowSquareUserDialog.
        liveFlowSquareUserDialog.setMap(map)
        liveFlowSquareUserDialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(liveFlowSquareUserDialog).show()
    }

    /**
     * 添加客服弹窗
     */
    fun addCustomerServiceDialog(context: Context, title : String = "添加客服"){
        val addCustomerServiceDialog = AddCustomerServiceDialog(context)
        // Title defaults to 添加客服 when the caller gives none; no callback is registered.
        addCustomerServiceDialog.setTitle(title)
        XPopup.Builder(context).asCustom(addCustomerServiceDialog).show()
    }

    /**
     * 活动弹窗
     */
    fun activeImageDialog(context: Context, activeDialogModel: ActiveDialogModel, listener: () -> Unit){
        // The statistics event is sent as soon as the method runs, before show, so it counts
        // displays rather than taps.
        StatisticsUtils.request("p_home_active_dialog")
        val activeImageDialog = ActiveImageDialog(context)
        activeImageDialog.activeDialogModel = activeDialogModel
        // The caller's listener is handed to the dialog directly instead of being wrapped in
        // another lambda.
        activeImageDialog.setOnConfirmListener(listener)
        XPopup.Builder(context).asCustom(activeImageDialog).show()
    }

    /**
     * 子账号创建弹窗(手机号,备注名称)
     */
    fun subAccountManagementCreatDialog(context: Context, listener: (phone:String, remark:String) -> Unit){
        val subAccountCreatDialog = SubAccountCreatDialog(context)
        // The listener receives the phone number and remark entered in the dialog.
        subAccountCreatDialog.setOnConfirmListener(listener)
        XPopup.Builder(context).asCustom(subAccountCreatDialog).show()
    }

    /**
     * 子账号重新绑定弹窗
     */
    fun subAccountManagementBindAgainDialog(context: Context, title: String = "", content: String = "", confirmColor: Int = 0, listener: () -> Unit){
        val commonDialogListener = CommonDialog(context)
        // confirmColor goes to setData unchanged, including the default 0.
        commonDialogListener.setData(title, content, "取消", "确定", confirmColor)
        commonDialogListener.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(commonDialogListener).show()
    }

    /**
     * 子账号管理说明
     */
    fun subAccountManagementExplainDialog(context: Context){
        // No data or callback; the dialog only shows its own explanation.
        val subAccountExplainDialog = SubAccountExplainDialog(context)
        XPopup.Builder(context).asCustom(subAccountExplainDialog).show()
    }

    /**
     * 通用（内容解释说明）
     */
    fun commonExplainDialog(context: Context, content: String){
        val commonExplainDialog = CommonExplainDialog(context)
        // The content string is the dialog's only input.
        commonExplainDialog.setContent(content)
        XPopup.Builder(context).asCustom(commonExplainDialog).show()
    }

    /**
     * 询问权限弹框
     */
    fun permissionDialog(context: Context, text:String, pe: String, ce:String, listener: () -> Unit){
        val commonDialogWithBottom = CommonDialog(context)
        // Title 暂无权限 and a 去升级 confirm button; the text parameter is the body.
        commonDialogWithBottom.setData("暂无权限", text, "取消", "去升级")
        // pe and ce are also stored on the dialog itself, apart from their use in the confirm
        // handler below.
        commonDialogWithBottom.pe = pe
        commonDialogWithBottom.ce = ce
        commonDialogWithBottom.setOnConfirmListener {
            // On confirm the order is: caller's listener first, then the log line, then the
            // statistics report using the same pe and ce.
            listener.invoke()
            LogUtils.e("埋点打印：pe=${pe}*******ce=${ce}")
            StatisticsUtils.request(pe,ce)
        }
        XPopup.Builder(context).asCustom(commonDialogWithBottom).show()
    }

    /**
     * 询问清除历史记录弹窗
     */
    fun historyDialog(context: Context, listener: () -> Unit) {
        val commonDialogListener = CommonDialog(context)
        // Fixed prompt and a 删除 confirm button; the listener runs only on confirm.
        commonDialogListener.setData("提示", "是否删除当前搜索记录", "取消", "删除")
        commonDialogListener.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(commonDialogListener).show()
    }

    /**
     * 会员升级支付详情
     */
    fun memberPayDetailDialog(
        context: Context, selectVipTypeDes: String, vipInfo: MemberInfoModel,
        orderPreview: OrderPreviewModel, userInfo: User, selectVipTypeGrade: String,
        listener: () -> Unit, payListener: (Int) -> Unit,
    ) {
        // All seven values are assigned as properties before show; listener and payListener are
        // stored as given, and the meaning of the Int passed to payListener is set by
        // MemberPayDetailDialog.
        val memberPayDetailDialog = MemberPayDetailDialog(context)
        memberPayDetailDialog.vipInfo = vipInfo
        memberPayDetailDialog.selectVipTypeDes = selectVipTypeDes
        memberPayDetailDialog.orderPreview = orderPreview
        memberPayDetailDialog.userInfo = userInfo
        memberPayDetailDialog.selectVipTypeGrade = selectVipTypeGrade
        memberPayDetailDialog.listener = listener
        memberPayDetailDialog.payListener = payListener
        // Back press and outside taps are disabled, so the payment detail closes only through the
        // dialog's own controls.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(memberPayDetailDialog).show()
    }

    /**
     * 支付明细：关闭时回调订单的抵扣金，isOk 表示是否点了确定
     */
    fun addPayDetailDialog(context: Context, orderPreview: OrderPreviewModel, onClick: (userDeductionMoney: Double, isOk: Boolean) -> Unit) {
        val payDetailDialog = CommonDialog(context)
        // Both amounts are divided by 100.0 before StringUtils.Keep2DecimalPlaces2 formats them;
        // for example a pay_money of 1999 is formatted from 19.99.
        payDetailDialog.setData("支付明细", "应付¥${StringUtils.Keep2DecimalPlaces2(orderPreview.pay_money / 100.0)}\n抵扣金¥${StringUtils.Keep2DecimalPlaces2(orderPreview.deduction_money / 100.0)}", "取消", "确定")
        // Local flag captured by both the confirm lambda and the dismiss callback, so it carries
        // the user's choice from one to the other.
        var isOk = false
        // Confirm only records the choice; the caller hears about it later, when the popup is
        // dismissed.
        payDetailDialog.setOnConfirmListener { isOk = true }
        XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
            // Runs on every dismissal, whatever closed the popup: after confirm isOk is true,
            // after cancel, back press or outside tap it stays false. deduction_money is passed
            // raw, not divided by 100.
            override fun onDismiss(popupView: BasePopupView?) {
                onClick(orderPreview.deduction_money, isOk)
            }
        }).asCustom(payDetailDialog).show()
    }

    /**
     * 支付失败提示
     */
    fun addUserPayErrorDialog(context: Context) {
        val payErrorDialog = CommonDialogSingleButton(context)
        // Information only: a single 知道了 button and no listener.
        payErrorDialog.setData("支付失败", "若由于余额不足或网络故障等原因导致支付失败，这种情况下不会被扣费，可以在余额充足或网络恢复后刷新页面进行支付。", "知道了")
        XPopup.Builder(context).asCustom(payErrorDialog).show()
    }

    /**
     * 用户协议
     */
    fun agreementDialog(
        context: Context,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit,
    ) {
        val agreementDialog = AgreementDialog(context)
        // First lambda is the confirm action, the trailing one the cancel action.
        agreementDialog.setOnListener({ confirmListener.invoke() }) { cancelListener.invoke() }
        // Back press and outside taps are disabled, so the user must answer with one of the two
        // buttons.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(agreementDialog).show()
    }

    /**
     * 订阅购买提示
     */
    fun subscriptionPurchaseDialog(
        context: Context,
        confirmListener: () -> Unit,
    ) {
        val layout = SubscriptionPurchaseDialog(context)
        // Only a confirm callback is registered; default builder flags apply.
        layout.setOnListener { confirmListener.invoke() }
        XPopup.Builder(context).asCustom(layout).show()
    }

    /**
     * 邀请信息弹窗
     */
    fun inviteInfoDialog(
        context: Context,
        inviteInfoModel: InviteInfoModel,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit,
    ) {
        val inviteInfoDialog = InviteInfoDialog(context)
        // The invite model is assigned before the confirm and cancel callbacks are set.
        inviteInfoDialog.inviteInfoModel = inviteInfoModel
        inviteInfoDialog.setOnListener({ confirmListener.invoke() }) { cancelListener.invoke() }
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(inviteInfoDialog).show()
    }

    /**
     * 绑定微信
     */
    fun bindWeiXinDialog(
        context: Context,
        confirmListener: (String) -> Unit
    ): BindWeiXinDialog {
        val bindWeiXinDialog = BindWeiXinDialog(context)
        bindWeiXinDialog.setOnListener(confirmListener)
        // Back press and outside taps are disabled, so the popup closes only through the dialog's
        // own controls.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(bindWeiXinDialog).show()
        // The instance is returned so the caller can keep working with it while it is showing;
        // after dismissal it has been destroyed because of isDestroyOnDismiss.
        return bindWeiXinDialog
    }

    /**
     * Shows SearchDrawerPopupView sliding in from the right, filled with the given DrawerModel
     * list and wired to a confirm and a reset callback.
     */
    fun drawerDialog(
        context: Context,
        data: ArrayList<DrawerModel>,
        permission: String,
        pe: String,
        ce: String,
        confirmListener: (MutableMap<String, Any>) -> Unit,
        resetListener: () -> ArrayList<DrawerModel>
    ) {
        val searchDrawerPopupView = SearchDrawerPopupView(context)
        searchDrawerPopupView.setData(data)
        searchDrawerPopupView.setPe(pe)
        searchDrawerPopupView.setCe(ce)
        // permission, pe and ce are passed to the view as strings; how they are used is decided
        // inside SearchDrawerPopupView.
        searchDrawerPopupView.setPermission(permission)
        // The view delivers a MutableMap<String, Any> built from its selections to the caller.
        searchDrawerPopupView.setConfirmListener { confirmListener.invoke(it) }
        // Reset asks the caller for data: the lambda returns an ArrayList<DrawerModel>, so the
        // caller supplies the replacement list.
        searchDrawerPopupView.setResetListener { resetListener.invoke() }
        // PopupPosition.Right makes this a drawer attached to the right edge instead of a centred
        // popup.
        XPopup.Builder(context).popupPosition(PopupPosition.Right).asCustom(searchDrawerPopupView)
            .show()
    }

}
