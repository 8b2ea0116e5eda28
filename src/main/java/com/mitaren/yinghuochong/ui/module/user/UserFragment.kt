/*
 * Shows the user tab, switching its header and membership card between a logged-out placeholder
 * and a logged-in layout filled from Constant.userInfo, and routes taps to settings, messages,
 * membership, sub-account and web screens. initData attaches observers to UserViewModel LiveData,
 * and onResume and the listeners fire the requests that feed them. Pull-to-refresh and the sign-in
 * purchase event both call info() after 500 ms. Its result replaces Constant.userInfo, redraws the
 * header and, 300 ms later, posts user-info and possibly VIP-upgrade events, which onReceiveEvent
 * also handles.
 */
package com.mitaren.yinghuochong.ui.module.user

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mitaren.library_base.base.BaseFragment
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.SPUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.library_base.util.ShearPlateUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.dialog.BindWeiXinDialog
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.UserFragmentBinding
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.user.message.MessageListActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.mitaren.yinghuochong.ui.module.user.setting.SettingActivity
import com.mitaren.yinghuochong.ui.module.user.subaccount.SubAccountManagementActivity

class UserFragment : BaseFragment<UserViewModel, UserFragmentBinding>() {
    /**
     * Assigned only when checkBindState reports no WeChat binding. phoneBindWz is requested only
     * from this dialog's callback, so the bind-result observers that use it run after the
     * assignment.
     */
    lateinit var xPopup: BindWeiXinDialog
    
    /**
     * Starts true and is cleared the first time onResume runs while logged in, so the WeChat
     * binding check is requested at most once per fragment instance rather than on every resume.
     */
    private var isBindState = true


    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): UserFragmentBinding {
        return UserFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * alreadyLogin dereferences Constant.userInfo with !!, so a true isLogin() must mean the user
     * info is already cached.
     */
    override fun initView() {
        if (Constant.isLogin())
            alreadyLogin()
        else
            noLogin()

        // The spinner scales while pulled and comes to rest 250 px from the top.
        binding.swUserRefresh.setProgressViewEndTarget(true, 250)
        binding.swUserRefresh.setProgressBackgroundColorSchemeResource(R.color.cl_black3)
        binding.swUserRefresh.setColorSchemeResources(R.color.cl_white1)


        // Each of these six views gets a quarter of the screen width left after 32 dp of margin.
        // For example, a 1080 px screen at density 3 gives (1080 - 96) / 4 = 246 px, and integer
        // division drops any remainder.
        binding.tvMyOrder.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) / 4
        binding.tvMyCoupons.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) / 4
        binding.tvMyOfficialAccounts.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) / 4
        binding.flUserService.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) / 4
        binding.tvUserService.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) / 4
        binding.rlUserSetting.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) / 4
    }


    /**
     * Login-only requests are the monitor, sign-in points, message badge and one-time bind check.
     * The update red dot and first-purchase offer are requested in either state, and the "p_user"
     * page statistic is sent on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (Constant.isLogin()) {
            mViewModel.monitorIng()
            mViewModel.signIntegral()
            mViewModel.isShowMessageRedPoint()
            if(isBindState) {
                isBindState = false
                mViewModel.checkBindState()
            }
        }
        mViewModel.isShowRedPoint()
        mViewModel.isFirstPurchase()

        StatisticsUtils.request("p_user")
    }

    override fun initData() {
        // The label is hidden first, so a failed request or a result with can_use false leaves it
        // hidden.
        mViewModel.isFirstPurchaseData.observe(this, {
            binding.tvUserFirstDiscount.visibility = View.GONE
            if (it.data.can_use) {
                // i ends as the lowest new_user_price / original_price ratio among EVIP packages.
                // It starts at 1.0, so if there are no EVIP packages or none is cheaper, i stays 1
                // and the label is hidden.
                var i = 1.0
                it.data.grade_package.forEach {
                    if (it.alias == "EVIP") {
                        val i1 = it.new_user_price / it.original_price
                        if (i > i1)
                            i = i1
                    }
                }
                binding.tvUserFirstDiscount.visibility = if (i < 1)
                    View.VISIBLE
                else
                    View.GONE
                // The ratio is multiplied by 10 because 折 counts tenths of the original price; a
                // ratio of 0.8 becomes 8折. The text is set even when the label is hidden.
                binding.tvUserFirstDiscount.text = "首充${StringUtils.Keep2DecimalPlaces5(i * 10)}折"
            }
        }, {
            binding.tvUserFirstDiscount.visibility = View.GONE
        })

        // The version-update flag drives the dot and is also written to SPUtils under
        // "VersionUpdate".
        mViewModel.redPointData.observe(this, {
            binding.updateNoneRedPoint.visibility = if (it.data.getVersionUpdate())
                View.VISIBLE
            else
                View.GONE
            SPUtils.put("VersionUpdate", it.data.getVersionUpdate())
        })

        mViewModel.redPointMessageData.observe(this, {
            binding.rlUserMessageNum.visibility = if (it.data > 0)
                View.VISIBLE
            else
                View.GONE
            // Counts above 99 are capped in the text, so 150 shows "99+" and 7 shows "7". A count
            // of zero or less hides the badge.
            val num = if (it.data > 99)
                "99+"
            else
                it.data.toString()
            binding.tvUserMessageNum.text = num
        })

        // Success opens sub-account management, and failure toasts the server's message.
        mViewModel.subAccountUsageModelData.observe(this, { SubAccountManagementActivity.start() }, { ToastUtils.showShortToast(it.msg) })

        mViewModel.monitorIngLiveData.observe(this, {

        }, {

        })

        // The dialog is built only when bindWx is false. Its callback turns on the dialog's
        // loading state and sends the value the dialog supplies to phoneBindWz.
        mViewModel.checkBindStateLiveData.observe(this, {
            if (!it.data.bindWx){
                xPopup = DialogManage.bindWeiXinDialog(mContext) { it1 ->
                    xPopup.loading(true)
                    mViewModel.phoneBindWz(it1)
                }
            }
        }, {

        })

        // Success closes both the global loading dialog and the binding dialog. Failure switches
        // off the dialog's loading state so the user can try again.
        mViewModel.phoneBindWzLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            xPopup.dismiss()
            ToastUtils.showShortToast("绑定成功")
        }, {
            xPopup.loading(false)
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        // update is true when nothing was cached or the grade changed, for example FREE to EVIP.
        // The events are posted 300 ms after the header is redrawn, and the VIP-upgrade event
        // makes onReceiveEvent run alreadyLogin again.
        mViewModel.infoLiveData.observe(this, {
            binding.swUserRefresh.isRefreshing = false
            val update = Constant.userInfo == null || it.data.grade != Constant.userInfo!!.grade
            Constant.userInfo = it.data
            alreadyLogin()
            Handler().postDelayed({
                EventBusUtils.post(EventCode.EVENT_USER_INFO)
                if (update) {
                    EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
                }
            }, 300)
        }, {
            ToastUtils.showShortToast(it.msg)
            binding.swUserRefresh.isRefreshing = false
        })

        // Fed by signInConfig(), which onReceiveEvent requests on login and VIP upgrade. It uses
        // observeForever rather than the observe(this, …) form used above.
        mViewModel.mSignInConfigModelData.observeForever({
            Constant.signInConfigModel = it.data
        }, {

        })
    }

    /**
     * The header and avatar call Constant.login() and ignore its result. The other handlers open
     * their screen only when it returns true.
     */
    override fun initListener() {
        binding.llUserTop.clickDelay {
            Constant.login()
        }

        // info() is requested after 500 ms. Both infoLiveData callbacks stop the spinner.
        binding.swUserRefresh.setOnRefreshListener {
            Handler().postDelayed({
                mViewModel.info()
            }, 500)
        }

        binding.ivUserHead.clickDelay {
            Constant.login()
        }

        binding.rlUserSetting.clickDelay {
            if (Constant.login()) {
                SettingActivity.start()
            }
        }

        binding.llUserMessage.clickDelay {
            if (Constant.login()) {
                MessageListActivity.start()
            }
        }

        binding.ivbtnMemberUpgrade.clickDelay {
            if (Constant.login()) {
                // Sub-accounts are refused before the upgrade screen opens; userInfo!! relies on
                // login() being true only when the user info is cached.
                if (Constant.userInfo!!.sub_account) {
                    ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                } else UpgradeMemberActivity.start("p_user")
            }
        }

        binding.tvUserMemberLabel.clickDelay {
            if (Constant.login()) mViewModel.getSubAccountUsage()
        }

        binding.tvMyOrder.clickDelay {
            skipHtml(Constant.userOrder(), "我的订单")
        }

        binding.tvMyCoupons.clickDelay {
            skipHtml(Constant.coupon(), "我的优惠券")
        }

        binding.tvMyOfficialAccounts.clickDelay {
            // Copies the account name from the string resource to the clipboard and tells the user
            // to search for it in WeChat.
            ShearPlateUtils.copy(getString(R.string.str_douchacha_official_accounts))
            ToastUtils.showShortToast("复制成功，请前往微信搜索关注")
        }

        binding.tvUserService.clickDelay {
            DialogManage.addCustomerServiceDialog(mContext, "添加客服立领会员")
        }


    }

    /**
     * Opens the web page only when Constant.login() returns true.
     */
    private fun skipHtml(url: String, title: String) {
        if (Constant.login())
            CommonHtmlActivity.start(url, title)
    }

    /**
     * Refresh is disabled so that pull-to-refresh cannot request info() while logged out.
     */
    private fun noLogin() {
        binding.rlUserMessageNum.visibility = View.GONE
        binding.swUserRefresh.isEnabled = false
        binding.ivUserHead.setImageResource(R.drawable.ic_no_head)
        binding.ivUserHeadLabel.visibility = View.GONE
        binding.ivUserHeadTeacherBg.visibility = View.GONE
        binding.ivUserHeadTeacherLabel.visibility = View.GONE
        binding.tvUserName.text = "登录获取更多体验"
        binding.tvUserMemberLabel.visibility = View.GONE
        binding.ivUserMemberCenterGradeIcon.visibility = View.GONE
        binding.tvUserMemberExpirationTime.visibility = View.GONE
        binding.vUserMemberExpirationTime.visibility = View.GONE
        binding.rlMemberUpgrade.visibility = View.VISIBLE
        binding.tvMemberUpgradeText.text = SpannableStringUtils.getBuilder()
            .appendStr("开通会员享受更多权益")
            .appendStr("\n限时享更多专属权益")
            .setTextSize(DensityUtils.sp2px(12f)).create()
        binding.ivbtnMemberUpgrade.text = "开通会员"
    }

    /**
     * Runs from initView, the info result, and the login and VIP-upgrade events. Each run rereads
     * Constant.userInfo, so it redraws every header field and ends by requesting sign-in points
     * again.
     */
    private fun alreadyLogin() {
        binding.swUserRefresh.isEnabled = true
        val userInfo = Constant.userInfo!!
        GlideUtils.setImgCircleCrop(
            binding.ivUserHead,
            R.drawable.ic_no_head,
            userInfo.head_img
        )
        binding.ivUserHeadLabel.visibility = if (userInfo.sub_account)
            View.VISIBLE
        else
            View.GONE
        binding.ivUserHeadTeacherBg.visibility = if (userInfo.is_lecture)
            View.VISIBLE
        else
            View.GONE
        binding.ivUserHeadTeacherLabel.visibility = if (userInfo.is_lecture)
            View.VISIBLE
        else
            View.GONE
        binding.tvUserName.text = userInfo.nick_name
        binding.tvUserMemberLabel.visibility = View.VISIBLE
        binding.ivUserMemberCenterGradeIcon.visibility = View.VISIBLE
        binding.tvUserMemberLabel.text = if (userInfo.is_lecture)
            "讲师版"
        else
            MemberUtils.gradeToString(userInfo.grade)

        binding.ivUserMemberCenterGradeIcon.setImageResource(MemberUtils.gradeToIcon(userInfo.grade))

        // FREE accounts have no expiry, so the expiry text and its view are hidden. Other grades
        // show the remaining days from grade_info, followed by "后到期".
        if (userInfo.grade == "FREE") {
            binding.tvUserMemberExpirationTime.visibility = View.GONE
            binding.vUserMemberExpirationTime.visibility = View.GONE
        } else {
            binding.tvUserMemberExpirationTime.visibility = View.VISIBLE
            binding.vUserMemberExpirationTime.visibility = View.VISIBLE
            binding.tvUserMemberExpirationTime.text =
                MemberUtils.gradeSurplusDays(userInfo.grade_info) + "后到期"
        }

        // The upgrade card is hidden only for GVIP; FREE and every other grade keep it.
        if (userInfo.grade == "GVIP")
            binding.rlMemberUpgrade.visibility = View.GONE
        else
            binding.rlMemberUpgrade.visibility = View.VISIBLE

        // FREE users see "open membership" wording, and every other grade sees "renew" wording.
        if (userInfo.grade == "FREE") {
            binding.tvMemberUpgradeText.text = SpannableStringUtils.getBuilder()
                .appendStr("开通会员享受更多权益")
                .appendStr("\n限时享更多专属权益")
                .setTextSize(DensityUtils.sp2px(12f)).create()
            binding.ivbtnMemberUpgrade.text = "开通会员"
        } else {
            binding.tvMemberUpgradeText.text = SpannableStringUtils.getBuilder()
                .appendStr("续费会员享受更多权益")
                .appendStr("\n限时享更多专属权益")
                .setTextSize(DensityUtils.sp2px(12f)).create()
            binding.ivbtnMemberUpgrade.text = "续费会员"
        }

        mViewModel.signIntegral()
    }

    /**
     * Login and VIP upgrade both refresh the sign-in config and redraw the header, and logout
     * restores the placeholder. A sign-in purchase reloads the user info after 500 ms, which leads
     * back through the infoLiveData observer.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.EVENT_LOGIN -> {
                mViewModel.signInConfig()
                alreadyLogin()
            }
            EventCode.EVENT_LOGOUT -> noLogin()
            EventCode.EVENT_VIP_UPGRADE -> {
                mViewModel.signInConfig()
                alreadyLogin()
            }
            EventCode.EVENT_SIGN_IN_BUY_SUCCESS -> {
                Handler().postDelayed({
                    mViewModel.info()
                }, 500)
            }

        }
    }

    override fun isRegisteredEventBus() = true
}
