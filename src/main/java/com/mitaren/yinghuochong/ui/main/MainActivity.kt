/*
 * MainActivity hosts a five-tab main screen: a bottom tab control drives a ViewPager2 with swiping
 * turned off, so pages change only when a tab is selected. Other screens return to the running
 * instance through the companion helpers, which pass 'page', 'notificationExtras' or 'route'
 * extras; onNewIntent turns these into a tab selection and a routed fragment. After the privacy
 * grant is submitted, a one-tap login pre-verify runs and only its outcome is stored in Constant.
 * ViewModel results chain into each other: active dialog leads to the invitation prompt, version
 * red point leads to message red point, and first-purchase status leads to the buy guide. Login
 * and logout events on the event bus restart parts of these flows.
 */
package com.mitaren.yinghuochong.ui.main

import android.content.ClipboardManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.SPUtils
import com.mitaren.library_base.util.StatusBarUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_debug.DebugManage
import com.mitaren.library_push.JPush
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.update.UpdateManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityMainBinding
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.module.business.BusinessFragment
import com.mitaren.yinghuochong.ui.module.home.HomeFragment
import com.mitaren.yinghuochong.ui.module.live.livegoods.LiveGoodsFragment
import com.mitaren.yinghuochong.ui.module.ranking.talent.TalentFragment
import com.mitaren.yinghuochong.ui.module.user.UserFragment
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberDialog
import com.mitaren.yinghuochong.ui.module.user.message.MessageListActivity
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException

/**
 * binding and mViewModel used throughout come from BaseActivity; binding is set in getBindingRoot.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Time in ms of the last back press that showed the exit toast; 0 means none yet, so the first
     * press can never exit.
     */
    private var mBackPressed: Long = 0
    /**
     * One held instance serves position 0 and is also the fallback in createFragment.
     */
    private val homeFragment: HomeFragment by lazy { HomeFragment() }
    private val userFragment: UserFragment by lazy { UserFragment() }

    /**
     * Limits the buy guide dialog to one showing per activity instance: it is cleared when the
     * dialog opens, and onResume only asks for first-purchase status while it is true.
     */
    var isFirstPurchaseDialog: Boolean = true

    companion object {

        /**
         * Window in ms within which a second back press exits the app.
         */
        private const val TIME_EXIT: Int = 2000

        /**
         * Closes the one-tap login auth page first, then brings MainActivity back; the default -1
         * means onNewIntent leaves the tab unchanged.
         */
        fun backActivity(page: Int = -1) {
            val bundle = bundleOf("page" to page)
            SecVerify.finishOAuthPage()
            AppManager.backActivity(MainActivity::class.java, bundle)
        }

        /**
         * With the empty default, openNotification finds no extra and does nothing.
         */
        fun notificationExtras(notificationExtras: String = "") {
            val bundle = bundleOf("notificationExtras" to notificationExtras)
            AppManager.backActivity(MainActivity::class.java, bundle)
        }

        /**
         * The value is matched against the when in onNewIntent; an empty or unknown route changes
         * nothing.
         */
        fun route(route: String = "") {
            val bundle = bundleOf("route" to route)
            AppManager.backActivity(MainActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityMainBinding.inflate(layoutInflater))
    }

    /**
     * Extras are handled in a fixed order: page, then notification, then route, so a later step
     * can override the tab chosen earlier. Example: page 0 with route "shopRank" ends on tab 2.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val page = intent?.getIntExtra("page", -1)
        if (page == null || page != -1) {
            binding.mainTab.select(page!!)
        }


        openNotification(intent)

        // Tab indexes match MainVpAdapter positions: 1 is LiveGoodsFragment, 2 BusinessFragment, 3
        // TalentFragment; the tab is selected before the fragment factory is given the route.
        val route = intent!!.getStringExtra("route") ?: ""
        if (route.isNotEmpty()) {
            when (route) {
                "shopStorehouse" -> {
                    binding.mainTab.select(2)
                    BusinessFragment.getInstance(route = "shopStorehouse")
                }

                "darkHorseRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "darkHorseRank")
                }

                "videoSoaringRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "videoSoaringRank")
                }

                "onlineSalesRank" -> {
                    binding.mainTab.select(2)
                    BusinessFragment.getInstance(route = "onlineSalesRank")
                }

                "starMapRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "starMapRank")
                }

                "realLiveRank" -> {
                    // This route and two others on the same tab are gated by Constant.login1();
                    // when it is false neither the tab nor the fragment changes.
                    if(Constant.login1()) {
                        binding.mainTab.select(1)
                        LiveGoodsFragment.getInstance(route = "realLiveRank")
                    }
                }

                "realRank" -> {
                    binding.mainTab.select(1)
                    LiveGoodsFragment.getInstance(route = "realRank")
                }

                "goodsUserRank" -> {
                    if(Constant.login1()) {
                        binding.mainTab.select(1)
                        LiveGoodsFragment.getInstance(route = "goodsUserRank")
                    }
                }

                "shopRank" -> {
                    binding.mainTab.select(2)
                    BusinessFragment.getInstance(route = "shopRank")
                }

                "hotMusicRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "hotMusicRank")
                }

                "riseFansRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "riseFansRank")
                }

                "salesRank" -> {
                    binding.mainTab.select(2)
                    BusinessFragment.getInstance(route = "salesRank")
                }

                "liveSellGoodsRank" -> {
                    if(Constant.login1()) {
                        binding.mainTab.select(1)
                        LiveGoodsFragment.getInstance(route = "liveSellGoodsRank")
                    }
                }

                "hotVideoRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "hotVideoRank")
                }

                "mcnRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "mcnRank")
                }

                "pureUser" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "pureUser")
                }

                "userSalesRank" -> {
                    binding.mainTab.select(2)
                    BusinessFragment.getInstance(route = "userSalesRank")
                }

                "blueVRank" -> {
                    binding.mainTab.select(3)
                    TalentFragment.getInstance(route = "blueVRank")
                }

            }
        }
    }

    override fun initView() {
        UpdateManage.update(mContext, "Home")    //  检查更新
        DebugManage.start(this)
        //初始化ViewPager
        binding.vp2Main.isUserInputEnabled = false
        (binding.vp2Main.getChildAt(0) as RecyclerView).setItemViewCacheSize(5)
        // With swiping off, the inner RecyclerView caches 5 item views, one for each of the 5
        // pages the adapter reports.
        binding.vp2Main.adapter = MainVpAdapter(this)
        StatusBarUtils.setTranslucentStatus(this) //设置沉浸式
        StatusBarUtils.setTextDark(this, true) //设置文字深色
        binding.mainTab.select(0)
        // Each tab callback first calls inviteInfo, which requests invitation data at most once
        // per activity, then jumps to the page without smooth scrolling.
        binding.mainTab.observe(
            { inviteInfo(); binding.vp2Main.setCurrentItem(0, false) },
            { inviteInfo(); binding.vp2Main.setCurrentItem(1, false) },
            { inviteInfo(); binding.vp2Main.setCurrentItem(2, false) },
            { inviteInfo(); binding.vp2Main.setCurrentItem(3, false) },
            { inviteInfo(); binding.vp2Main.setCurrentItem(4, false) }
        )

        // This reads the launch intent; later intents are read in onNewIntent.
        openNotification(intent)

        // The result is stored in Constant.memberInfoModel by the observer in initData.
        mViewModel.getVipInfo()  //获取vip信息
    }

    /**
     * A notification tap opens the user tab, and the message list opens only when logged in.
     */
    private fun openNotification(intent: Intent?) {
        // Called for the launch intent and for every new intent; a missing or empty extra leaves
        // everything unchanged.
        val extra = intent?.getStringExtra("notificationExtras") ?: ""
        if (extra.isNotEmpty()) {
            binding.mainTab.select(4)
            if(Constant.login()){
                MessageListActivity.start(1)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The grant is always submitted as true; success starts pre-verify and failure marks
        // pre-verify as unavailable.
        MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void?> {
            // 更新隐私协议授权结果回调（在同意隐私协议的操作完成后，必须要通过该方法向SDK提交用户的授权结果，否则尤其无法正常工作）
            override fun onComplete(arg0: Void?) {
                //如果想要在隐私协议同意后直接开启预取号，则可以在这里直接调用初始化接口
                //如果是想在一键登录的场景才预取号，则可以不调用初始化
                preVerify()
            }

            override fun onFailure(e: Throwable) {
                Constant.setIsPreVerify(false)
            }
        })
    }

    private fun preVerify() {
        // Timeout in ms for the pre-verify request.
        SecVerify.setTimeOut(5000)  // 设置超时
        SecVerify.setDebugMode(true) //显示控制台log

        // Either outcome only updates the Constant flag; nothing in this activity waits on it.
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(data: Void?) {
                Constant.setIsPreVerify(true)
            }

            override fun onFailure(verifyException: VerifyException) {
                Constant.setIsPreVerify(false)
            }
        })
    }

    override fun initData() {
        // In these observe calls the second lambda receives results carrying msg and serves as the
        // error branch.
        mViewModel.getVipInfoLiveData.observe(this, { Constant.memberInfoModel = it.data }, {})
        // Invitation flow: inviteInfo fills inviteInfoLiveData, the dialog's accept shows loading
        // and calls inviteAssent, and a confirmed result reloads user info through info(), whose
        // observer closes the loading dialog.
        mViewModel.inviteConfirmLiveData.observe(this, { mViewModel.info() }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // The dialog is shown only when data is non-null; accept and refuse both show the loading
        // dialog before their request.
        mViewModel.inviteInfoLiveData.observe(this, { it.data?.let { m -> DialogManage.inviteInfoDialog(mContext, m,
            { LoadingDialog.getInstance().show(); mViewModel.inviteAssent() }) { LoadingDialog.getInstance().show(); mViewModel.inviteRefuse() } } })
        // Whatever the outcome, the loading dialog opened by the refuse path is closed here.
        mViewModel.inviteCancelLiveData.observe(this, { LoadingDialog.getInstance().dismiss() }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        // On success the user info in Constant is replaced and two events are posted so other
        // screens can refresh.
        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("绑定成功")
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_USER_INFO)
            EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
        }, { ToastUtils.showShortToast(it.msg); LoadingDialog.getInstance().dismiss() })

        // A pending version update takes precedence: its flag drives the red point and is saved
        // under "VersionUpdate", and the message count is only checked when there is no update or
        // the request fails.
        mViewModel.redPointData.observe(this, {
            binding.mainTab.showRedPoint(it.data.getVersionUpdate())
            SPUtils.put("VersionUpdate", it.data.getVersionUpdate())
            if (!it.data.getVersionUpdate()) {
                mViewModel.isShowMessageRedPoint()
            }
        }, { mViewModel.isShowMessageRedPoint() })

        mViewModel.redPointMessageData.observe(this, {
            // Example: no update and 3 unread messages gives showRedPoint(true); 0 gives false.
            binding.mainTab.showRedPoint(it.data > 0)
        })

        // Every branch ends in inviteInfo: after the image dialog's callback, straight away when
        // there is no data, or on failure.
        mViewModel.activeDialogData.observe(this, {
            if (it.data != null) {
                DialogManage.activeImageDialog(mContext, it.data) { inviteInfo() }
            } else {
                inviteInfo()
            }
        }, { inviteInfo() })

        // 购买引导：可享首购优惠的用户看新用户引导，其他用户按当天使用时长看普通用户引导
        mViewModel.isFirstPurchaseData.observe(this, {
            Constant.isFirstPurchase = it.data
            // Example: can_use true requests the "new_user" guide; false or missing data requests
            // "ordinary_users".
            mViewModel.buyGuide(if (it.data?.can_use == true) "new_user" else "ordinary_users")
        })
        mViewModel.buyGuideData.observe(this, {
            // The flag is cleared before showing so repeated emissions cannot stack dialogs.
            if (it.data?.flag != true || !isFirstPurchaseDialog) return@observe
            isFirstPurchaseDialog = false
            val newUser = Constant.isFirstPurchase?.can_use == true
            // The same page event is reported on show, sent again with the click event on buy, and
            // passed to UpgradeMemberDialog.
            val pe = if (newUser) StatisticsUtils.p_new_user_guide_dialog else StatisticsUtils.p_ordinary_users_guide_dialog
            StatisticsUtils.request(pe)
            val buy = {
                StatisticsUtils.request(pe, if (newUser) StatisticsUtils.c_new_user_guide_dialog_buy else StatisticsUtils.c_ordinary_users_guide_dialog_buy)
                UpgradeMemberDialog.start(pe)
            }
            // New users get the image dialog, others the time-limited dialog; both dismiss
            // callbacks do nothing.
            if (newUser) DialogManage.newUsersFirstPurchaseDialog(mContext, it.data!!.img, buy) {}
            else DialogManage.ordinaryUsersTimeLimitPurchaseDialog(mContext, buy) {}
        })
    }

    private inner class MainVpAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = 5

        /**
         * Positions 0 and 4 return held instances and the others come from static factories;
         * getItemCount keeps positions in 0..4, so the final fallback covers nothing else.
         */
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> return homeFragment
                1 -> return LiveGoodsFragment.getInstance()
                2 -> return BusinessFragment.get()
                3 -> return TalentFragment.get()
                4 -> return userFragment
            }
            return homeFragment
        }
    }

    /**
     * Once cleared by inviteInfo it stays false, so the invitation request runs at most once per
     * activity.
     */
    private var isInviteDialog: Boolean = true
    /**
     * Example: a press at 10000 ms shows the toast; one at 11500 exits since 12000 > 11500; one at
     * 12500 only restarts the window.
     */
    override fun onBackPressed() {
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            AppManager.exitApp()
        } else {
            ToastUtils.showShortToast("再按一次退出程序")
            mBackPressed = System.currentTimeMillis()
        }
    }

    /**
     * Public entry that requests the active dialog, whose result leads on to inviteInfo.
     */
    fun updateCallbcak() {
        mViewModel.getActiveDialog()
    }

    internal fun inviteInfo() {
        // Requires login, the one-shot flag and a user that is not a sub account.
        if (Constant.isLogin() && isInviteDialog && !(Constant.userInfo?.sub_account!!)) {
            isInviteDialog = false
            mViewModel.inviteInfo()
        }
    }

    /**
     * Red points are refreshed on every resume; the push alias is the user's id when user info
     * exists and cleared to an empty string otherwise.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.isShowRedPoint()
        // 购买引导每个主页面最多弹一次
        if (Constant.isLogin() && isFirstPurchaseDialog) mViewModel.isFirstPurchase()
        Constant.userInfo?.let {
            JPush.setAlias(it.user_id)
            mViewModel.isCanJPush() // 查看极光推送是否可用
        } ?: let { JPush.setAlias("") }

    }

    private fun getClipboard(): String {
        // Returns the first clip item's text, or an empty string when there is no clip or it has
        // no items; coerceToText turns non-text items into text.
        val cmb = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (cmb.primaryClip == null || cmb.primaryClip!!.itemCount <= 0 || cmb.primaryClip!!.getItemAt(
                0
            ) == null
        )
            return ""
        return cmb.primaryClip!!.getItemAt(0).coerceToText(mContext).toString()
    }

    private fun clearClipboard() {
        // The clip is cleared only when it holds at least one item.
        val cmb = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (cmb.primaryClip == null || cmb.primaryClip!!.itemCount <= 0 || cmb.primaryClip!!.getItemAt(
                0
            ) == null
        )
            return
        cmb.clearPrimaryClip()
    }

    override fun onReceive(action: String) {
        // This action string triggers the same active-dialog request as updateCallbcak.
        if ("com.xuexiang.xupdate.widget.main".equals(action)) {
            mViewModel.getActiveDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true makes onReceiveEvent receive event bus messages.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        // On logout the pre-verify flag is reset and the privacy grant and pre-verify run again;
        // failure here is ignored, so the flag stays false.
        if (event.code == EventCode.EVENT_LOGOUT) {
            Constant.setIsPreVerify(false)
            MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void?> {
                // 更新隐私协议授权结果回调（在同意隐私协议的操作完成后，必须要通过该方法向SDK提交用户的授权结果，否则尤其无法正常工作）
                override fun onComplete(arg0: Void?) {
                    //如果想要在隐私协议同意后直接开启预取号，则可以在这里直接调用初始化接口
                    //如果是想在一键登录的场景才预取号，则可以不调用初始化
                    preVerify()
                }

                override fun onFailure(e: Throwable) {
                }
            })
        }

        // On login VIP info is reloaded and the invitation check runs again, though it still only
        // requests once per activity.
        if (event.code == EventCode.EVENT_LOGIN) {
            mViewModel.getVipInfo()
            inviteInfo()
            AppApplication.getInstance().onBecameForeground()
        }
    }
}
