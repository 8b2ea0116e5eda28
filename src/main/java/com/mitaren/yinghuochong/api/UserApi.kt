/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls for login,
 * sub-accounts, orders and payment, favourites, messages, points and sign-in, and live-group
 * monitoring. Retrofit builds the implementation at runtime from the annotations. Each suspend
 * call sends one request and decodes the response body into a BaseResult wrapping the model named
 * in the return type. Every path starts with "/", so Retrofit resolves it against the host of the
 * base URL and drops any path part the base URL carries. The interface keeps no state and sets no
 * order between calls, so each method can be called alone from any coroutine.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.model.AnchorLiveModel
import com.mitaren.yinghuochong.model.AnchorLiveSnapShootModel
import com.mitaren.yinghuochong.model.AnchorLiveTotalCountModel
import com.mitaren.yinghuochong.model.AnchorModel
import com.mitaren.yinghuochong.model.BuyGuide
import com.mitaren.yinghuochong.model.CheckBindState
import com.mitaren.yinghuochong.model.FollowGoodsModel
import com.mitaren.yinghuochong.model.FollowMusicModel
import com.mitaren.yinghuochong.model.FollowTalentModel
import com.mitaren.yinghuochong.model.FollowTopicModel
import com.mitaren.yinghuochong.model.FollowVideoModel
import com.mitaren.yinghuochong.model.InviteInfoModel
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveGroupQuotaModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.MessageModel
import com.mitaren.yinghuochong.model.MonitorIngModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.model.PermissionModel
import com.mitaren.yinghuochong.model.RedPointModel
import com.mitaren.yinghuochong.model.SInfo
import com.mitaren.yinghuochong.model.ScrollPayInfoModel
import com.mitaren.yinghuochong.model.SignInAddress
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignInDetailModel
import com.mitaren.yinghuochong.model.SignInModel
import com.mitaren.yinghuochong.model.SignInProductModel
import com.mitaren.yinghuochong.model.SignInStateModel
import com.mitaren.yinghuochong.model.SignInTaskInfo
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.model.SubAccountModel
import com.mitaren.yinghuochong.model.SubAccountUsageModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.UserLoginModel
import com.mitaren.yinghuochong.model.WxLoginModel
import com.mitaren.yinghuochong.model.WxPayModel
import com.mitaren.yinghuochong.model.ZfbPayModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * The three login-type calls here, and oneKeyLogin and loginPhoneBind further down, all decode
     * into UserLoginModel, so callers can handle their results the same way. The RequestBody is
     * built by the caller and sent unchanged, with whatever media type it carries.
     */
    @POST("/api/user/fast_login")
    suspend fun fastLogin(@Body body: RequestBody): BaseResult<UserLoginModel>

    @POST("/api/user/login")
    suspend fun login(@Body body: RequestBody): BaseResult<UserLoginModel>

    @POST("/api/user/refresh_token")
    suspend fun refreshToken(@Body body: RequestBody): BaseResult<UserLoginModel>

    /**
     * logId is sent URL-encoded as the single query value "logId". cancelBindSubAccount and
     * unbindSubAccount take the same parameter in the same way.
     */
    @GET("/api/sub_account/re_invite")
    suspend fun againBindSubAccount(@Query("logId") logId: String): BaseResult<SubAccountUsageModel>

    /**
     * Both parameters are non-null, so both are always sent. An empty string still goes out as
     * "userName=" or "phone=" rather than being left off.
     */
    @GET("/api/sub_account/add_info")
    suspend fun bindSubAccount(@Query("userName") userName: String, @Query("phone") phone: String): BaseResult<SubAccountUsageModel>

    /**
     * onlineTime is written into the query as plain decimal text. For example, 1500L becomes
     * "onlineTime=1500".
     */
    @GET("/api/v2/app/buy_guide")
    suspend fun buyGuide(@Query("type") type: String, @Query("onlineTime") onlineTime: Long): BaseResult<BuyGuide>

    @GET("/api/sub_account/cancel")
    suspend fun cancelBindSubAccount(@Query("logId") logId: String): BaseResult<String>

    /**
     * The result is typed as Any, so callers can only check the wrapper and cannot read a typed
     * payload from it.
     */
    @GET("/api/user/card_code/exchange")
    suspend fun cardExchange(@Query("code") code: String): BaseResult<Any>

    @GET("/api/user/check_bind_state")
    suspend fun checkBindState(): BaseResult<CheckBindState>

    @POST("/api/user/update_user_phone")
    suspend fun checkNewPhoneCode(@Body body: RequestBody): BaseResult<Any>

    @POST("/api/user/verifyCode")
    suspend fun checkOldPhoneCode(@Body body: RequestBody): BaseResult<Any>

    /**
     * This call reuses WxPayModel, the same type that wxOrderPay returns. Callers can pass its
     * result down the same payment path as a new order.
     */
    @GET("/api/order/g/proceed_app")
    suspend fun continueToPay(@Query("orderId") orderId: String): BaseResult<WxPayModel>

    /**
     * All ids travel in one string parameter that is sent once as given. To delete several
     * anchors, the caller must already have joined them into that single value.
     */
    @GET("/api/tiktok/monitor/live_group/user/user_batch_del")
    suspend fun deleteAnchor(@Query("userIds") userIds: String): BaseResult<*>

    /**
     * The five collect list calls share the same request shape. They differ only in the path and
     * in the item model inside ListModel, so a new favourite type can follow this pattern.
     */
    @POST("/api/user/collect/goods_list")
    suspend fun followGoodsList(@Body body: RequestBody): BaseResult<ListModel<FollowGoodsModel>>

    @POST("/api/user/collect/music_list")
    suspend fun followMusicList(@Body body: RequestBody): BaseResult<ListModel<FollowMusicModel>>

    @POST("/api/user/collect/user_list")
    suspend fun followTalentList(@Body body: RequestBody): BaseResult<ListModel<FollowTalentModel>>

    @POST("/api/user/collect/topic_list")
    suspend fun followTopicList(@Body body: RequestBody): BaseResult<ListModel<FollowTopicModel>>

    @POST("/api/user/collect/video_list")
    suspend fun followVideoList(@Body body: RequestBody): BaseResult<ListModel<FollowVideoModel>>

    @GET("/api/points_goods/user_address")
    suspend fun getAddress(): BaseResult<SignInAddress>

    /**
     * grade and month are passed as strings. The same pair of names is used by orderPreview, so
     * callers can pass the same values to both.
     */
    @GET("/api/retrieve/popup/info")
    suspend fun getPayRetrieveInfo(@Query("grade") grade: String, @Query("month") month: String): BaseResult<PayRetrieveModel>

    @GET("/api/web/v2/ad")
    suspend fun getAd(@Query("type") type: String): BaseResult<AdModel>

    @GET("/api/v2/app/activity")
    suspend fun getActiveDialog(): BaseResult<ActiveDialogModel>

    @GET("/api/v2/app/red_dot")
    suspend fun getRedPointState(): BaseResult<RedPointModel>

    /**
     * Unlike the other sub-account calls, which use query parameters, this list call takes its
     * filters and paging in a request body.
     */
    @POST("/api/sub_account/list")
    suspend fun getSubAccountList(@Body body: RequestBody): BaseResult<ListModel<SubAccountModel>>

    @GET("/api/sub_account/quota")
    suspend fun getSubAccountNow(): BaseResult<SubAccountUsageModel>

    @GET("/api/order/get_info")
    suspend fun getVipInfo(): BaseResult<MemberInfoModel>

    @GET("/api/user/info")
    suspend fun info(): BaseResult<User>

    @GET("/api/sub_account/assent")
    suspend fun inviteAssent(): BaseResult<Any>

    @GET("/api/sub_account/invite_info")
    suspend fun inviteInfo(): BaseResult<InviteInfoModel>

    @GET("/api/sub_account/refuse")
    suspend fun inviteRefuse(): BaseResult<Any>

    @POST("/api/user/jpush_tag")
    suspend fun isCanJPush(): BaseResult<Any>

    @GET("/api/order/first_discount")
    suspend fun isFirstPurchase(): BaseResult<IsFirstPurchase>

    /**
     * The count comes back directly as the Int payload of the wrapper, not inside a model.
     */
    @GET("/api/user/unread_msg")
    suspend fun isShowMessageRedPoint(): BaseResult<Int>

    @GET("/api/tiktok/monitor/live_group/user/quota")
    suspend fun liveGroupQuota(): BaseResult<LiveGroupQuotaModel>

    @GET("/api/wx/app/code_login")
    suspend fun wxLogin(@Query("code") code: String): BaseResult<WxLoginModel>

    @POST("/api/wx/app/login_bind")
    suspend fun loginPhoneBind(@Body body: RequestBody): BaseResult<UserLoginModel>

    @GET("/api/user/login_out")
    suspend fun logout(): BaseResult<Any>

    @GET("/api/user/monitor_ing")
    suspend fun monitorIng(): BaseResult<MonitorIngModel>

    @POST("/api/tiktok/monitor/live_group/user/add_user")
    suspend fun addAnchor(@Body body: RequestBody): BaseResult<*>

    /**
     * This call returns a plain List, while anchorLiveList and searchToAddAnchor return ListModel.
     * Paging information is only present in the last two.
     */
    @POST("/api/tiktok/monitor/live_group/user/user_list")
    suspend fun anchorList(@Body body: RequestBody): BaseResult<List<AnchorModel>>

    @POST("/api/tiktok/monitor/live_group/user/user_live_data")
    suspend fun anchorLiveList(@Body body: RequestBody): BaseResult<ListModel<AnchorLiveModel>>

    /**
     * Both key and rankType are plain strings written into the query unchanged. myLiveRealDataHour
     * takes the same pair but decodes into LiveRealRankModel.
     */
    @GET("/api/tiktok/monitor/live_group/user/time_list_hour")
    suspend fun myLiveSnapShoot(
        @Query("key") key:String,
        @Query("rankType") rankType:String): BaseResult<List<AnchorLiveSnapShootModel>>

    /**
     * The Boolean is sent as its text form, "isToday=true" or "isToday=false".
     */
    @GET("/api/tiktok/monitor/live_group/user/real_time_rank")
    suspend fun myLiveRealRank(
        @Query("isToday") isToday:Boolean,
        @Query("rankType") rankType:String):BaseResult<List<LiveRealRankModel>>

    @GET("/api/tiktok/monitor/live_group/user/list_data_hour")
    suspend fun myLiveRealDataHour(
        @Query("key") key:String,
        @Query("rankType") rankType:String):BaseResult<List<LiveRealRankModel>>

    @GET("/api/tiktok/monitor/live_group/user/live_total_count")
    suspend fun myLiveTotalCount():BaseResult<AnchorLiveTotalCountModel>

    @POST("/api/tiktok/monitor/search/user")
    suspend fun searchToAddAnchor(@Body body: RequestBody): BaseResult<ListModel<AnchorModel>>

    /**
     * messageModelList and notifyMessageModelList take identical paging parameters and the same
     * item model. Only the path tells them apart.
     */
    @GET("/api/user/msg")
    suspend fun messageModelList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResult<ListModel<MessageModel>>

    @GET("/api/user/notice")
    suspend fun notifyMessageModelList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResult<ListModel<MessageModel>>

    /**
     * This uses the same path as messageModelList but with POST and no body. Retrofit treats it as
     * a separate endpoint because the HTTP method differs.
     */
    @POST("/api/user/msg")
    suspend fun readMssageModelList(): BaseResult<Any>

    @POST("/api/user/one_click_login")
    suspend fun oneKeyLogin(@Body body: RequestBody): BaseResult<UserLoginModel>

    /**
     * The Kotlin default values apply only when a caller leaves the arguments out. Retrofit drops
     * a null query value, so pe defaults to being absent from the URL. first is always sent and
     * defaults to "first=false". For example, orderPreview("a", "3") requests
     * "?grade=a&month=3&first=false".
     */
    @GET("/api/order/preview")
    suspend fun orderPreview(@Query("grade") grade: String, @Query("month") month: String, @Query("pe") pe: String? = null, @Query("first") first: Boolean = false): BaseResult<OrderPreviewModel>

    @GET("/api/user/permission_list")
    suspend fun permissionList(): BaseResult<List<PermissionModel>>

    @GET("/api/user/code_bind_wx")
    suspend fun phoneBindWz(@Query("code") code: String): BaseResult<Any>

    @POST("/api/app/reg")
    suspend fun pushReg(@Body body: RequestBody): BaseResult<Any>

    @POST("/api/user/reset_pwd")
    suspend fun resetPwd(@Body body: RequestBody): BaseResult<Any>

    @POST("/api/user/retrieve_pwd")
    suspend fun retrievePwd(@Body body: RequestBody): BaseResult<Any>

    /**
     * The endpoint takes no parameters and decodes into SInfo.
     */
    @GET("/api/s_info")
    suspend fun sInfo(): BaseResult<SInfo>

    @POST("/api/points_goods/user_address")
    suspend fun saveAddress(@Body body: RequestBody): BaseResult<String>

    @GET("/api/order/scroll_pay_info")
    suspend fun scrollPayInfo(@Query("size") size: String): BaseResult<List<ScrollPayInfoModel>>

    @POST("/api/sms/send_forget_pwd")
    suspend fun sendForgetPwd(@Body body: RequestBody): BaseResult<Any>

    @POST("/api/sms/send_login_reg")
    suspend fun sendLoginReg(@Body body: RequestBody): BaseResult<Any>

    @POST("/api/sms/send_bind")
    suspend fun sendPhoneBind(@Body body: RequestBody): BaseResult<Any>

    @POST("/api/sms/send_user_update_phone")
    suspend fun sendPhoneChange(@Body body: RequestBody): BaseResult<Any>

    /**
     * type replaces "{type}" in the path. For example, 2 gives "/api/points/share_success/2".
     */
    @POST("/api/points/share_success/{type}")
    suspend fun shareList(@Path("type") type: Int): BaseResult<String>

    /**
     * signCheck returns its answer as the Boolean payload itself.
     */
    @GET("/api/user/sign/check")
    suspend fun signCheck(): BaseResult<Boolean>

    @POST("/api/user/sign")
    suspend fun signIn(): BaseResult<SignInModel>

    @GET("/api/points/config")
    suspend fun signInConfig(): BaseResult<SignInConfigModel>

    @GET("/api/points/user_detail")
    suspend fun signInDetailModelList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResult<ListModel<SignInDetailModel>>

    @GET("/api/points_goods")
    suspend fun signInProductList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResult<ListModel<SignInProductModel>>

    /**
     * signInRemind (GET) and signInRemindCancel (POST) share one path. They are told apart only by
     * the HTTP method, and both decode a Boolean payload.
     */
    @GET("/api/user/sign/remind")
    suspend fun signInRemind(): BaseResult<Boolean>

    @POST("/api/user/sign/remind")
    suspend fun signInRemindCancel(): BaseResult<Boolean>

    /**
     * The GET on "/api/user/sign" reads the state, while signIn sends a POST to the same path.
     * Swapping the annotations would change which operation is called.
     */
    @GET("/api/user/sign")
    suspend fun signInState(): BaseResult<SignInStateModel>

    @GET("/api/points/user_task_info")
    suspend fun signInTaskInfoList(): BaseResult<List<SignInTaskInfo>>

    @GET("/api/points/user_info")
    suspend fun signIntegral(): BaseResult<SignIntegralModel>

    /**
     * id fills the "{id}" segment and is URL-encoded by Retrofit, so reserved characters cannot
     * change the shape of the path.
     */
    @POST("/api/points_goods/exchange/{id}")
    suspend fun signIntegralxchange(@Path("id") id: String): BaseResult<String>

    /**
     * Both values are required non-null strings and are forwarded exactly as the caller received
     * them.
     */
    @GET("/api/slider_c")
    suspend fun sliderC(@Query("randstr") randstr: String, @Query("ticket") ticket: String): BaseResult<Any>

    @GET("/api/order/checked/subscribe")
    suspend fun subscribe(@Query("userId") userId: String): BaseResult<Boolean>

    @POST("/api/user/update_user_wx")
    suspend fun unBindWechat(@Body body: RequestBody): BaseResult<Any>

    @GET("/api/sub_account/un_bind")
    suspend fun unbindSubAccount(@Query("logId") logId: String): BaseResult<String>

    /**
     * couponLogId is nullable. When it is null, Retrofit leaves the parameter out of the URL
     * entirely instead of sending an empty value. zfbOrderPay below follows the same rule.
     */
    @GET("/api/order/generate_app")
    suspend fun wxOrderPay(@Query("payInfoId") payInfoId: String,
                           @Query("couponLogId") couponLogId: String?): BaseResult<WxPayModel>

    @GET("/api/order/generate_alipay2")
    suspend fun zfbOrderPay(@Query("payInfoId") payInfoId: String,
                            @Query("couponLogId") couponLogId: String?): BaseResult<ZfbPayModel>

    /**
     * The star projection means the payload cannot be read as a typed value. Callers can only
     * inspect the wrapper itself.
     */
    @POST("/api/retrieve/popup/free")
    suspend fun giveMemberVip(
        @Body body: RequestBody
    ):BaseResult<*>
}
