/*
 * Shows a header of point-earning tasks. setData splits a list of SignInTaskInfo into one invite
 * task, drawn in a fixed invite block, and the remaining tasks, drawn as rows in a RecyclerView
 * through the nested SignInTaskAdapter. Numbers in the invite texts and rows are styled with Lato
 * typeface spans. Clicks on the block and on rows are handled by task type, leading to statistics
 * calls, a share dialog, toasts or activity starts. The adapter is attached in init, and each
 * setData call rebuilds the row list and registers the click handlers again.
 */
package com.mitaren.yinghuochong.ui.module.home.signin.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.setOnItemClickDelayListenerDelay
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.common.utils.SystemClickUtil
import com.mitaren.yinghuochong.databinding.ViewSignInHeaderTaskBinding
import com.mitaren.yinghuochong.model.SignInTaskInfo
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity

/**
 * Custom FrameLayout that inflates its own layout, so it can be used from XML or code through the
 * JvmOverloads constructors.
 */
class SignInHeaderTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * at construction.
     */
    private val binding =
        ViewSignInHeaderTaskBinding.inflate(LayoutInflater.from(context), this, true)

    //创建字体
    private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)

    /**
     * Precondition: data must contain at least one INVITE_FRIEND entry, or reading the lateinit
     * inviteTask below throws UninitializedPropertyAccessException. Constant.userInfo must be
     * non-null whenever a BUY_GRADE entry is present or a click fires.
     */
    fun setData(data: List<SignInTaskInfo>) {
        // Cleared first so that repeated calls replace the rows instead of adding to them.
        mTaskList.clear()
        // 拆分邀请任务与列表任务
        data.forEach {
            // If several INVITE_FRIEND entries arrive, the last one wins, because each one
            // overwrites inviteTask.
            if (it.type == "INVITE_FRIEND") {
                inviteTask = it
            } else {
                // A BUY_GRADE task is kept only for accounts whose sub_account is false. For
                // example, for a sub-account the input [INVITE_FRIEND, SHARE_RANK, BUY_GRADE]
                // yields the rows [SHARE_RANK].
                if (it.type == "BUY_GRADE") {
                    Constant.userInfo!!.run {
                        //当且仅当不是子账号是添加
                        if (!sub_account) {
                            mTaskList.add(it)
                        }
                    }
                } else {
                    mTaskList.add(it)
                }

            }
        }
        //设置邀请数据
        binding.tvSignInInviteProgress.text =
            SpannableStringUtils.getBuilder().appendStr("您有邀请积分待领取")
                .appendStr("${inviteTask.over_count}").setTextTypeFace(customTypefaceSpan)
                .setForegroundColor(
                    ContextCompat.getColor(context, R.color.cl_yellow1)
                ).appendStr("/${inviteTask.total_count}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("人")
                .create()
        // For points 10 and total_count 5, this reads "每邀请一位用户注册，可获10积分，最多邀请5人", with 10 and 5 in
        // the Lato span.
        binding.tvSignInInviteReward.text =
            SpannableStringUtils.getBuilder().appendStr("每邀请一位用户注册，可获")
                .appendStr("${inviteTask.points}").setTextTypeFace(customTypefaceSpan)
                .appendStr("积分，最多邀请")
                .appendStr("${inviteTask.total_count}").setTextTypeFace(customTypefaceSpan)
                .appendStr("人")
                .create()
        //按钮
        binding.tvSignInInvite.text =
            SpannableStringUtils.getBuilder().appendStr("领").appendStr("${inviteTask.points}")
                .setTextTypeFace(customTypefaceSpan).appendStr("积分").create()

        //邀请友人点击
        binding.llSignInTaskInvite.clickDelay {
            // Users without an invitation code get a toast that names their grade through
            // MemberUtils.gradeToString, and no dialog opens.
            if (Constant.userInfo!!.invitation_code.isNullOrEmpty()) {
                ToastUtils.showShortToast("${MemberUtils.gradeToString(Constant.userInfo!!.grade)}暂不支持参与邀请活动哦")
                return@clickDelay
            }
            //已经完成过就不再进行邀请
            if (!inviteTask.over) {
                //统计点击次数
                StatisticsUtils.request("p_pointsMall", "c_points_invite_friend")
                // Opens the share dialog with the invite link from Constant.getInvite() and the
                // task points converted to Int. The trailing lambda is empty, so nothing runs
                // after the dialog's callback.
                DialogManage.shareUrlDialog(
                    context,
                    "推荐给你这款直播电商数据分析神器！",
                    "新用户添加客服立领会员",
                    Constant.getInvite(),
                    inviteTask.points.toInt()
                ) {
                }
            }
        }

        //根据数据创建列表
        getSignInTaskAdapter().setList(mTaskList)
        // Row clicks are registered on every setData call. Each registration replaces the
        // adapter's previous listener.
        getSignInTaskAdapter().setOnItemClickDelayListenerDelay { adapter, view, position ->

            if (SystemClickUtil.isDoubleClick()) {
                // A double click detected by SystemClickUtil is ignored before any row is looked
                // up.
                return@setOnItemClickDelayListenerDelay
            }
            // position indexes mTaskList directly. This holds because the adapter was just given
            // mTaskList in the same filtered order.
            val item = mTaskList[position]
            // For SHARE_RANK, SHARE_USER and MONITOR_USER, a finished task (over true) does
            // nothing. BUY_GRADE is not gated on over.
            when (item.type) {
                //完成信息完善
                "INFORMATION_PERFECT" -> {
                    item.over
                }
                //查看榜单任务
                "SHARE_RANK" -> {
                    if (!item.over) {
                        //统计点击次数
                        StatisticsUtils.request("p_pointsMall", "c_points_share_rank")
                        //进入功能详情
                        FunctionDetailActivity.start("18")
                    }

                }
                //查看人物详情任务
                "SHARE_USER" -> {
                    if (!item.over) {
                        //统计点击次数
                        StatisticsUtils.request("p_pointsMall", "c_points_share_user")
                        //进入人物详情
                        CommonHtmlActivity.start(Constant.rankUserDetail("4195355415549012"), "人物详情")
                    }
                }
                //购买会员任务
                "BUY_GRADE" -> {
                    // Sub-accounts may still reach this branch if setData ran before the flag
                    // changed, so the flag is checked again at click time.
                    if (Constant.userInfo!!.sub_account) {
                        ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                    } else {
                        //统计点击次数
                        StatisticsUtils.request("p_pointsMall", "c_points_buy_grade")
                        UpgradeMemberActivity.start("p_pointsMall")
                    }
                }
                //监控直播间内容
                "MONITOR_USER" -> {
                    if (!item.over) {
                        //统计点击次数
                        StatisticsUtils.request("p_pointsMall", "c_points_monitor_user")
                        //进入人物详情 订阅直播间
                        CommonHtmlActivity.start(Constant.rankUserDetail("4195355415549012"), "人物详情")
                    }
                }

            }
        }

    }

    /**
     * Single access point for the one lazily created adapter, shared by init and setData.
     */
    private fun getSignInTaskAdapter(): SignInTaskAdapter {
        return signInTaskAdapterDelegate
    }

    /**
     * Declared above the init block on purpose. Property initializers and init blocks run in
     * declaration order, so moving this below init would leave the delegate unset when init calls
     * getSignInTaskAdapter.
     */
    private val signInTaskAdapterDelegate by lazy {
        SignInTaskAdapter()
    }

    /**
     * Attaches the adapter once at construction. setData then only swaps its data.
     */
    init {
        binding.rvSignInTaskRecyclerView.adapter = getSignInTaskAdapter()
        //监听事件
        initListener()
    }


    /**
     * Binds one SignInTaskInfo per row from item_sign_in_task_layout, choosing the icon from type
     * and the reward area from over.
     */
    class SignInTaskAdapter : BaseQuickAdapter<SignInTaskInfo, BaseViewHolder>(R.layout.item_sign_in_task_layout) {
        //创建字体
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)
        private val customTypefaceSpanBold = CustomTypefaceSpan("", AppApplication.instance.latoBold)

        /**
         * Rows are recycled, so both branches of the over check set text, color, background and
         * arrow visibility. This keeps a reused row from showing a previous item's state.
         */
        override fun convert(holder: BaseViewHolder, item: SignInTaskInfo) {
            //设置icon
            item.let {
                // Only these five type values set an icon.
                when (item.type) {
                    "INFORMATION_PERFECT" -> {//完成信息完善
                        holder.setImageResource(R.id.iv_sign_in_task_item_head, R.drawable.ic_sign_in_task_information_perfect)
                    }
                    "SHARE_RANK" -> {//查看榜单任务
                        holder.setImageResource(R.id.iv_sign_in_task_item_head, R.drawable.ic_sign_in_task_share_user)
                    }

                    "SHARE_USER" -> {//查看人物详情任务
                        holder.setImageResource(R.id.iv_sign_in_task_item_head, R.drawable.ic_sign_in_task_share_rank)
                    }

                    "BUY_GRADE" -> {//购买会员任务
                        holder.setImageResource(R.id.iv_sign_in_task_item_head, R.drawable.ic_sign_in_task_buy_grade)
                    }

                    "MONITOR_USER" -> {//人物详情直播间
                        holder.setImageResource(R.id.iv_sign_in_task_item_head, R.drawable.ic_sign_in_task_moniyor_user)
                    }
                }
            }
            //设置标题
            holder.setText(R.id.tv_sign_in_task_item_title, item.title)
            //设置积分
            holder.getView<TextView>(R.id.tv_sign_in_task_item_integral).text =
                SpannableStringUtils.getBuilder().appendStr("领").appendStr("${item.points}")
                    .setTextTypeFace(customTypefaceSpan).appendStr("积分").create()

            val tvGet = holder.getView<TextView>(R.id.tv_sign_in_task_item_get)
            val ivGet = holder.getView<ImageView>(R.id.iv_sign_in_task_item_get)
            val flGet = holder.getView<LinearLayout>(R.id.fl_sign_in_task_item_get)
            // For a finished task, the button shows a gray "已完成" on a gray background and the
            // arrow is hidden. For an unfinished task with points 20, it shows "+20" in Lato bold
            // on a yellow background with the arrow visible.
            if (item.over) {
                tvGet.setTextColor(ContextCompat.getColor(context, R.color.cl_gray2))
                tvGet.text = "已完成"
                flGet.setBackgroundResource(R.drawable.bg_gray4_rounded15)
                ivGet.isVisible = false
            } else {
                ivGet.isVisible = true
                tvGet.setTextColor(ContextCompat.getColor(context, R.color.cl_fixed_font))
                tvGet.text = SpannableStringUtils.getBuilder().appendStr("+${item.points}")
                    .setTextTypeFace(customTypefaceSpanBold).create()
                flGet.setBackgroundResource(R.drawable.bg_yellow_change_rounded15)
            }

        }

    }


    /**
     * Assigned only in setData from the INVITE_FRIEND entry, and read by the invite texts and the
     * invite click handler.
     */
    private lateinit var inviteTask: SignInTaskInfo
    /**
     * Declared after init. This works only because init never touches the list; it is filled in
     * setData and read by the row click handler.
     */
    private var mTaskList = arrayListOf<SignInTaskInfo>()
    private fun initListener() {

    }
}
