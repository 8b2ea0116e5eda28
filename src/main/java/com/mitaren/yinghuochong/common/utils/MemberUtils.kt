/*
 * Translates membership grade codes into labels, icons, descriptions and per-feature permission
 * values, and builds list footers that tell users when paging has hit their grade's limit. Every
 * permission lookup goes through Constant.permission(alias), whose grade0/1/2/3/6 values are read
 * per grade, so EVIP always maps to grade6_value and GVIP has no value column. vipUpgrade and
 * getVipTypeGrade rank grades FREE, VIP, CVIP, SVIP, EVIP, GVIP. Both footer builders pair a
 * SmartRefreshLayout with a BaseQuickAdapter and clear any existing footer on each call.
 */
package com.mitaren.yinghuochong.common.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.model.GradeInfo
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

object MemberUtils {

    /**
     * Unknown codes, including an empty string, yield an empty label; CVIP is shown with the text
     * "SVIP", while SVIP shows its own label.
     */
    fun gradeToString(grade: String): String {
        when (grade) {
            "FREE" -> return "免费版"
            "VIP" -> return "VIP"
            "SVIP" -> return "专业版"
            "CVIP" -> return "SVIP"
            "EVIP" -> return "旗舰版"
            "GVIP" -> return "金牌服务商"
            else -> return ""
        }
    }

    /**
     * Precedence is whole days, then hours, then minutes, then "0天"; hours and minutes are each
     * the total remaining time, not a remainder, so 5,400,000 ms gives "1 小时" and 1,800,000 ms
     * gives "30 分钟".
     */
    fun gradeSurplusDays(gradeInfo: GradeInfo): String {
        // Remaining time in milliseconds until the current grade expires
        val expireTime = gradeInfo.current_grade_expire_time
        // A missing expiry counts as zero remaining time; a non-numeric expiry string makes toLong
        // throw NumberFormatException.
        val remaining = if (expireTime.isNullOrEmpty()) {
            0L
        } else {
            expireTime.toLong() - gradeInfo.service_time.toLong()
        }
        val hours = remaining / 3600000
        val minutes = remaining / 60000
        // The server-supplied day count wins whenever positive, even if the millisecond difference
        // disagrees.
        if (gradeInfo.current_day > 0) {
            return gradeInfo.current_day.toString() + "天"
        }
        if (hours > 0L) {
            return "$hours 小时"
        }
        if (minutes > 0L) {
            return "$minutes 分钟"
        }
        return "0天"
    }

    /**
     * Unknown grades get 0, which is not a valid drawable resource id.
     */
    fun gradeToIcon(grade: String): Int {
        when (grade) {
            "FREE" -> return R.drawable.ic_vip_free
            "VIP" -> return R.drawable.ic_vip_big_vip
            "SVIP" -> return R.drawable.ic_vip_big_svip
            "CVIP" -> return R.drawable.ic_vip_big_cvip
            "EVIP" -> return R.drawable.ic_vip_big_evip
            "GVIP" -> return R.drawable.ic_vip_gvip
            else -> return 0
        }
    }

    fun gradeToDesc(grade: String): String {
        when (grade) {
            "FREE" -> return ""
            "VIP" -> return "适合内容创作和账号运营者"
            "SVIP" -> return "适用于矩阵账号、资源对接、电商使用"
            "CVIP" -> return "视频&直播电商变现，提高转化"
            "EVIP" -> return "企业多账号管理，推动团队直播电商变现"
            "GVIP" -> return "专享豪华商业会员特权和更多增值服务"
            else -> return ""
        }
    }

    /**
     * Three outcomes: "无" when no permission entry exists or the grade has no column (GVIP or
     * unknown), null when the entry's show_status is anything but "SHOW", otherwise the raw value
     * of that grade's column.
     */
    fun gradeNum(alias: String, grade: String): String? {
        val p = Constant.permission(alias)
        if (p != null) {
            if (p.show_status != "SHOW") {
                return null
            }
            when (grade) {
                "FREE" -> return p.grade0_value
                "VIP" -> return p.grade1_value
                "SVIP" -> return p.grade2_value
                "CVIP" -> return p.grade3_value
                "EVIP" -> return p.grade6_value
                else -> return "无"
            }
        } else {
            return "无"
        }
    }

    /**
     * Unlike gradeNum, show_status is not consulted; a missing entry or unmatched grade gives 0,
     * and a value that is not a decimal integer makes toInt throw NumberFormatException.
     */
    fun gradeNumInt(alias: String, grade: String): Int {
        val p = Constant.permission(alias)
        var result = 0
        if (p != null) {
            when (grade) {
                "FREE" -> return p.grade0_value.toInt()
                "VIP" -> return p.grade1_value.toInt()
                "SVIP" -> return p.grade2_value.toInt()
                "CVIP" -> return p.grade3_value.toInt()
                "EVIP" -> return p.grade6_value.toInt()
                else -> return result
            }
        } else {
            return result
        }
    }

    /**
     * Converts a prefixed quota code to a phrase: "M30" becomes "近30分钟", "H12" becomes "近12小时",
     * "D7" becomes "近7天". Values without one of these prefixes, unmatched grades and a missing
     * entry all give "无".
     */
    fun gradeNum2(alias: String, grade: String): String {
        val p = Constant.permission(alias)
        var s = ""
        var result = "无"
        if (p != null) {
            when (grade) {
                "FREE" -> s = p.grade0_value!!
                "VIP" -> s = p.grade1_value!!
                "SVIP" -> s = p.grade2_value!!
                "CVIP" -> s = p.grade3_value!!
                "EVIP" -> s = p.grade6_value!!
            }
            // replace swaps every occurrence of the letter, not just the leading one.
            if (s.startsWith("M")) {
                result = s.replace("M", "近") + "分钟"
            } else if (s.startsWith("H")) {
                result = s.replace("H", "近") + "小时"

            } else if (s.startsWith("D")) {
                result = s.replace("D", "近") + "天"
            }
        }
        return result
    }

    /**
     * Returns null for a hidden entry; true only when the grade's value reads "true" ignoring
     * case, and false otherwise, including for a missing entry or unmatched grade.
     */
    fun gradeIsLook(alias: String, grade: String): Boolean? {
        val p = Constant.permission(alias)
        if (p != null) {
            if (p.show_status != "SHOW") {
                return null
            }
            when (grade) {
                "FREE" -> return p.grade0_value.toBoolean()
                "VIP" -> return p.grade1_value.toBoolean()
                "SVIP" -> return p.grade2_value.toBoolean()
                "CVIP" -> return p.grade3_value.toBoolean()
                "EVIP" -> return p.grade6_value.toBoolean()
                else -> return false
            }
        } else {
            return false
        }
    }

    /**
     * Returns the grade num steps above the user's, e.g. VIP with num 1 gives CVIP; a grade too
     * near the top gives the no-permission message. Requires Constant.userInfo to be non-null.
     */
    fun vipUpgrade(num: Int = 1): String {


        val l = arrayOf(
            "FREE",
            "VIP",
            "CVIP",
            "SVIP",
            "EVIP",
            "GVIP"
        )
        val index = l.indexOf(Constant.userInfo!!.grade)
        // A grade not in the array has index -1, so with num 1 this returns "FREE".
        if (index < l.size - num) {
            return l[index + num]
        } else {
            return "暂无此功能的权限"
        }
    }

    /**
     * Removes GVIP packages from the caller's list in place, then indexes the rest by alias, later
     * duplicates overwriting earlier ones.
     */
    fun getVipTypeGrade(list: ArrayList<UserGradePackage>,grade: String): String {
        list.removeIf { it->it.alias=="GVIP"}
        val map = HashMap<String, UserGradePackage>()
        list.forEach {

            map[it.alias] = it
        }
        var g = grade

        // FREE is treated as VIP, since it has no slot in the array below.
        if (grade == "FREE") {
            g = "VIP"
        }
        val a = arrayOf(
                "VIP",
                "CVIP",
                "SVIP",
                "EVIP",
                "GVIP"
        )
        var index = a.indexOf(g)

        // Grades outside the array come back unchanged.
        if (index == -1) {
            return g
        }
        // Any grade ranked below EVIP is raised to EVIP, so the scan starts there.
        if(index<a.indexOf("EVIP")){
            index = a.indexOf("EVIP")
            g = "EVIP"
        }
        // x is the grade being searched for; when a slot has no package, x moves on to the next
        // grade. Traced: FREE, VIP, CVIP and SVIP all return "EVIP", from the match or the final
        // return, and GVIP returns "GVIP", since GVIP packages were removed above.
        var x = g
        for (i in index until a.size) {
            val data = map[a[i]]
            if (data != null) {
                if (x == a[i]) {
                    return a[i]
                }

            } else {
                if (i + 1 < a.size)
                    x = a[i + 1]
            }
        }
        return g
    }


    /**
     * Mutates each package in the caller's list (icon, and isSelect against select) after dropping
     * GVIP entries, but returns a new list holding only the EVIP package; the result is empty when
     * no EVIP package exists.
     */
    fun structureData(list: ArrayList<UserGradePackage>, select: String):ArrayList<UserGradePackage>{

        list.removeIf { data-> (data.alias =="GVIP") }
        val map = HashMap<String,UserGradePackage>()
        list.forEach {
            it.icon = gradeToIcon(it.alias)
            it.isSelect = it.alias == select
            map[it.alias] = it
        }
        val arr = arrayOf(
                "FREE",
                "VIP",
                "CVIP",
                "SVIP",
                "EVIP",
                "GVIP"
        )
        val t = ArrayList<UserGradePackage>()
        // EVIP's isSelect is forced true here, overriding the value set from select above.
        map["EVIP"]?.let {
            it.isSelect = true
            t.add(it)
        }

        return t

    }

    /**
     * Call after each page response: it ends the refresh and load-more animations and drops old
     * footers, and only when the last allowed page is reached does it mark no more data and add a
     * footer explaining the limit; otherwise it returns with no footer so paging continues.
     * Requires it.data to be non-null.
     */
    fun loadButton(sm: SmartRefreshLayout, adapter: BaseQuickAdapter<*, *>, it: BaseResult<out ListModel<*>>, pe: String, ce: String) {
        sm.finishRefresh()
        sm.finishLoadMore()
        adapter.removeAllFooterView()
        // The end is reached when the items covered so far reach the grade's cap or pass the
        // total: page 3 of size 20 covers 60, so a data_max of 50 stops paging.
        if (it.data!!.page_no * it.data!!.page_size >= it.data!!.data_max || it.data!!.page_no * it.data!!.page_size > it.data!!.total_record) {
            sm.finishLoadMoreWithNoMoreData()
            val view = View.inflate(AppUtils.getApplication() as Context, R.layout.footer_permission, null)
            val tvFooterPermissionContent = view.findViewById<TextView>(R.id.tv_footer_permission_content)!!
            // LinkMovementMethod is what makes the click span in the footer text respond to taps.
            tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
            adapter.addFooterView(view)

            if (Constant.isLogin()) {
                val grade = it.data!!.user_grade;
                // Only these four grades get an upgrade prompt, and only when their cap hides
                // records; other grades get the plain end message.
                if (grade == "FREE" || grade == "VIP" || grade == "CVIP" || grade == "SVIP") {
                    if (it.data!!.data_max < it.data!!.total_record) {
                        tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                            .appendStr("您当前为" + gradeToString(grade) + "会员，仅可查看" + it.data!!.data_max + "条数据，")
                            .appendStr("升级会员")
                            .setUnderline()
                            .setClickSpan(object : SpannableStringUtils.OnclickListener{
                                override fun onClick(view: View) {
                                    // Throws if userInfo or sub_account is null; sub-accounts get
                                    // a toast and never reach the purchase screen.
                                    val b = Constant.userInfo?.sub_account
                                    if(b!!){
                                        ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                                        return
                                    }

                                    // The statistics request is sent with pe and ce before the
                                    // upgrade screen opens with pe as its source.
                                    StatisticsUtils.request(pe,ce)
                                    UpgradeMemberActivity.start(pe)
                                }
                            })
                            .setForegroundColor(
                                AppUtils.getApplication().getColor(R.color.cl_yellow3))
                            .appendStr("查看更多")
                            .create()
                    } else {
                        tvFooterPermissionContent.text = "没有更多了~"
                    }
                } else {
                    tvFooterPermissionContent.text = "没有更多了~"

                }
            } else {
                // Logged-out users get a login link; tapping it calls Constant.login().
                tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                    .appendStr("需要登录才能查看更多排名，")
                    .appendStr("马上登录")
                    .setUnderline()
                    .setClickSpan(object : SpannableStringUtils.OnclickListener {
                        override fun onClick(view: View) {
                            Constant.login()
                        }
                    })
                    .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                    .appendStr("查看更多")
                    .create()

            }

        }
    }
    /**
     * Unlike loadButton, paging is always ended, and for a logged-out user no footer is added at
     * all.
     */
    fun loadNumButton(sm: SmartRefreshLayout, adapter: BaseQuickAdapter<*, *>,pe: String, ce: String,alias: String){
        sm.finishRefresh()
        sm.finishLoadMore()
        adapter.removeAllFooterView()
        sm.finishLoadMoreWithNoMoreData()
        if (Constant.isLogin()) {
            val view = View.inflate(AppUtils.getApplication() as Context, R.layout.footer_permission, null)
            val tvFooterPermissionContent = view.findViewById<TextView>(R.id.tv_footer_permission_content)!!
            tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
            adapter.addFooterView(view)

            // Requires userInfo to be non-null; the cap shown comes from the permission entry for
            // alias.
            val currentGrade = Constant.userInfo!!.grade;
            val p = Constant.permission(alias)
            var currentMax = ""
            // When no permission entry exists the footer is still added, but its text is left as
            // the layout provides.
            if(p!=null) {
                val vip = p.grade1_value
                val svip = p.grade2_value
                val cvip = p.grade3_value
                val evip = p.grade6_value
                val free = p.grade0_value
                // GVIP or an unknown grade leaves currentMax empty, so the prompt shows no number.
                when (currentGrade) {
                    "FREE" -> currentMax = free
                    "SVIP" -> currentMax = svip
                    "CVIP" -> currentMax = cvip
                    "VIP" -> currentMax = vip
                    "EVIP" -> currentMax = evip

                }



                // EVIP sees a plain end message; every other grade, GVIP included, gets the
                // upgrade prompt with its count.
                if (Constant.userInfo!!.grade == "EVIP") {
                    tvFooterPermissionContent.text = "没有更多了"
                } else {
                    tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                        .appendStr("您当前为" + gradeToString(currentGrade) + "会员，仅可查看" + currentMax +"次数据，")
                        .appendStr("升级会员")
                        .setUnderline()
                        .setClickSpan(object : SpannableStringUtils.OnclickListener {
                            override fun onClick(view: View) {
                                val b = Constant.userInfo?.sub_account
                                if(b!!){
                                    ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                                    return
                                }
                                StatisticsUtils.request(pe,ce)
                                UpgradeMemberActivity.start(pe)
                            }
                        })
                        .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                        .appendStr("查看更多")
                        .create()
                }
            }
        }
    }
}
