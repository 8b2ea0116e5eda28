/*
 * Shows a full-screen first-purchase offer popup. On creation it reads the packages in
 * Constant.isFirstPurchase and writes the largest saving into a styled hint. It then loads an
 * optional image and starts a three-minute countdown. setImg must be called before the popup is
 * created, because onCreate reads imgUrl only once. The close button and timer expiry both run the
 * close callback and then dismiss, while the buy button runs the confirm callback and then
 * dismisses.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.os.CountDownTimer
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.DensityUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.DialogNewUsersFirstPurchaseBinding
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.lxj.xpopup.impl.FullScreenPopupView

//新人首购
class NewUsersFirstPurchaseDialog(context: Context) : FullScreenPopupView(context) {
    private lateinit var binding: DialogNewUsersFirstPurchaseBinding
    private lateinit var listener: () -> Unit
    private lateinit var listenerClose: () -> Unit
    lateinit var countDownTimer: CountDownTimer
    lateinit var imgUrl: String
    var pe: String = ""
    var ce: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_users_first_purchase
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogNewUsersFirstPurchaseBinding.bind(contentView)
        // The !! throws if Constant.isFirstPurchase is null, so the popup must only be shown after
        // that value is set.
        val userBean = Constant.isFirstPurchase!!
        //计算出最大优惠
        var reduce = 0.0
        // Keeps the largest original_price minus new_user_price: with packages (3000, 1000) and
        // (2000, 1500), reduce ends at 2000. If the list is empty or every gap is negative, reduce
        // stays 0.
        for (packageBean in userBean.grade_package) {
            if (reduce <= packageBean.original_price - packageBean.new_user_price) {
                reduce = packageBean.original_price - packageBean.new_user_price
            }
        }
        // Loads the image only when setImg ran before creation; otherwise the layout's own image
        // stays.
        if (::imgUrl.isInitialized) {
            GlideUtils.setImage(
                binding.ivDialogNewUsersFirstPurchaseContent,
                R.drawable.ic_no_banner,
                imgUrl
            )
        }
        // Divides reduce by 100 and truncates it, so 2000 shows as 20 and 1550 shows as 15.
        binding.tvDialogNewUsersFirstPurchaseHint.text =
            SpannableStringUtils.getBuilder().appendStr("首月尝鲜价 最高直降")
                .appendStr((reduce / 100).toInt().toString())
                .setTextSize(DensityUtils.sp2px(30f))
                .setTextTypeFace(
                    TypefaceUtils.customTypefaceSpan(
                        AppApplication.instance.latoBold
                    )
                )
                .setForegroundColor(context.getColor(R.color.cl_red12))
                .appendStr("元").create()
        countDown()
        initListener()
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        // Cancels any earlier timer before replacing it, so two timers never write the same
        // digits.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Runs for 180000 ms with a 100 ms tick, so the tenths digit can change on every tick.
        countDownTimer = object : CountDownTimer(3 * 60 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // 计算分钟
                val min = millisUntilFinished / 1000 / 60
                // 计算秒
                val sec = (millisUntilFinished / 1000) % 60
                // 计算十分之一秒
                val ms = (millisUntilFinished / 100) - (sec * 10) - (min * 60 * 10)
                // At 125300 ms left, min=2, sec=5 and ms=1253-50-1200=3, so the five digits read
                // 0,2,0,5,3. min stays below 10 because the timer starts at three minutes.
                binding.tvDialogNewUsersFirstPurchaseNum1.text = (min / 10).toString()
                binding.tvDialogNewUsersFirstPurchaseNum2.text = (min % 10).toString()
                binding.tvDialogNewUsersFirstPurchaseNum3.text = (sec / 10).toString()
                binding.tvDialogNewUsersFirstPurchaseNum4.text = (sec % 10).toString()
                binding.tvDialogNewUsersFirstPurchaseNum5.text = (ms).toString()
            }

            // Expiry is handled like the close button: the close callback runs, then the popup is
            // dismissed.
            override fun onFinish() {
                if (::listenerClose.isInitialized) {
                    listenerClose.invoke()
                }
                dismiss()
            }
        }.start()
    }

    private fun initListener() {
        binding.ivDialogNewUsersFirstPurchaseClose.clickDelay {
            // The isInitialized check lets the popup close even when setOnConfirmListener was
            // never called.
            if (::listenerClose.isInitialized) {
                listenerClose.invoke()
            }
            dismiss()
        }
        binding.tvDialogNewUsersFirstPurchaseBuy.clickDelay {
            if (::listener.isInitialized) {
                listener.invoke()
            }
            dismiss()
        }
    }

    /**
     * Stores both callbacks together. They are read only when a button is tapped or the timer
     * ends, so this may be called after creation.
     */
    fun setOnConfirmListener(listener: () -> Unit, listenerClose: () -> Unit) {
        this.listener = listener
        this.listenerClose = listenerClose
    }

    fun setImg(img: String) {
        imgUrl = img
    }
}
