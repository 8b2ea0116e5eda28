/*
 * Shows a seven-day sign-in panel with the points and membership days each day gives, the current
 * points, a reminder switch and make-up sign-in for missed days. The init block gathers the first
 * six day items into mList and labels them, while day seven is always reached through
 * binding.itemDay7. setRule fills the rewards and stores the config that the rule dialog and
 * make-up clicks read later. setData marks which days are signed and adds make-up clicks.
 * setViewModel supplies the view model that setSwitch's listener calls.
 */
package com.mitaren.yinghuochong.ui.module.home.signin.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.ItemSignInDayBinding
import com.mitaren.yinghuochong.databinding.ViewSignInHeaderIntegralBinding
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignInStateModel
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.module.home.signin.SignInViewModel
import com.mitaren.yinghuochong.ui.module.home.signin.detail.SignInDetailActivity

// 会员签到带积分
class SignInHeaderIntegralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewSignInHeaderIntegralBinding =
        ViewSignInHeaderIntegralBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds only days one to six, so every loop over mList covers indexes 0 to 5 and day seven is
     * handled apart from it.
     */
    private val mList = ArrayList<ItemSignInDayBinding>()

    /**
     * A single span instance is shared by every builder in this view and is passed to
     * setTextTypeFace after each numeric segment.
     */
    private val customTypefaceSpan =
        CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)
    /**
     * Assigned only by setRule and read by the rule dialog and by make-up clicks.
     */
    private lateinit var mConfig: SignInConfigModel
    private lateinit var mViewModel: SignInViewModel

    init {
        mList.add(binding.itemDay1)
        mList.add(binding.itemDay2)
        mList.add(binding.itemDay3)
        mList.add(binding.itemDay4)
        mList.add(binding.itemDay5)
        mList.add(binding.itemDay6)
        // Each label is built from its zero-based index, so i = 0 gives "第1天" and i = 5 gives
        // "第6天".
        for (i in 0 until mList.size) {
            mList[i].tvSignInDay.typeface = AppApplication.getInstance().latoMedium
            mList[i].tvSignInjf.typeface = AppApplication.getInstance().latoMedium
            mList[i].tvSignInDay.text = SpannableStringUtils.getBuilder().appendStr("第")
                .appendStr("${i + 1}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("天").create()
        }
        binding.itemDay7.tvSignInDay.text = SpannableStringUtils.getBuilder().appendStr("第")
            .appendStr("7")
            .setTextTypeFace(customTypefaceSpan)
            .appendStr("天").create()
        initListener()
    }

    /**
     * 设置开关
     */
    fun setSwitch(isOpen: Boolean) {
        // Any earlier listener is removed and the state is assigned before this listener is
        // attached, so this assignment does not fire a listener.
        binding.swSignInHintSwitch.setOnCheckedChangeListener(null)
        binding.swSignInHintSwitch.isChecked = isOpen

        // Any later change of checked state calls signInRemindCancel, whatever the new value is,
        // and nothing happens until setViewModel has run.
        binding.swSignInHintSwitch.setOnCheckedChangeListener { _, _ ->
            if (this::mViewModel.isInitialized) {
                mViewModel.signInRemindCancel()
            }
        }
    }

    fun setIntegral(signIntegralModel: SignIntegralModel) {
        binding.tvSignInIntegralNow.text = signIntegralModel.points
    }

    fun setRule(config: SignInConfigModel) {

        this.mConfig = config
        // Both lists are indexed up to 6, so each needs at least seven entries. Entries in grade
        // may be null.
        val point = config.day_points_config
        val grade = config.day_give_grade_config
        //所有天积分
        var totalJf = 0
        //所有天加会员天数
        var totalGradeDay = 0
        binding.tvSignInIntegralClearTime.text = "积分过期时间：${config.clear_points_time}"

        // Only days one to six are summed here, and day seven's points are added in the summary
        // below. With 5 points for each of days one to six and 10 for day seven, totalJf is 30 and
        // the summary shows 40.
        for (i in 0 until mList.size) {
            mList[i].tvSignInjf.text = SpannableStringUtils.getBuilder()
                .appendStr("${point[i].toInt()}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("积分").create()
            totalJf += point[i].toInt()
            // A null entry leaves that day's member tag as the layout or an earlier call left it.
            if (grade[i] != null) {
                val info = grade[i]!!
                totalGradeDay += info.day
                mList[i].tvSignInGetVipDay.visibility = View.VISIBLE
                mList[i].tvSignInGetVipDay.text = SpannableStringUtils.getBuilder()
                    .appendStr("${info.day}")
                    .setTextTypeFace(customTypefaceSpan)
                    .appendStr("天会员").create()
            }
        }

        // Day seven's grade entry decides the summary. Without it, only the points are shown. With
        // it, "+N" and a grade name are added, where N is the total of member days. If day three
        // gives 1 day and day seven gives 3 days at grade 1, the summary ends "+4天VIP会员".
        val signInGradeModel = grade[6]
        val totalJfBuilder = SpannableStringUtils.getBuilder()
            .appendStr("连续签到")
            .appendStr("7")
            .setTextTypeFace(customTypefaceSpan)
            .appendStr("天可获得")
            .appendStr("${totalJf + point[6].toInt()}")
            .setTextTypeFace(customTypefaceSpan)
            .appendStr("积分")
        if (signInGradeModel == null) {
            binding.tvSignInDayDescribe.text = totalJfBuilder.create()
            // When day seven gives no member days, its member tag slot shows day seven's points
            // instead.
            binding.itemDay7.tvSignInGetVipDay.text = SpannableStringUtils.getBuilder()
                .appendStr("${point[6].toInt()}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("积分").create()
        } else {
            totalGradeDay += signInGradeModel.day
            binding.tvSignInDayDescribe.text = totalJfBuilder
                .appendStr("+${totalGradeDay}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr(getGradeName(signInGradeModel.grade))
                .create()

            binding.itemDay7.tvSignInGetVipDay.text = SpannableStringUtils.getBuilder()
                .appendStr("${signInGradeModel.day}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("天会员")
                .appendStr("+${point[6].toInt()}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("积分")
                .create()
        }

    }

    /**
     * 设置签到状态
     */
    fun setData(model: SignInStateModel) {
        //是否签到
        val stateList = model.sign_info
        //签到日期
        val dateList = model.date_info

        // The loop runs over as many entries as sign_info has. Index 6 only sets day seven's
        // selected state: it gets no icon change and no make-up click.
        for (i in 0 until stateList.size) {
            if (i == 6) {
                binding.itemDay7.llItemSignInDay.isSelected = stateList[i]
            } else {
                mList[i].llItemSignInDay.isSelected = stateList[i]
                if (stateList[i]) {
                    mList[i].ivSignInDayIcon
                        .setImageResource(R.drawable.ic_sign_in_jifen_choose)
                } else {
                    // Dates are compared as whole numbers, and a non-numeric string throws. An
                    // unsigned day before today gets the make-up icon, and today or a later day
                    // gets the plain icon.
                    if (dateList[i].toInt() < model.today.toInt()) {
                        mList[i].ivSignInDayIcon
                            .setImageResource(R.drawable.ic_sign_in_jifen_bq)
                    } else { // 签到
                        mList[i].ivSignInDayIcon
                            .setImageResource(R.drawable.ic_sign_in_jifen)
                    }
                }
                supplementarySignatureListener(
                    mList[i].llItemSignInDay,
                    stateList[i],
                    dateList[i],
                    model.today,
                    i
                )
            }
        }
        binding.tvSignInDayCount.text = SpannableStringUtils.getBuilder()
            .appendStr("连续签到")
            .appendStr("${model.continuous_days}")
            .setTextTypeFace(customTypefaceSpan)
            .appendStr("天").create()
    }

    /**
     * 补签
     */
    fun supplementarySignatureListener(
        view: View,
        isSign: Boolean,
        date: String,
        today: String,
        index: Int
    ) {
        // Today and later days return here without a click handler, and so do days already signed.
        if (date.toInt() >= today.toInt()) {
            return
        }
        if (isSign) {
            return
        }
        view.clickDelay {
            // Constant.userInfo must be non-null here. A user without an invitation code gets a
            // toast naming their grade and no dialog.
            if (Constant.userInfo!!.invitation_code.isNullOrEmpty()) {
                ToastUtils.showShortToast("${MemberUtils.gradeToString(Constant.userInfo!!.grade)}暂不支持参与邀请活动哦")
                return@clickDelay
            }
            // Opens the share dialog with the invite link for the missed date and the points that
            // day gives in the stored config. Its callback is empty.
            DialogManage.shareUrlDialog(context,
                "推荐给你这款直播电商数据分析神器！",
                "新用户添加客服立领会员",
                Constant.getInvite(date),
                mConfig.day_points_config[index].toInt()) {

            }
        }
    }

    fun initListener() {
        binding.ivSignInIntegralDetail.clickDelay {
            SignInDetailActivity.start()
        }
        binding.tvSignInIntegralRule.clickDelay {
            // The tap does nothing until setRule has stored a config.
            if (this::mConfig.isInitialized) {
                DialogManage.signInRuleDialog(context, mConfig.description)
            }
        }
    }


    fun setViewModel(viewModel: SignInViewModel) {
        mViewModel = viewModel
    }

    /**
     * Maps a grade code to the suffix shown after the day count. Codes 1, 2, 3 and 6 have their
     * own text, and any other code falls back to the same text as 1.
     */
    fun getGradeName(grade: Int): String {
        return when (grade) {
            2 -> {
                "天专业版会员"
            }
            1 -> {
                "天VIP会员"
            }
            6 -> {
                "天旗舰版会员"
            }
            3 -> {
                "天SVIP会员"
            }
            else -> {
                "天VIP会员"
            }
        }
    }

}
