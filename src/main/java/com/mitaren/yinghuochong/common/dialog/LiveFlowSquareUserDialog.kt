/*
 * Shows one live broadcast's ranking details in a centered popup. The caller passes the broadcast
 * record through setData and a level map through setMap, and both must be set before the popup is
 * created. onCreate then fills every label from them. If either is missing, the views keep their
 * layout defaults, but the click handlers are still attached. Every control dismisses the popup.
 * The account row also opens a detail web page, and the "more" button runs the confirm callback
 * once dismissal finishes.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.View
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils.getBuilder
import com.mitaren.library_base.util.StringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.DialogLiveFlowSquareUserBinding
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.ralvatec.recoups.common.util.DateUtil
import com.lxj.xpopup.core.CenterPopupView

class LiveFlowSquareUserDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogLiveFlowSquareUserBinding
    /**
     * The medium span is used for the value text of the smaller labels. The bold span below styles
     * the large headline figures.
     */
    private val customTypefaceSpan = CustomTypefaceSpan(
        "",
        AppApplication.instance.getLatoMedium()
    )
    private val customTypefaceSpanBold = CustomTypefaceSpan(
        "",
        AppApplication.instance.getLatoBold()
    )
    /**
     * Optional. It is invoked only from the "more" button, after the dismiss animation completes.
     */
    private var onConfirmListener: (() -> Unit)? = null
    private lateinit var data: LiveRealRankModel
    private lateinit var map: Map<String, Any?>

    override fun onCreate() {
        super.onCreate()
        // contentView holds the layout named by getImplLayoutId, so the binding can only be made
        // here, once the popup has been created.
        binding = DialogLiveFlowSquareUserBinding.bind(contentView)
        // Both lateinit fields are checked, because reading an unset one would throw.
        if (::data.isInitialized && ::map.isInitialized) {
            // Both level keys must hold Int values. A missing key or a value of another type makes
            // the cast throw.
            val levelOne = map["level_one"] as Int
            val levelTwo = map["level_two"] as Int
            // The level combines a letter with a number. For example, levelOne 2 and levelTwo 3
            // give "C4", while levelOne 0 and levelTwo 3 give "E3", because the number is bumped
            // only above level zero.
            binding.tvDialogLiveFlowSquareFlowGrade.text = getBuilder()
                .appendStr("流量等级：")
                .appendStr(getGrade(levelOne) + getGradeNum(levelOne, levelTwo))
                .setTextTypeFace(customTypefaceSpan)
                .create()

            binding.tvDialogLiveFlowSquareRetainedGrade.text = getBuilder()
                .appendStr("留存等级：")
                .appendStr(map["keep_level"].toString())
                .setTextTypeFace(customTypefaceSpan)
                .create()

            GlideUtils.setImgCircleCrop(
                binding.ivDialogLiveFlowSquarePhoto,
                R.drawable.ic_no_head,
                data.cover
            )
            // Ended broadcasts hide the live-state animation. Otherwise it keeps its layout
            // visibility.
            if (data.is_finish) {
                binding.gifDialogLiveFlowSquareState.visibility = View.GONE
            }
            // A null nickname falls back to "--", as does the title below.
            binding.tvDialogLiveFlowSquareTitle.text = data.nickname ?: "--"
            binding.tvDialogLiveFlowSquareAccount.text = getBuilder()
                .appendStr("账号：")
                .appendStr(data.user_data.unique_id)
                .setTextTypeFace(customTypefaceSpan)
                .create()
            binding.tvDialogLiveFlowSquareWorkNum.text = getBuilder()
                .appendStr("作品：")
                .appendStr(data.user_data.aweme_count)
                .setTextTypeFace(customTypefaceSpan)
                .create()
            binding.tvDialogLiveFlowSquareLiveNum.text = getBuilder()
                .appendStr("直播场次：")
                .appendStr(data.user_data.live_count)
                .setTextTypeFace(customTypefaceSpan)
                .create()
            binding.tvDialogLiveFlowSquareLiveTitle.text = data.title ?: "--"
            binding.tvDialogLiveFlowSquareLiveStartTime.text = getBuilder()
                .appendStr("开播时间：")
                .appendStr(DateUtil.format6(data.create_time.toLong()))
                .setTextTypeFace(customTypefaceSpan)
                .create()
            binding.tvDialogLiveFlowSquareLiveTime.text = getBuilder()
                .appendStr("直播时长：")
                .appendStr(DateUtil.formatLongToTimeStr(data.during_time.toLong() / 1000))
                .setTextTypeFace(customTypefaceSpan)
                .create()
            // The badge shows only when the status is exactly 1.
            binding.ivDialogLiveFlowSquareFd.visibility =
                if (data.live_fd_status == 1) View.VISIBLE else View.GONE

            binding.tvDialogLiveFlowSquareDj.text = getBuilder()
                .appendStr("流量层级 ")
                .appendStr(getGrade(levelOne) + getGradeNum(levelOne, levelTwo))
                .setTextTypeFace(customTypefaceSpanBold)
                .setForegroundColor(context.getColor(R.color.cl_yellow8))
                .setTextSize(DensityUtils.dp2px(18f))
                .create()

            // The selling row, together with the online count inside it, is filled only when
            // sell_level is positive. INVISIBLE, unlike GONE, keeps the row's space so the
            // surrounding layout does not shift.
            if (data.sell_level > 0) {
                binding.llDialogLiveFlowSquareDhnl.visibility = View.VISIBLE
                binding.tvDialogLiveFlowSquareDhnl.text = getBuilder()
                    .appendStr("带货能力 ")
                    .appendStr(getGrade(data.sell_level))
                    .setTextTypeFace(customTypefaceSpanBold)
                    .setForegroundColor(context.getColor(R.color.cl_yellow8))
                    .setTextSize(DensityUtils.dp2px(18f))
                    .create()

                binding.tvDialogLiveFlowSquareUserOnline.text = getBuilder()
                    .appendStr("在线人数 ")
                    .appendStr(NumberFormatUtils.formatNum(data.current_user_count.toString()))
                    .setTextTypeFace(customTypefaceSpanBold)
                    .setForegroundColor(context.getColor(R.color.cl_white))
                    .create()
            } else {
                binding.llDialogLiveFlowSquareDhnl.visibility = View.INVISIBLE
            }

            binding.tvDialogLiveFlowSquareUserSite.text = getBuilder()
                .appendStr("场观人数 ")
                .appendStr(NumberFormatUtils.formatNum(data.total_user))
                .setTextTypeFace(customTypefaceSpanBold)
                .setForegroundColor(context.getColor(R.color.cl_white))
                .create()

            // Retention info is shown when there is a keep score or a valid leave ratio in (0, 1]
            if (data.keep_score > 0 || (data.leave_user_count_percent > 0 && data.leave_user_count_percent <= 1)) {
                // The score is formatted even when only the leave-ratio condition passed, so a
                // zero score can appear next to a valid ratio.
                binding.tvDialogFlowSquareKeepType.visibility = View.VISIBLE
                binding.tvDialogFlowSquareKeepType.text = getKeepType(data.keep_type)
                binding.tvDialogFlowSquareLc.text = getBuilder()
                    .appendStr(NumberFormatUtils.formatNum2(data.keep_score.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            } else {
                binding.tvDialogFlowSquareKeepType.visibility = View.GONE
                binding.tvDialogFlowSquareLc.text = "--"
            }

            // Retention is shown as the complement of the leave ratio. For example, 0.25 is passed
            // to percentage2 as 0.75. Ratios of zero, negative or above 1 show "--".
            if (data.leave_user_count_percent > 0 && data.leave_user_count_percent <= 1) {
                binding.tvDialogFlowSquarePercentageLc.text = getBuilder()
                    .appendStr(StringUtils.percentage2(1 - data.leave_user_count_percent))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            } else {
                binding.tvDialogFlowSquarePercentageLc.text = "--"
            }

            binding.tvDialogFlowSquareSellNum.text = getBuilder()
                .appendStr(NumberFormatUtils.formatNumW2(data.last_sales_grow.toString()))
                .setTextTypeFace(customTypefaceSpan)
                .create()
            binding.tvDialogFlowSquareSellMoney.text = getBuilder()
                .appendStr("¥" + NumberFormatUtils.formatNum2((data.last_sales_price / 100).toString()))
                .setTextTypeFace(customTypefaceSpan)
                .create()
        }
        // Listeners are attached whether or not data was supplied.
        initListener()
    }

    private fun initListener() {
        binding.ivDialogClose.clickDelay {
            dismiss()
        }
        binding.llDialogLiveFlowSquareUser.clickDelay {
            // This reads data.live_id, so it relies on setData having been called.
            CommonHtmlActivity.start(Constant.liveDetail(data.live_id), "直播详情")
            dismiss()
        }
        binding.tvDialogFlowSquareMore.clickDelay {
            // dismissWith defers the callback until the popup has finished closing, so the
            // listener runs after this dialog is gone.
            dismissWith {
                if (onConfirmListener != null) {
                    onConfirmListener?.invoke()
                }
            }
        }

    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    /**
     * This must be called before the popup is shown, because onCreate reads the value only once.
     */
    fun setData(data: LiveRealRankModel) {
        this.data = data
    }

    /**
     * The map needs Int entries under "level_one" and "level_two", plus a "keep_level" entry that
     * is shown through toString.
     */
    fun setMap(map: Map<String, Any?>) {
        this.map = map
    }

    /**
     * Values 0 to 5 map to the letters E through S. Any other value yields no letter, leaving only
     * the number in the level text.
     */
    private fun getGrade(value: Int): String {
        return when (value) {
            0 -> "E"
            1 -> "D"
            2 -> "C"
            3 -> "B"
            4 -> "A"
            5 -> "S"

            else -> ""
        }
    }

    /**
     * Adds one to the sub-level for every top level above zero, so level 0 keeps the raw
     * sub-level.
     */
    private fun getGradeNum(levelOne: Int, levelTwo: Int) = if (levelOne > 0) levelTwo + 1 else levelTwo

    /**
     * Keep types 0 to 5 map to fixed labels. Unknown codes produce an empty label while the view
     * stays visible.
     */
    private fun getKeepType(value: Int): String {
        return when (value) {
            0 -> "略低"
            1 -> "中等"
            2 -> "良好"
            3 -> "优秀"
            4 -> "可疑"
            5 -> "注水"
            else -> ""
        }
    }

    /**
     * XPopup inflates this layout into contentView, which onCreate then binds.
     */
    override fun getImplLayoutId() = R.layout.dialog_live_flow_square_user
}
