/*
 * Wraps user-related backend calls in suspend functions that a main-screen view model can await.
 * Each method builds a UserApi proxy through the shared RetrofitFactory instance and returns that
 * call's BaseResult unchanged, so response codes and failures are left for the caller to inspect.
 * No state is kept between calls, and the methods can be called in any order.
 */
package com.mitaren.yinghuochong.ui.main

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.mitaren.yinghuochong.model.BuyGuide
import com.mitaren.yinghuochong.model.InviteInfoModel
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.RedPointModel
import com.mitaren.yinghuochong.model.SInfo
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.ui.app.AppApplication

class MainRepository : BaseRepository() {

  /**
   * 购买引导
   * @param type 类型
   */
  suspend fun buyGuide(type: String): BaseResult<BuyGuide> {
    // Sends the caller's type together with the application-wide common show time, which is read
    // fresh from AppApplication on every call rather than cached here.
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).buyGuide(
      type, AppApplication.getInstance()
        .getCommonShowTime()
    )
  }

  /**
   *  判断是否是第一次购买vip
   */
  suspend fun isFirstPurchase(): BaseResult<IsFirstPurchase> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).isFirstPurchase()
  }

  /**
   * Takes no parameters and hands back the SInfo payload exactly as the API returns it.
   */
  suspend fun sInfo(): BaseResult<SInfo> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).sInfo()
  }

  /**
   * 获取红点状态
   */
  suspend fun getRedPointState(): BaseResult<RedPointModel> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getRedPointState()
  }

  /**
   * 是否显示消息红点
   */
  suspend fun isShowMessageRedPoint(): BaseResult<Int> {
    // The red-point flag arrives as a bare Int inside BaseResult, so the caller decides what each
    // value means.
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).isShowMessageRedPoint()
  }

  /**
   * 获取jPush注册状态
   */
  suspend fun isCanJPush(): BaseResult<Any> {
    // The body is typed as Any, so callers can rely only on the BaseResult wrapper, not on a typed
    // payload.
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).isCanJPush()
  }

  /**
   * 获取用户信息
   */
  suspend fun info(): BaseResult<User> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
  }

  /**
   * 获取邀请信息
   */
  suspend fun inviteInfo(): BaseResult<InviteInfoModel> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).inviteInfo()
  }

  /**
   * 接受邀请
   */
  suspend fun inviteAssent(): BaseResult<Any> {
    // Like inviteRefuse, it sends nothing and returns an untyped body, so success can only be read
    // from the BaseResult wrapper.
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).inviteAssent()
  }

  /**
   * 拒绝
   */
  suspend fun inviteRefuse(): BaseResult<Any> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).inviteRefuse()
  }

  /**
   * 获取弹窗信息
   */
  suspend fun getActiveDialog(): BaseResult<ActiveDialogModel> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getActiveDialog()
  }

  /**
   * 获取vip信息
   */
  suspend fun getVipInfo(): BaseResult<MemberInfoModel> {
    return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getVipInfo()
  }

}
