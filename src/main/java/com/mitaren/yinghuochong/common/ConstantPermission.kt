/*
 * Decides whether the current user's membership grade may use a feature, and if not shows a dialog
 * that offers an upgrade or says there is no access. Each feature's setting comes from
 * Constant.permission and holds one value per grade column: grade0, grade1, grade2, grade3 and
 * grade6. isStrPermission reads each column as a comma-separated list of allowed period tokens,
 * and isBoolPermission reads it as a true/false flag. Both return the lowest tier string that
 * unlocks the feature, "" when no tier is needed, or the no-access text. periodPermission and
 * boolPermission pass that string to hasPermission, which checks it against the user's grade
 * packages and shows a dialog when needed.
 */
package com.mitaren.yinghuochong.common

import android.content.Context
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity

/**
 * Each value below equals its constant's name.
 */
object ConstantPermission {


    //门店基础信息排行（列表排序）
    const val STORE_BASE_LIST_FILTER = "STORE_BASE_LIST_FILTER"
    //门店带货信息（直播间切换日期）
    const val STORE_INFO_LIST_DATE = "STORE_INFO_LIST_DATE"
    //门店带货信息（列表排序）
    const val STORE_INFO_LIST_FILTER = "STORE_INFO_LIST_FILTER"
    //热门视频排行榜（受众画像）
    const val HOT_VIDEO_AUDIENCE_PORTRAIT = "HOT_VIDEO_AUDIENCE_PORTRAIT"
    //视频排行榜（排序）
    const val VIDEORANK_FILTER = "VIDEORANK_FILTER"
    //视频排行榜（受众画像）
    const val VIEW_SOARING_VIDEO_AUDIENCE_PORTRAIT = "VIEW_SOARING_VIDEO_AUDIENCE_PORTRAIT"
    //视频搜索（导出）
    const val VIDEORANK_SEARCH_EXPORT = "VIDEORANK_SEARCH_EXPORT"
    //服务人员（切换）
    const val SERVANT_USER_CATEGORY = "SERVANT_USER_CATEGORY"
    //服务人员（筛选）
    const val SERVANT_USER_FILTER = "SERVANT_USER_FILTER"
    //热播门店（筛选）
    const val BRAND_RANK_TYPE = "BRAND_RANK_TYPE"
    //热播门店（搜索类别）
    const val BRAND_SEARCH = "BRAND_SEARCH"
    //门店商品排行（搜索类别）
    const val BRAND_GOODS_SEARCH_KIND = "BRAND_GOODS_SEARCH_KIND"
    //门店商品销量排行（搜索类别）
    const val BRAND_GOODS_RANK_SEARCH_KIND = "BRAND_GOODS_RANK_SEARCH_KIND"
    //视频带货排行榜（切换）
    const val VIDEO_RANK_TYPE = "VIDEO_RANK_TYPE"
    //视频带货排行（搜索类别）
    const val VIDEO_RANK_SEARCH = "VIDEO_RANK_SEARCH"
    //音浪时榜（切换）
    const val LIVE_GIFT_HOUR_CATEGORY = "LIVE_GIFT_HOUR_CATEGORY"
    //直播带货榜（切换月/日）
    const val LIVE_GOODS_RANK_CATEGORY = "LIVE_GOODS_RANK_CATEGORY"
    //直播带货榜（切换直播带货/日产/GMV）
    const val LIVE_GOODS_RANK_TYPE = "LIVE_GOODS_RANK_TYPE"
    //直播基础榜（切换月/日）
    const val LIVE_AD_RANK_CATEGORY = "LIVE_AD_RANK_CATEGORY"
    //直播基础榜（切换直播带货/人气/上下播/广告）
    const val LIVE_AD_RANK_TYPE = "LIVE_AD_RANK_TYPE"
    //实时直播榜（搜索）
    const val SEARCH_LIVE = "SEARCH_LIVE"
    //潜力基数榜（筛选）
    const val GOODSRANK_FILTER_RANK = "GOODSRANK_FILTER_RANK"
    //爆款商品销售榜（切换）
    const val GOODS_SALES_RANK_DATE = "GOODS_SALES_RANK_DATE"
    //爆款商品销售榜（筛选）
    const val GOODS_SALES_RANK_FILTER = "GOODS_SALES_RANK_FILTER"
    //潜力商品销售榜（筛选）
    const val GOODSSALERANK_FITER = "GOODSSALERANK_FITER"
    //直播间明细（受众画像）
    const val LIVE_DETAIL_AUDIENCE = "LIVE_DETAIL_AUDIENCE"
    //热门直播（直播筛选）
    const val LIVE_SQUARE_FLOW = "LIVE_SQUARE_FLOW"
    //直播流量明细
    const val LIVE_MARKET_FLOW_DETAIL = "LIVE_MARKET_FLOW_DETAIL"
    //直播流量广场
    const val LIVE_SQUARE_FILTER = "LIVE_SQUARE_FILTER"
    //直播pk排名周期切换
    const val LIVING_PK_RANK_CYCLE_TYPE = "LIVING_PK_RANK_CYCLE_TYPE"
    //商品热推榜（达人/音浪/氛围感）
    const val GOODSRANK_FILTER = "GOODSRANK_FILTER"
    //达人搜索（商品/用户）
    const val SEARCH_GOODS_USER = "SEARCH_GOODS_USER"
    //商品搜索（商品）
    const val SEARCH_GOODS = "SEARCH_GOODS"
    //高位用户搜索
    const val SEARCH_HIGH = "SEARCH_HIGH"
    //mcn搜索
    const val SEARCH_MCN = "SEARCH_MCN"
    //热门话题搜索
    const val SEARCH_HOT_TOPIC = "SEARCH_HOT_TOPIC"
    //热门音乐搜索
    const val SEARCH_HOT_MUSIC = "SEARCH_HOT_MUSIC"
    //飙升视频榜（成长周期）
    const val SOARING_GIDD_GROW_TIME = "SOARING_GIDD_GROW_TIME"
    //达人库指定地区用户签约该达人MCN搜索
    const val SCREEN_CITY_FOLLOWER_SIGN_MCN = "SCREEN_CITY_FOLLOWER_SIGN_MCN"
    //达人库用户详情直播记录
    const val USER_DETAIL_LIVE = "USER_DETAIL_LIVE"


    //验证本地部分权限是否在使用范围内
    fun periodPermission(context: Context, period: String, alias: String,pe : String , ce: String):Boolean {
        // Looks up period in the comma-separated lists for alias. sta is "" when alias has no
        // setting or no upgrade is needed, a tier string such as "VIP", or the no-access text.
        val sta: String = isStrPermission(period, alias)
        // Returns true only when hasPermission finds nothing missing; otherwise a dialog is
        // already on screen and false comes back.
        return hasPermission(context, sta,pe,ce)
    }

    //验证本地部分权限是否在使用范围内
    fun boolPermission(context: Context,p:String, pe : String ,ce: String): Boolean {
        // Here p names a yes/no setting rather than a list of periods.
        val isBoolPermission:String = isBoolPermission(p)
        return hasPermission(context, isBoolPermission,pe,ce)
    }

    //验证当前权限使用范围
    private fun hasPermission(context: Context, grade: String,pe : String , ce:String): Boolean {
        // Constant.memberInfoModel must be non-null here, or the !! throws a NullPointerException.
        // The result of MemberUtils.getVipTypeGrade picks the branch below.
        val str = MemberUtils.getVipTypeGrade(
            Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>, grade)
        // An empty result returns true at once. Each known tier gives an upgrade prompt naming
        // that tier, with "and above" for SVIP, CVIP and VIP but not for EVIP. Any other value
        // gives the no-access message.
        var msg = when (str) {
            "" -> return true
            "SVIP" -> "升级${MemberUtils.gradeToString("SVIP")}及以上会员即可使用此功能"
            "EVIP" -> "升级${MemberUtils.gradeToString("EVIP")}会员即可使用此功能"
            "CVIP" -> "升级${MemberUtils.gradeToString("CVIP")}及以上会员即可使用此功能"
            "VIP" -> "升级${MemberUtils.gradeToString("VIP")}及以上会员即可使用此功能"
            else -> "暂无此功能的权限"
        }
        // Only the no-access text takes a separate path; every upgrade prompt falls through to the
        // permission dialog.
        when (msg) {
            "" -> return true
            "暂无此功能的权限" -> {
                // The no-access dialog gets an empty callback, so closing it does nothing more.
                DialogManage.noAccessDialog(context, msg) {

                }
                return false
            }
        }
        // pe and ce are handed straight to the dialog, and pe is also passed on to
        // UpgradeMemberActivity.start.
        DialogManage.permissionDialog(context, msg, pe , ce) {
            // Runs only when the user confirms in the dialog. Constant.userInfo and its
            // sub_account must be non-null, or the !! throws. A sub-account gets a toast saying it
            // shares the parent account's rights and cannot buy or renew until unbound, and no
            // upgrade screen opens.
            if (Constant.userInfo?.sub_account!!){
                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                return@permissionDialog
            }
            // str, the tier from getVipTypeGrade, tells the upgrade screen which tier to offer.
            UpgradeMemberActivity.start(pe, str)
        }
        // The dialog is shown without waiting, so the caller gets false in this case whatever the
        // user picks later.
        return false
    }

    //验证是否有次数的权益
    fun isStrPermission(period: String, alias: String): String {
        //验证当前登陆人的身份
        var grade = Constant.userInfo!!

        //判断本地的带的权限是否在允许的范围
        val permissions = Constant.permission(alias) ?: return ""

        // Each grade column is split on commas into the period tokens it allows. contains compares
        // whole tokens, so "3" does not match a list holding "30".
        val free = permissions.grade0_value.split(",") //免费用户的
        val vip = permissions.grade1_value.split(",")  //VIP用户的
        // The grade2 list is held in cvip and, when matched, yields "SVIP". The grade3 list is
        // held in svip and yields "CVIP", as the when branches below show.
        val cvip = permissions.grade2_value.split(",") //S会员用户的
        val svip = permissions.grade3_value.split(",") //C会员用户的
        val evip = permissions.grade6_value.split(",") //EVIP用户的

        var str = ""
        // Each branch checks only the lists at or above the user's tier, in the order grade0,
        // grade1, grade3, grade2, grade6, and returns the first tier whose list contains period.
        // Example: a VIP user whose period "30" appears only in grade3_value gets "CVIP"; if
        // grade1_value also held "30", the result would be "".
        when (grade.grade) {
            "FREE" -> {
                when {
                    free.contains(period) -> {
                        return ""
                    }
                    vip.contains(period) -> {
                        return "VIP"
                    }
                    svip.contains(period) -> {
                        return "CVIP"
                    }
                    cvip.contains(period) -> {
                        return "SVIP"
                    }
                    evip.contains(period) -> {
                        return "EVIP"
                    }
                    else -> {//暂新增权限不通过
                        return "暂无此功能的权限"
                    }
                }
            }
            "VIP" -> {
                when {
                    vip.contains(period) -> return ""
                    svip.contains(period) -> return "CVIP"
                    cvip.contains(period) -> return "SVIP"
                    evip.contains(period) -> return "EVIP"
                    else -> //暂新增权限不通过
                        return "暂无此功能的权限"
                }
            }
            "CVIP" -> {
                when {
                    svip.contains(period) -> return ""
                    cvip.contains(period) -> return "SVIP"
                    evip.contains(period) -> return "EVIP"
                    else -> //暂新增权限不通过
                        return "暂无此功能的权限"
                }
            }
            "SVIP" -> {
                when {
                    cvip.contains(period) -> return ""
                    evip.contains(period) -> return "EVIP"
                    else -> //暂新增权限不通过
                        return "暂无此功能的权限"
                }
            }

            "EVIP" -> {
                when {
                    evip.contains(period) -> return ""
                    else -> //暂新增权限不通过
                        return "暂无此功能的权限"
                }
            }
            "GVIP" -> {
                // GVIP users pass only when period is in the grade2 list; no upgrade tier is ever
                // offered to them.
                when {
                    cvip.contains(period) -> return ""
                    else -> //暂新增权限不通过
                        return "暂无此功能的权限"
                }
            }
        }

        // Reached only when grade matches none of the branches; str is still "", so this check
        // places no limit on such users.
        return str
    }

    //验证是否有是否的权益
    fun isBoolPermission(p: String): String {
        //判断本地的带的权限是否在允许的范围
        val permissions = Constant.permission(p) ?: return ""
        // toBoolean is true only for the text "true" in any letter case, so every other value
        // counts as not allowed.
        val free = permissions.grade0_value.toBoolean() //免费用户的
        val vip = permissions.grade1_value.toBoolean()  //VIP用户的
        // As in isStrPermission, grade2 sits in cvip and unlocks as "SVIP", while grade3 sits in
        // svip and unlocks as "CVIP".
        val cvip = permissions.grade2_value.toBoolean() //S会员用户的
        val svip = permissions.grade3_value.toBoolean() //C会员用户的
        val evip = permissions.grade6_value.toBoolean() //EVIP用户的
        // The setting is looked up before the user. With no setting or no logged-in user, the
        // result is "".
        val user = Constant.userInfo ?: return ""
        var str = ""
        // A null grade skips the when, and an unknown grade matches no branch; both reach the
        // final return of "". The branches mirror isStrPermission with flags instead of lists.
        // Example: a FREE user whose grade0_value is "false" and grade1_value is "TRUE" gets
        // "VIP".
        user.grade?.apply {
            when (this) {
                "FREE" -> {
                    when {
                        free -> return ""
                        vip -> return "VIP"
                        svip -> return "CVIP"
                        cvip -> return "SVIP"
                        evip -> return "EVIP"
                        else -> //暂新增权限不通过
                            return "暂无此功能的权限"
                    }
                }
                "VIP" -> {
                    when {
                        vip -> return ""
                        svip -> return "CVIP"
                        cvip -> return "SVIP"
                        evip -> return "EVIP"
                        else -> //暂新增权限不通过
                            return "暂无此功能的权限"
                    }
                }

                "CVIP" -> {
                    when {
                        svip -> return ""
                        cvip -> return "SVIP"
                        evip -> return "EVIP"
                        else -> //暂新增权限不通过
                            return "暂无此功能的权限"
                    }
                }
                "SVIP" -> {
                    when {
                        cvip -> return ""
                        evip -> return "EVIP"
                        else -> //暂新增权限不通过
                            return "暂无此功能的权限"
                    }
                }

                "EVIP" -> {
                    when {
                        evip -> return ""
                        else -> //暂新增权限不通过
                            return "暂无此功能的权限"
                    }
                }

                "GVIP" -> {
                    when {
                        cvip -> return ""
                        else -> //暂新增权限不通过
                            return "暂无此功能的权限"
                    }
                }
            }
        }

        return str
    }
}
