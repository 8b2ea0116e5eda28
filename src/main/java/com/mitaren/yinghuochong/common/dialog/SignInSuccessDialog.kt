/*
 * Shows a full-screen sign-in reward popup whose texts are built from a SignInModel. setData must
 * run before the popup's onCreate, because onCreate reads the model once to fill the streak,
 * points and optional membership lines. The confirm button closes the popup. getGradeName supplies
 * the membership suffix for the grade number.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSignInSuccessBinding
import com.mitaren.yinghuochong.model.SignInModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.impl.FullScreenPopupView

class SignInSuccessDialog(context: Context) :
    FullScreenPopupView(context) {

    /**
     * Stays uninitialized until setData is called; onCreate checks isInitialized before reading
     * it.
     */
    private lateinit var mSignInModel: SignInModel
    private lateinit var binding: DialogSignInSuccessBinding
    /**
     * One span instance carries the Lato Medium typeface for the numeric segments of both texts.
     */
    private val customTypefaceSpan =
        CustomTypefaceSpan("", AppApplication.instance.latoMedium)
    private lateinit var listener: (() -> Unit)
    var pe: String = ""
    var ce: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = DialogSignInSuccessBinding.bind(contentView)

        // setData 可能尚未调用，此时数据还未初始化
        if (this::mSignInModel.isInitialized) {
            // The typeface call follows the days segment. For example, continuous_days 5 gives
            // "连续签到5天" with the number in Lato Medium.
            binding.tvSignDialogDay.text = SpannableStringUtils.getBuilder()
                .appendStr("连续签到")
                .appendStr("${mSignInModel.continuous_days}")
                .setTextTypeFace(customTypefaceSpan)
                .appendStr("天")
                .create()
            // The points number gets the typeface, a size of 22sp converted to pixels and the
            // cl_yellow8 colour, between the plain prefix and suffix.
            binding.tvSignDialogIntegral.text = SpannableStringUtils.getBuilder()
                .appendStr("签到成功获得")
                .appendStr("${mSignInModel.points}")
                .setTextTypeFace(customTypefaceSpan)
                .setTextSize(DensityUtils.sp2px(22f))
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cl_yellow8
                    )
                )
                .appendStr("积分")
                .create()
            // A grade config produces a line such as "7天SVIP会员" for day 7 and grade 3. The `!!`
            // requires grade to be non-null whenever the config is present.
            if (mSignInModel.give_grade_config != null) {
                val give_grade_config = mSignInModel.give_grade_config
                binding.tvSignDialogVipDay.text = SpannableStringUtils.getBuilder()
                    .appendStr("${give_grade_config?.day}")
                    .setTextTypeFace(customTypefaceSpan)
                    .appendStr(getGradeName(give_grade_config?.grade!!))
                    .create()
            } else {
                // GONE removes the membership line from the layout when no config is present.
                binding.tvSignDialogVipDay.visibility = View.GONE
            }
        }

        // Dismissing is the only action this button performs.
        binding.btnSignInDialogKnow.clickDelay {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sign_in_success

    fun setData(signInModel: SignInModel) {
        mSignInModel = signInModel
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

     /**
      * Maps grade 1, 2, 3 and 6 to their suffixes. Any other value, such as 4, falls back to the
      * VIP suffix. Every suffix starts with "天" so it reads directly after the day count.
      */
     fun getGradeName(grade: Int): String {
        return when (grade) {
            1 -> {
                "天VIP会员"
            }
            2 -> {
                "天专业版会员"
            }
            3 -> {
                "天SVIP会员"
            }
            6 -> {
                "天旗舰版会员"
            }
            else -> {
                "天VIP会员"
            }
        }
    }
}
