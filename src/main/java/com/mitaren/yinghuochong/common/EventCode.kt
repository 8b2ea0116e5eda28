/*
 * Integer codes that tag app events. All are distinct, running 1000 and then 1002 to 1014, so a
 * new event needs an unused number.
 */
package com.mitaren.yinghuochong.common

object EventCode {
    //登录事件
    const val EVENT_LOGIN = 1000
    //用户信息接口 事件
    const val EVENT_USER_INFO = 1002
    //登出事件
    const val EVENT_LOGOUT = 1003
    //vip升级事件
    const val EVENT_VIP_UPGRADE = 1004
    const val EVENT_SEARCH_INCLUDE = 1005
    const val EVENT_UNLOCK = 1006
    //全局功能目录变更刷新事件
    const val EVENT_FUNCTION_EDIT_FINISH = 1007
    //全局更新弹框不再提示事件
    const val EVENT_FUNCTION_UPDATE_DIALOG_NONE = 1008
    //榜单详情分享页面显示
    const val EVENT_SHARE_BANGDAN_SHOW = 1009
    //榜单详情分享页面隐藏
    const val EVENT_SHARE_BANGDAN_HIDE = 1010
    //签到成功
    const val EVENT_SIGN_IN_SUCCESS = 1011
    //签到购买成功
    const val EVENT_SIGN_IN_BUY_SUCCESS = 1012
    //新增直播广播成功
    const val EVENT_MY_LIVE_BROADCAST_ADD_SUCCESS = 1013
    //删除直播广播成功
    const val EVENT_MY_LIVE_BROADCAST_DELETE_SUCCESS = 1014
}
