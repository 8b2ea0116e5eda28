/*
 * Shows a member's quotas for one grade, plus a "more" icon that opens the rights comparison
 * screen. Callers must pass a grade string to memberBenefits to fill the five text rows. Each
 * quota is looked up from Constant.permission by alias and read from the field for that grade,
 * with "无" or false used when no model exists or the grade is unknown.
 */
package com.mitaren.yinghuochong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.ViewMemberRights2Binding
import com.mitaren.yinghuochong.ui.module.user.member.MemberRightsComparisonActivity

/**
 * 会员权益展示，点击更多进入权益对比页面
 */
class MemberRightsView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout as this view's child, and the binding exists
     * before init runs because initializers run in declaration order.
     */
    private val binding = ViewMemberRights2Binding.inflate(LayoutInflater.from(context),this,true)
    init {
        //进入权益对比
        binding.ivRightsMore.clickDelay {
            MemberRightsComparisonActivity.start()
        }
    }

    /**
     * 权益对比
     */
    fun memberBenefits(grade:String){
        // Each row joins two quotas. For example, "VIP" with no permission model for an alias
        // renders "前无" for that half.
        binding.tvMemberRights1.text = "直播库前${gradeNum("SEARCH_LIVE_COUNT",grade)}" + ",直播带货榜前${gradeNum("LIVE_GOODS_RANK_VIEW",grade)}"
        binding.tvMemberRights2.text = "选品库前${gradeNum("SEARCH_GOODS_COUNT",grade)}" + ",电商销量榜前${gradeNum("GOODS_SALES_RANK_COUNT",grade)}"
        binding.tvMemberRights3.text = "主播库前${gradeNum("SEARCH_COUNT",grade)}" + ",主播榜前${gradeNum("VIEW_POWDER_USER",grade)}"
        // Only this row shows a yes/no flag instead of a count.
        binding.tvMemberRights4.text = "视频榜单前${gradeNum("VIEW_SOARING_VIDEO",grade)}" + ",视频电商分析${if (gradeIsLook("HOT_VIDEO_GOODS_ANAS",grade)) "可用" else "不可用"}"
        binding.tvMemberRights5.text = "小店库前${gradeNum("STORE_BASE_LIST_COUNT",grade)}" + ",小店排行前${gradeNum("STORE_INFO_LIST_COUNT",grade)}"
    }

    private fun gradeNum(alias: String, grade: String): String {
        val model = Constant.permission(alias)
        // "EVIP" maps to grade6_value, skipping numbers. Any other string, including "vip" in
        // lowercase, yields "无".
        return when (grade) {
            "FREE" -> model?.grade0_value ?: "无"
            "VIP" -> model?.grade1_value ?: "无"
            "SVIP" -> model?.grade2_value ?: "无"
            "CVIP" -> model?.grade3_value ?: "无"
            "EVIP" -> model?.grade6_value ?: "无"
            else -> "无"
        }
    }

    //是否可查看
    private fun gradeIsLook(alias: String, grade: String): Boolean {
        val model = Constant.permission(alias)
        // Kotlin's toBoolean is true only for "true" in any letter case, so a value such as "1"
        // reads as false.
        return when (grade) {
            "FREE" -> model?.grade0_value?.toBoolean() ?: false
            "VIP" -> model?.grade1_value?.toBoolean() ?: false
            "SVIP" -> model?.grade2_value?.toBoolean() ?: false
            "CVIP" -> model?.grade3_value?.toBoolean() ?: false
            "EVIP" -> model?.grade6_value?.toBoolean() ?: false
            else -> false
        }
    }
}
