/*
 * Shows a full-screen offer naming one member package and its price, then hands the user's close
 * or buy choice to callbacks. On creation it picks a package key from the user's grade, takes that
 * package's activity price if an activity is running now or its normal price otherwise, and writes
 * the whole-yuan amount into a styled sentence. Constant.userInfo and Constant.memberInfoModel
 * must be filled before onCreate runs, or the !! checks throw. The callbacks are read only when a
 * button is tapped, so setOnConfirmListener may be called any time before then.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.DialogOrdinaryUsersTimeLimitPurchaseBinding
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Date

/**
 * 普通用户限时购买弹窗
 */
class OrdinaryUsersTimeLimitPurchaseDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogOrdinaryUsersTimeLimitPurchaseBinding

    private var listener: (() -> Unit)? = null
    private var listenerClose: (() -> Unit)? = null

    var pe = ""

    var ce: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = DialogOrdinaryUsersTimeLimitPurchaseBinding.bind(this.contentView)

        var priceKey = "EVIP"

        // Grade EVIP keeps the key EVIP; any other grade takes the key MemberUtils works out from
        // the user grade packages.
        if (Constant.userInfo!!.grade != "EVIP") {
            priceKey =
                MemberUtils.getVipTypeGrade(Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>, MemberUtils.vipUpgrade())
        }
        // Uses the first entry listed under the key; a missing key or null entry throws, and an
        // empty list throws an index error.
        val vip = Constant.memberInfoModel!!.item_package[priceKey]!![0]!!


        val currentTime = Date().time
        // The activity price is used only when it is above zero and the current time in
        // milliseconds lies strictly between start and end; e.g. at exactly end time the normal
        // price applies.
        val money =
            if (vip.activity_price > 0
                && vip.activity_start_time < currentTime
                && ( currentTime < vip.activity_end_time)
            )vip.activity_price
            else vip.price

        // Divides by 100 and drops any fraction, so 19950 gives 199.
        val startMoney = (money / 100).toInt()

        binding.tvDialogOrdinaryUsersFirstPurchaseContent.text = SpannableStringUtils.getBuilder()
            .appendStr("只需").appendStr(startMoney.toString()).setTextSize(DensityUtils.sp2px(28f))
            .setForegroundColor(context.getColor(R.color.cl_red12))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.getLatoBold()))
            .appendStr("元即可抢购").appendStr(MemberUtils.gradeToString(priceKey))
            .setForegroundColor(context.getColor(R.color.cl_red12)).appendStr("\n解锁更多直播电商数据").create()


        initListener()
    }

    private fun initListener() {

        // Runs the close callback first and then dismisses; with no callback set it only
        // dismisses.
        binding.ivDialogOrdinaryUsersFirstPurchaseClose.clickDelay {
            listenerClose?.invoke()

            dismiss()
        }
        binding.tvDialogOrdinaryUsersFirstPurchaseBuy.clickDelay {
            listener?.invoke()

            dismiss()
        }
    }


    /**
     * 用户选择了确定
     */
    fun setOnConfirmListener(listener: () -> Unit,listenerClose: () -> Unit) {
        // Replaces any callbacks set earlier.
        this.listener = listener
        this.listenerClose = listenerClose
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ordinary_users_time_limit_purchase
    }


}
