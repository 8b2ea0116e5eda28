/*
 * Shows a full-screen retention offer: callers pass the model, price, month and grade through the
 * setters before the popup is created, and onCreate then builds the duration and plan text once
 * and starts a three-minute countdown. The countdown updates the timer digits every 100 ms and
 * dismisses the popup when it ends. Closing or cancelling appends the offer id and month to
 * Constant.userPayActiveId, while paying calls the confirm listener and appends nothing. onDismiss
 * also stops the timer.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.os.CountDownTimer
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.DialogPayRetrieveActiveBinding
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlin.math.absoluteValue

/**
 * Description: 挽回优惠
 */
class PayRetrieveActiveDialog(context: Context) : FullScreenPopupView(context) {
    var pe = ""
    var ce = ""
    internal lateinit var payRetrieveModel: PayRetrieveModel
    internal lateinit var price: String
    private lateinit var month: String
    internal lateinit var grade: String
    private lateinit var binding: DialogPayRetrieveActiveBinding
    /**
     * Public lateinit, so each cancel first checks isInitialized; it stays uninitialized when the
     * offer data was not set.
     */
    lateinit var countDownTimer: CountDownTimer
    override fun getImplLayoutId() = R.layout.dialog_pay_retrieve_active

    internal lateinit var listener: () -> Unit

    override fun onCreate() {
        super.onCreate()
        binding = DialogPayRetrieveActiveBinding.bind(contentView)
        binding.tvDialogPayRetrieveActiveTime1.typeface =
            AppApplication.getInstance().latoMedium
        binding.tvDialogPayRetrieveActiveTime2.typeface =
            AppApplication.getInstance().latoMedium
        binding.tvDialogPayRetrieveActiveTime3.typeface =
            AppApplication.getInstance().latoMedium
        binding.tvDialogPayRetrieveActiveTime4.typeface =
            AppApplication.getInstance().latoMedium
        binding.tvDialogPayRetrieveActiveTime5.typeface =
            AppApplication.getInstance().latoMedium

        // The text is filled and the countdown started only when the model, price and grade are
        // all set; otherwise the layout defaults stay and no timer runs, but the buttons are still
        // wired.
        if (::payRetrieveModel.isInitialized && ::price.isInitialized && ::grade.isInitialized) {
            binding.tvDialogPayRetrieveActiveDuration.text = SpannableStringUtils.getBuilder()
                .appendStr(payRetrieveModel.day.toString())
                .setTextTypeFace(
                    TypefaceUtils.customTypefaceSpan(
                        AppApplication.getInstance().latoBold
                    )
                )
                .appendStr("天")
                .setTextSize(DensityUtils.sp2px(12f))
                .create()
            // A positive month reads as months and any other value as days, using the absolute
            // number: "3" gives "3个月" and "-7" gives "7天".
            binding.tvDialogPayRetrieveActiveVipPlatter.text =
                SpannableStringUtils.getBuilder()
                    .appendStr(MemberUtils.gradeToString(grade))
                    .appendStr(
                        month.toInt().absoluteValue.toString()
                    )
                    .setTextTypeFace(
                        TypefaceUtils.customTypefaceSpan(
                            AppApplication.getInstance().latoMedium
                        )
                    )
                    .appendStr(if (month.toInt() > 0) "个月" else "天")
                    .appendStr("¥$price")
                    .setTextTypeFace(
                        TypefaceUtils.customTypefaceSpan(
                            AppApplication.getInstance().latoBold
                        )
                    )
                    .setForegroundColor(context.getColor(R.color.cl_brown1))
                    .create()

            countDown()
        }
        initListener()
    }

    private fun countDown() {
        // Cancels an earlier timer so that two timers never write to the same digit views.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Runs for 180000 ms with a tick every 100 ms.
        countDownTimer = object : CountDownTimer((1000 * 60 * 3).toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                // With 125430 ms left, minute = 2, second = 125 - 120 = 5 and msec = 1254 - 50 -
                // 1200 = 4, so the last value is the tenths-of-a-second digit.
                val minute = millisUntilFinished / 1000 / 60                                                                                    //计算差多少分
                val second = millisUntilFinished / 1000 - minute * 60                                           //计算差多少秒
                val msec = millisUntilFinished / 100 - second * 10 - minute * 600                          //计算差多少毫秒
                binding.tvDialogPayRetrieveActiveTime2.text = minute.toString()
                // Splits the seconds into tens and units digits, so 5 seconds shows as "0" and
                // "5".
                binding.tvDialogPayRetrieveActiveTime3.text = (second / 10).toString()
                binding.tvDialogPayRetrieveActiveTime4.text = (second - second / 10 * 10).toString()
                binding.tvDialogPayRetrieveActiveTime5.text = msec.toString()
            }

            // Time ran out: the popup closes without recording the offer in
            // Constant.userPayActiveId.
            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    /**
     * Stops the ticks so they no longer write to the views of a dismissed popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    private fun initListener() {
        binding.ivClose.clickDelay {
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            // Records the declined offer as ",id-month", for example ",12-3" for id 12 and month
            // "3".
            Constant.userPayActiveId += "," + payRetrieveModel.id.toString() + "-" + month
            dismiss()
        }
        binding.tvDialogPayRetrieveActiveCancel.clickDelay {
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            Constant.userPayActiveId += "," + payRetrieveModel.id.toString() + "-" + month
            dismiss()
        }
        // Paying calls the listener only if one was set, and unlike closing it records no offer
        // id.
        binding.tvDialogPayRetrieveActivePay.clickDelay {
            if (::listener.isInitialized) {
                listener.invoke()
            }
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            dismiss()
        }
    }

    /**
     * These setters only store values; onCreate reads them once, so they must be called before the
     * popup is created.
     */
    fun setData(payRetrieveModel: PayRetrieveModel) {
        this.payRetrieveModel = payRetrieveModel
    }

    fun setPrice(price: String) {
        this.price = price
    }

    fun setMonth(month: String) {
        this.month = month
    }

    fun setGrade(grade: String) {
        this.grade = grade
    }

    /**
     * Called from the pay button, before the timer is cancelled and the popup dismissed.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
