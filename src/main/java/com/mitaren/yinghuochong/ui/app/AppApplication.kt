/*
 * Runs app-wide startup and keeps shared session state for the app. init() publishes the
 * singleton, clears stale user data, and registers permanent observers on the view model's
 * LiveData so each response is copied into Constant. It then requests user info, permissions, VIP
 * info and sign-in config, and records an app-entry statistic. Foreground and background callbacks
 * add daily usage time to SPUtils and the logged-in "common show" time to Constant. Both totals
 * reset when the date string changes. Token refresh and slider checks go through flags so that
 * requests and observers don't pile up.
 */
package com.mitaren.yinghuochong.ui.app

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import com.google.gson.Gson
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.SPUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_push.receiver.PushModel
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.SDKManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.VerificationModel
import com.mitaren.yinghuochong.ui.module.user.message.MessageListActivity
import com.ralvatec.recoups.common.base.BaseApplication
import com.ralvatec.recoups.common.util.DateUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AppApplication : BaseApplication<AppViewModel>() {

    /**
     * Set on each foreground entry. onBecameBackground subtracts it to get the length of the
     * session.
     */
    var startTime: Long = 0
    var startCommonShowTime: Long = 0//普通弹窗累计开始时间

    companion object {
        /**
         * Assigned first thing in init(). Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppApplication
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Loaded from assets once, on first access, and reused after that.
     */
    val latoMedium by lazy {
        Typeface.createFromAsset(assets, "Lato-Medium-13.ttf")
    }

    val latoBold by lazy {
        Typeface.createFromAsset(assets, "Lato-Bold-4.ttf")
    }
    @JvmName("latoMediumOf") fun getLatoMedium() = latoMedium
    @JvmName("latoBoldOf") fun getLatoBold() = latoBold

    @SuppressLint("RestrictedApi")
    override fun getViewModelStore() = ViewModelStore()

    /**
     * initData runs before the get* calls, so the observers that copy results into Constant are in
     * place when the requests are sent.
     */
    override fun init() {
        instance = this
        SDKManage.init()
        if (!Constant.isLogin())
            Constant.clearUserData()
        initData()
        smartRefreshSetting()
        getUserInfo()
        getPermissionList()
        getVipInfo()
        getSignInConfig()
        statisticsO()
        registerActivityLifecycleCallbacks(ActLifecycle())
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Both success and failure set the flag back, which lets refreshToken run again. A
        // successful response stores the new login and fetches user info again.
        mAppViewModel.refreshTokenLiveData.observeForever(onSuccess = {
            isRefreshToken = true
            Constant.userLogin = it.data
            getUserInfo()
        }) {
            isRefreshToken = true
        }
        mAppViewModel.infoLiveData.observeForever(
            onSuccess = {
                Constant.userInfo = it.data
                EventBusUtils.post(EventCode.EVENT_USER_INFO)
            },
            onFailed = {},
        )
        mAppViewModel.permissionLiveData.observeForever(
            onSuccess = {
                Constant.setPermissions(it.data)
            },
            onFailed = {},
        )
        mAppViewModel.getVipInfoLiveData.observeForever(
            onSuccess = {
                Constant.memberInfoModel = it.data
            },
            onFailed = {},
        )
        mAppViewModel.mSignInConfigModelData.observeForever(
            onSuccess = {
                Constant.signInConfigModel = it.data
            },
            onFailed = {},
        )
    }

    /**
     * 下拉刷新全局设置：默认不自动加载更多，需要的列表自行开启
     */
    private fun smartRefreshSetting() {
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableAutoLoadMore(false)
        }
    }

    fun pushSkip(notificationExtras: String) {
        val model = Gson().fromJson(notificationExtras, PushModel::class.java)
        // The extras are parsed, but only the login check decides whether the message list opens.
        if (Constant.login())
            MessageListActivity.start(1)
    }

    /**
     * 刷新 token
     */
    private var isRefreshToken = true//是否允许刷新token
    /**
     * Skipped when logged out or while a refresh is pending. For example, two calls 100 ms apart
     * send one request, 500 ms after the first call.
     */
    fun refreshToken() {
        if (!Constant.isLogin() || !isRefreshToken)//未登录或者在正在刷新token
            return
        isRefreshToken = false
        Handler(Looper.getMainLooper()).postDelayed({
            mAppViewModel.refreshToken()
        }, 500)
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        if (!Constant.isLogin()) return
        mAppViewModel.info()
    }

    /**
     * 获取权限列表
     */
    private fun getPermissionList() {
        mAppViewModel.permissionList()
    }

    /**
     * 获取 vip 信息
     */
    private fun getVipInfo() {
        mAppViewModel.getVipInfo()
    }

    /**
     * 获取连续签到配置
     */
    private fun getSignInConfig() {
        mAppViewModel.signInConfig()
    }

    /**
     * 进入app打点
     */
    private fun statisticsO() {
        mAppViewModel.statisticsO()
    }

    /**
     * 进入前台打点
     */
    fun statisticsP() {
        mAppViewModel.statisticsP()
    }

    /**
     * 应用进入前台
     */
    fun onBecameForeground() {
        // USE_TIME is per day: when the stored USE_START_DATE differs from today's format8 string,
        // the date is updated and USE_TIME is reset to 0.
        val millis = System.currentTimeMillis()
        //判断使用时长的日期
        if (SPUtils.getString("USE_START_DATE", "") != DateUtil.format8(millis)) {
            //清空时间
            SPUtils.put("USE_START_DATE", DateUtil.format8(millis))
            SPUtils.put("USE_TIME", 0)
        }
        startTime = millis
        //普通弹窗累计
        if (Constant.isLogin()) {
            //判断日期是否变化
            if (Constant.commonShowCumulativeDate != DateUtil.format8(millis)) {
                // Same daily reset for the common-show total, which is tracked only while logged
                // in.
                Constant.commonShowCumulativeDate = DateUtil.format8(millis)
                Constant.commonShowTime = 0
            }
            startCommonShowTime = millis
        }
    }

    /**
     * 应用进入后台
     */
    fun onBecameBackground() {
        // Adds this session to the persisted total. For example, startTime 1000, now 61000 and a
        // stored value of 5000 give 65000.
        val millis = System.currentTimeMillis()
        //累计时间
        SPUtils.put("USE_TIME", millis - startTime + SPUtils.getLong("USE_TIME", 0)!!)
        //普通弹窗累计时间
        if (Constant.isLogin())
            // Throws if Constant.commonShowTime is null.
            Constant.commonShowTime = (millis - startCommonShowTime) + Constant.commonShowTime!!
    }

    /**
     * 获取普通弹窗累计时间
     */
    fun getCommonShowTime(): Long {
        // Returns the stored total plus the time since the last foreground entry, without saving
        // it. Returns 0 when logged out.
        val millis = System.currentTimeMillis()
        //普通弹窗累计
        return if (Constant.isLogin())
            (millis - startCommonShowTime) + Constant.commonShowTime!!
        else
            0
    }

    /**
     * Keeps repeated unlock calls from adding more observers.
     */
    private var isSliderObserved = false//滑块校验结果是否已注册监听

    /**
     * 发起滑块校验
     */
    fun unlock(it: VerificationModel) {
        // A slider check request is sent on every call. The result observer is registered only
        // once.
        mAppViewModel.sliderC(it.randstr, it.ticket)
        if (isSliderObserved) return
        isSliderObserved = true
        // On success, hides the loading dialog, fetches permissions, VIP info and sign-in config
        // again, then posts EVENT_UNLOCK. On failure, hides the dialog and shows the error
        // message.
        mAppViewModel.sliderCLiveData.observeForever(
            onSuccess = {
                LoadingDialog.getInstance().dismiss()
                getPermissionList()
                getVipInfo()
                getSignInConfig()
                EventBusUtils.post(EventCode.EVENT_UNLOCK)
            },
            onFailed = {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            }
        )
    }

}
