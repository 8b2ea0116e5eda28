/*
 * Constant is a process-wide object that keeps session and settings values in the SPUtils
 * key-value store, builds H5 page addresses by appending paths to H5_BASE_URL, and drives the
 * login flow. Most properties read or write SPUtils on every access, so a value set is seen by the
 * next get. Several keys end with the stored user's phone, so userInfo should be saved before
 * those keys are used. The permission map is the only in-memory cache. login() and login1() depend
 * on setIsPreVerify being called once pre-verify finishes, and logout clears the stored user
 * before announcing it.
 */
package com.mitaren.yinghuochong.common

import android.content.Context
import com.google.gson.Gson
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.library_base.util.LogUtils
import com.mitaren.library_base.util.SPUtils
import com.mitaren.library_debug.DebugManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.onekey.OneKeyLoginUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.PermissionModel
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel

/**
 * 获取数据请使用对应get方法，保存数据请使用set方法
 */
object Constant {
    const val AndroidMethod = "AndroidMethod"//JS跳转平台原生页面
    const val IS_SECOND_PAGE = "IS_SECOND_PAGE"//是否跳转二级页面
    const val CHECK_STORE_LIST = "StoreList"//是否跳转数字账号管理
    const val NOMAL = 0
    const val ADD = 1
    const val DELETE = 2
    const val OPINION_URL: String = "http://feedback.example/form"
    //功能
    const val FUNCTION_NOMAL = 0 //普通
    const val FUNCTION_EDIT = 1//编辑
    const val FUNCTION_JUMP = 2//编辑跳转
    const val FUNCTION_DETAIL = "FUNCTION_DETAIL"//查看详情

    /**
     * Read from RetrofitFactory once, when the object is first initialised. The page functions
     * below read it at call time, so reassigning it changes addresses built afterwards but not
     * ones already built.
     */
    var H5_BASE_URL = RetrofitFactory.baseHtmlUrl

    //渠道，未保存时默认为 OPPO
    fun getChannel(): String? {
        // The first read that finds nothing stored writes the fixed default, so later reads come
        // straight from storage. The result is typed nullable but is never null or empty here.
        var channel = SPUtils.getString("channel")
        if (channel.isNullOrEmpty()) {
            channel = "OPPO"
            SPUtils.put("channel", "OPPO")
        }
        return channel
    }

    //渠道名，未保存时使用默认值
    fun getChannelName(): String? {
        // Works like getChannel: a missing or empty value is replaced by the fixed default and
        // stored back.
        var channelName = SPUtils.getString("channel_name")
        if (channelName.isNullOrEmpty()) {
            channelName = "53a3fa"
            SPUtils.put("channel_name", "53a3fa")
        }
        return channelName
    }

    /**
     * This key and the two below are written together by saveBaseUrl from the same array index, so
     * the API address, H5 address and display name stay matched.
     */
    private const val IP_ARRAY = "IP_ARRAY"//IP存储

    private const val IP_ARRAY_H5 = "IP_ARRAY_H5"//IP_H5

    private const val IP_ARRAY_NAME = "IP_ARRAY_NAME"//IP名

    const val USE_START_DATE = "USE_START_DATE"

    const val USE_TIME = "USE_TIME" //使用时长

    private const val IS_FIRST_PURCHASE = "IS_FIRST_PURCHASE"//是否首次购买

    //app内部路由
    const val ROUTE = "ROUTE"
    //版本更新
    const val VERSION_UPDATE = "VersionUpdate"
    //开通部分子账号类型
    const val TYPE_FANS = "FANS"//	润粉（粉丝管理）
    const val TYPE_CHOICE = "CHOICE"//搜品选品
    const val TYPE_WANT_TO_BUY = "WANT_TO_BUY"//种草期望
    const val TYPE_SPREAD = "SPREAD" //流量推广（竞品监控）
    const val TYPE_COST = "COST" //省钱专区
    const val TYPE_STAR = "STAR" //星推联盟

    //子账号绑定状态
    const val SUB_ACCOUNT_WAIT = "WAIT"//待解绑审核
    const val SUB_ACCOUNT_BIND = "BIND"//已绑定
    const val SUB_ACCOUNT_CANCEL = "CANCEL"//已解绑
    const val SUB_ACCOUNT_UNBIND = "UNBIND"//未绑定
    const val SUB_ACCOUNT_REFUSE = "REFUSE"//已拒绝

    //周期计费  小时
    const val PERIOD_HOUR = "HOUR"
    //周期计费  日
    const val PERIOD_DAY = "DAY"
    //周期计费  周
    const val PERIOD_WEEK = "WEEK"
    //周期计费  月
    const val PERIOD_MONTH = "MONTH"
    /**
     * 直播相关页面链接
     */
    fun lucky() =  H5_BASE_URL + "sub_pages/live/lucky"//app直播_幸运值
    fun productExplain() =  H5_BASE_URL + "sub_pages/live/explain"//app直播_商品讲解规则
    fun secretAgreement() = H5_BASE_URL + "app/secret.html"//app注册_隐私协议
    fun userAgreement() = H5_BASE_URL + "app/user.html"//app注册_用户协议
    fun goodsDetail(goodsId:String) = H5_BASE_URL + "sub_pages/shop/goodsDetail?goodsId=$goodsId"//商品详情
    fun liveHotLineDetail(liveId:String,type:Int,hotNum:String) = H5_BASE_URL + "third_pages/agreement/liveHotLine?liveId=$liveId&type=$type&hotNum=$hotNum"
    fun liveDetail(lid:String) = H5_BASE_URL + "sub_pages/live/liveDetail?lid=$lid"//直播详情
    fun videoStreamDetail(lid:String) = H5_BASE_URL + "sub_pages/live/videoStreamDetail?lid=$lid"//直播详情
    fun smallShopDetail(id:String) = H5_BASE_URL + "sub_pages/smallShop/smallShopDetail?id=$id"//商家详情
    /**
     * inv defaults to 0. For example, rankUserDetail("7") ends in rankUserDetail?uid=7&Inv=0, with
     * the capitalised Inv parameter as written.
     */
    fun rankUserDetail(uid:String,inv:Int = 0) = H5_BASE_URL + "sub_pages/rank/rankUserDetail?uid=$uid&Inv=$inv"
    fun rankVideoDetail(videoId:String) = H5_BASE_URL + "sub_pages/rank/rankVideoDetail?videoId=$videoId"
    fun hotMusicDetail(mid:String) = H5_BASE_URL + "sub_pages/hot/hotMusicDetail?mid=$mid"
    /**
     * The id argument is sent under the tid query name.
     */
    fun hotTalkDetail(id:String) = H5_BASE_URL + "sub_pages/hot/hotTalkDetail?tid=$id"
    fun brandDetail(id:String) = H5_BASE_URL + "sub_pages/brand/brandDetail?id=$id"
    fun hotLive() = H5_BASE_URL + "hotLive.html"
    /**
     * The live id is passed as the rid parameter of the screen page.
     */
    fun liveStudio(lid: String) = H5_BASE_URL + "sub_pages/liveScreen/index?rid=$lid"//直播看板

    /**
     * 获取新版线上账号页面基础链接
     */
    //account
    fun mcndetail(mcnId: String) = H5_BASE_URL + "sub_pages/user/mcndetail?mcnId=$mcnId"//我的_互通列表详情

    /**
     * 获取页面广告链接
     */
    fun pureUserInput() = H5_BASE_URL + "pages/live/pureUserInput/pureUserInput"
    /**
     * 获取新版监控页面基础链接
     */
    //直播监控
    fun liveList() = H5_BASE_URL + "sub_pages/monitor/live/liveList"//主页
    fun addlive() = H5_BASE_URL + "sub_pages/monitor/live/addlive"//（添加监控）
    fun liveMonitorDetail(lid: String,mid: String) = H5_BASE_URL + "sub_pages/monitor/live/liveDetail?lid=$lid&mid=$mid"//（详情）
    //监控商品
    fun addGood() = H5_BASE_URL + "sub_pages/monitor/good/addGood"//主页
    fun monitorGoodsDetail(id: String) = H5_BASE_URL + "sub_pages/monitor/good/monitorGoodsDetail?id=$id"//(详情)
    //人群监控
    fun userList() = H5_BASE_URL + "sub_pages/monitor/user/userList"//主页
    fun userDetail(userId: String, watchUserId: String) = H5_BASE_URL + "sub_pages/monitor/user/userDetail?userId=$userId&watchUserId=$watchUserId"//(详情)
    //自定义直播间
    fun accountlist() = H5_BASE_URL + "sub_pages/monitor/account/accountlist"//主页
    fun addaccountlist() = H5_BASE_URL + "sub_pages/monitor/account/addaccountlist"//(添加监控)
    fun rankaccountdetail() = H5_BASE_URL + "sub_pages/rank/rankaccountdetail"//(详情)
    //视频监控
    fun videoList() = H5_BASE_URL + "sub_pages/monitor/video/videoList"//主页
    fun monitor_video_detail() = H5_BASE_URL + "sub_pages/monitor/video/monitor_video_detail"//(详情)
    fun addvideo() = H5_BASE_URL + "sub_pages/monitor/video/addvideo"//(添加监控)
    /**
     * 个人中心跳转
     */
    //我的订单
    fun userOrder() = H5_BASE_URL + "sub_pages/user/userOrder"
    //我的优惠券
    fun coupon() = H5_BASE_URL + "sub_pages/user/coupon"
    //我的标签
    fun userFollow() = H5_BASE_URL + "sub_pages/user/userFollow"
    //邀请有奖
    fun userInvite() = H5_BASE_URL + "sub_pages/user/userInvite"
    //开发票
    fun invoiceList() = H5_BASE_URL + "sub_pages/invoice/invoiceList"
    //开发票历史记录
    fun invoiceHistory() = H5_BASE_URL + "sub_pages/invoice/invoiceHistory"


    //user 登陆信息
    private const val USER_KEY = "User"

    //user 用户信息
    private const val USER_INFO_KEY = "UserInfo"
    //integral
    private const val SIGN_INTEGRAL = "SignIntegral"
    //签到配置
    private const val SIGN_IN_CONFIG = "SignInConfig"

    //权限列表
    private const val PERMISSION_MAP = "permissionMap"
    //会员中心信息
    private const val MEMBER_INFO_MODEL = "MemberInfoModel"
    //首次显示日期
    private const val IS_FIRST_SHOW_DATE = "IS_FIRST_SHOW_DATE"
    //是否开启通用广告弹框
    private const val IS_COMMON_SHOW_DATE = "IS_COMMON_SHOW_DATE"
    //通用广告弹框显示时间
    private const val COMMON_SHOW_TIME = "COMMON_SHOW_TIME"
    //通用广告弹框累计显示天数
    private const val COMMON_SHOW_CUMULATIVE_DATE = "COMMON_SHOW_CUMULATIVE_DATE"
    //用户充值优惠券
    private const val USER_PAY_ACTIVE = "USER_PAY_ACTIVE"


    /**
     * The setter persists the model and also mirrors its token into DebugManage.token. Debug
     * tooling then follows the current session, and the token becomes an empty string when null is
     * assigned.
     */
    var userLogin: UserLoginModel?
        get() = SPUtils.getObject(USER_KEY, UserLoginModel::class.java)
        set(data) {
            SPUtils.put(USER_KEY, data)
            /**
             * 提供给开发调试使用
             */
            if (data != null) DebugManage.token = data.token
            else DebugManage.token = ""
        }

    /**
     * The key is USER_PAY_ACTIVE followed by the user's phone, so each account keeps its own
     * value. Both get and set use userInfo!!, so they throw NullPointerException when no user info
     * is stored.
     */
    var userPayActiveId: String
        get() = SPUtils.getString(USER_PAY_ACTIVE + userInfo!!.phone )
        set(value) {
            SPUtils.put(
                USER_PAY_ACTIVE + userInfo!!.phone,
                value
            )
        }

    /**
     * Each get deserialises a fresh object from storage. Changes to the returned User are not kept
     * until it is assigned back here.
     */
    var userInfo: User?
        get() = SPUtils.getObject(USER_INFO_KEY, User::class.java)
        set(data) {
            SPUtils.put(USER_INFO_KEY, data)
        }
    /**
     * These explicit JVM names let these accessors coexist with the property's own generated
     * getUserInfo/setUserInfo and getUserLogin/setUserLogin methods without a signature clash.
     */
    @JvmName("userInfoOf") fun getUserInfo() = userInfo
    @JvmName("userInfoTo") fun setUserInfo(data: User?) { userInfo = data }
    @JvmName("userLoginTo") fun setUserLogin(data: UserLoginModel?) { userLogin = data }
    @JvmName("userLoginOf") fun getUserLogin() = userLogin
    var integral: SignIntegralModel?
        get() = SPUtils.getObject(SIGN_INTEGRAL, SignIntegralModel::class.java)
        set(data) {
            SPUtils.put(SIGN_INTEGRAL, data)
        }
    var signInConfigModel: SignInConfigModel?
        get() = SPUtils.getObject(SIGN_IN_CONFIG, SignInConfigModel::class.java)
        set(data) {
            SPUtils.put(SIGN_IN_CONFIG, data)
        }

    var memberInfoModel: MemberInfoModel?
        get() = SPUtils.getObject(MEMBER_INFO_MODEL, MemberInfoModel::class.java)
        set(data) {
            SPUtils.put(MEMBER_INFO_MODEL, data)
        }

    var isFirstPurchase: IsFirstPurchase?
        get() = SPUtils.getObject(IS_FIRST_PURCHASE, IsFirstPurchase::class.java)
        set(data) {
            SPUtils.put(IS_FIRST_PURCHASE, data)
        }

    /**
     * The key ends with userInfo?.phone. With no stored user, Kotlin's string concatenation
     * appends the text "null", so all logged-out reads and writes share one key.
     */
    var isFirstShowDate: String
        get() = SPUtils.getString(IS_FIRST_SHOW_DATE + userInfo?.phone,"")
        set(data) {
            SPUtils.put(IS_FIRST_SHOW_DATE + userInfo?.phone, data)
        }

    var isCommonShowDate: String
        get() = SPUtils.getString(IS_COMMON_SHOW_DATE + userInfo?.phone,"")
        set(data) {
            SPUtils.put(IS_COMMON_SHOW_DATE + userInfo?.phone, data)
        }

    /**
     * A missing value reads as 0L, so the getter does not yield null even though the type allows
     * it.
     */
    var commonShowTime: Long?
        get() = SPUtils.getLong(COMMON_SHOW_TIME + userInfo?.phone,0L)
        set(data) {
            SPUtils.put(COMMON_SHOW_TIME + userInfo?.phone, data)
        }

    var commonShowCumulativeDate: String
        get() = SPUtils.getString(COMMON_SHOW_CUMULATIVE_DATE + userInfo?.phone,"")
        set(data) {
            SPUtils.put(COMMON_SHOW_CUMULATIVE_DATE + userInfo?.phone, data)
        }

    /**
     * associateBy keys each permission by its alias, and a later duplicate replaces an earlier
     * one. For example, aliases [a, b, a] give two entries, and the second a wins. The cache and
     * the stored copy are updated together so getPermissionMap does not reload.
     */
    fun setPermissions(permissions: List<PermissionModel>) {
        val map = permissions.associateBy { it.alias }
        permissionMap = map as MutableMap<String, PermissionModel>
        SPUtils.put(PERMISSION_MAP, map)
        LogUtils.e("添加权限列表")
    }
    private lateinit var permissionMap: MutableMap<String, PermissionModel>
    /**
     * Called by permission() on every check, so it logs each time.
     */
    fun getPermissionMap(): MutableMap<String, PermissionModel> {
        LogUtils.e("获取权限map")
        // Loads lazily, only on the first call when setPermissions has not run. An empty or
        // missing store gives an empty map, and that empty map stays cached until setPermissions
        // replaces it.
        if (!this@Constant::permissionMap.isInitialized) {
            val json = SPUtils.getString(PERMISSION_MAP)
            val map = mutableMapOf<Any, PermissionModel>()
            if (!json.isNullOrEmpty()) {
                val gson = Gson()
                // Gson parses the generic Map's values as plain maps rather than PermissionModel.
                // Each value is therefore serialised back to JSON and parsed again as the model
                // type.
                for ((k, v) in gson.fromJson(json, Map::class.java)) {
                    map.put(k as Any, gson.fromJson(gson.toJson(v), PermissionModel::class.java))
                }
            }
            permissionMap = map as MutableMap<String, PermissionModel>
        }
        return permissionMap
    }


    /**
     * index selects the same position in all three string arrays. An index outside the first array
     * throws before anything is written. This only stores the choice; H5_BASE_URL is not changed
     * here.
     */
    fun saveBaseUrl(index: Int, context: Context) {
        SPUtils.put(IP_ARRAY,context.resources.getStringArray(R.array.ip_array)[index])
        SPUtils.put(IP_ARRAY_H5,context.resources.getStringArray(R.array.ip_array_h5)[index])
        SPUtils.put(IP_ARRAY_NAME,context.resources.getStringArray(R.array.ip_array_name)[index])
    }

    fun getBaseUrl(): String? = SPUtils.getString(IP_ARRAY)

    fun getBaseH5Url():String? = SPUtils.getString(IP_ARRAY_H5)

    /**
     * When nothing has been saved, this falls back to the test-server label.
     */
    fun getBaseUrlName():String? = SPUtils.getString(IP_ARRAY_NAME,"测试服")
    /**
     * 判断权限
     */
    fun permission(alias: String): PermissionModel? {
        // The result is null when the alias is not in the map. That includes when no permissions
        // have been stored.
        return getPermissionMap()[alias]
    }

    fun isLogin(): Boolean {
        // Both the login model and the user record must be stored. Either one alone counts as
        // logged out.
        return userLogin != null && userInfo != null
    }


    /**
     * This flag and the next record a login request made before pre-verify finished.
     * setIsPreVerify reads and clears them.
     */
    private var isPreVerifyLogin = false//预请求完成后是否需要登陆

    private var isPreVerifyLogin1 = false//预请求完成后是否使用login1登陆

    /**
     * null means pre-verify has not reported yet. Once set, login() and login1() stop deferring,
     * whichever boolean it holds.
     */
    private var isPreVerify: Boolean? = null//是否预请求

    /**
     * A login() call made before pre-verify finished is replayed here once. The flag is cleared
     * before calling login(), and because isPreVerify is now set, that call starts one-key login
     * instead of deferring again. The replay goes through login1() when login1() made the last
     * request, and through login() otherwise.
     */
    fun setIsPreVerify(flag: Boolean) {
        isPreVerify = flag
        if (isPreVerifyLogin) {
            isPreVerifyLogin = false
            if (isPreVerifyLogin1) {
                isPreVerifyLogin1 = false
                login1()
            } else {
                login()
            }
        }
    }

    fun getIsPreVerify(): Boolean {
        // Throws NullPointerException if called before setIsPreVerify.
        return isPreVerify!!
    }

    /**
     * Returns true straight away when logged in. Otherwise it shows the loading dialog and returns
     * false: it starts one-key login, or, before pre-verify, only records the request. Several
     * calls made before pre-verify collapse into one replay.
     */
    fun login(): Boolean {
        if (!isLogin()) {
            LoadingDialog.getInstance().show()
            if (isPreVerify == null) {
                isPreVerifyLogin = true
                isPreVerifyLogin1 = false
            } else {
                OneKeyLoginUtils().oneKeyLogin()
            }
            return false
        }
        return true
    }

    /**
     * Same as login() but uses OneKeyLoginUtils(1). A deferred call marks the replay to go through
     * login1, and whichever of the two ran last decides the replay.
     */
    fun login1(): Boolean {
        if (!isLogin()) {
            LoadingDialog.getInstance().show()
            if (isPreVerify == null) {
                isPreVerifyLogin = true
                isPreVerifyLogin1 = true
            } else {
                OneKeyLoginUtils(1).oneKeyLogin()
            }
            return false
        }
        return true
    }

    /**
     * Assigning null through the setters also resets DebugManage.token before the keys are
     * removed. Per-phone keys and the in-memory permission map are left as they are.
     */
    fun clearUserData() {
        userLogin = null
        userInfo = null
        SPUtils.removeKey(USER_KEY)
        SPUtils.removeKey(USER_INFO_KEY)
        SPUtils.removeKey(IS_FIRST_PURCHASE)
    }

    /**
     * The data is cleared before the event is posted, so subscribers already see isLogin() as
     * false.
     */
    fun logout() {
        clearUserData()
        //通知退出登录
        EventBusUtils.post(EventCode.EVENT_LOGOUT)
    }

    /**
     * With code ABC, getInvite() gives invitePhone.html?invite=YQ-ABC&reg=1 and getInvite("d")
     * gives invite=BQ-d-ABC&reg=1, both after H5_BASE_URL.
     */
    fun getInvite(date: String? = null): String {
        // Reads the User straight from storage rather than through userInfo, taking the invitation
        // code from that stored record.
        val invitation_code = SPUtils.getObject(USER_INFO_KEY, User::class.java).invitation_code
        return if (date != null) {
            "${H5_BASE_URL}invitePhone.html?invite=BQ-${date}-${invitation_code}&reg=1"
        } else {
            "${H5_BASE_URL}invitePhone.html?invite=YQ-${invitation_code}&reg=1"
        }
    }
}
