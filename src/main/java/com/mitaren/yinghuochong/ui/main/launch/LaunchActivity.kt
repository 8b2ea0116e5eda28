/*
 * Runs the splash screen: after the first window focus it shows the agreement dialog on a first
 * run, the welcome page on a first entry, and otherwise the ad loaded by the view model. The ad
 * image starts a countdown that ends in MainActivity. A null countDownTimer means no countdown is
 * running. isFromAd and countDownTimerCancel let onPause and onResume either resume the countdown
 * or leave for MainActivity.
 */
package com.mitaren.yinghuochong.ui.main.launch

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.SPUtils
import com.mitaren.library_base.util.SkipUtils
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.FunctionRoute
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.databinding.ActivityAdBinding
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.main.welcome.WelcomeActivity
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.mitaren.yinghuochong.widget.X5WebView
import me.jessyan.autosize.internal.CancelAdapt

class LaunchActivity : BaseActivity<LaunchViewModel, ActivityAdBinding>(), CancelAdapt {
    private var countDownTimer: CountDownTimer? = null
    private var isFirst = true
    var notificationExtras: String? = null
    /**
     * Each tick overwrites this with the time left, so a timer rebuilt in onResume continues from
     * there; paused at 1800 ms left, it restarts with 1800 ms.
     */
    private var millisInFuture = 3500L //总时间
    var ad: BaseResult<AdModel>? = null
    private var countDownInterval = 1000L
    lateinit var x5WebView: X5WebView
    var countDownTimerCancel = false


    /**
     * 从广告跳转（自己的跳转）
     */
    private var isFromAd = false

    override fun getBindingRoot() {
        setBinding(ActivityAdBinding.inflate(layoutInflater))
    }

    override fun initView() {
        notificationExtras = intent.getStringExtra("notificationExtras")
        x5WebView = X5WebView(mContext)
        mViewModel.getAd()
        AppApplication.getInstance().refreshToken() // 已登录时启动即刷新 token
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes can fire many times, so the flag keeps the launch flow to a single run.
        if (isFirst) {
            isFirstStartApp()
            isFirst = false
        }
    }

    override fun initListener() {
        binding.tvLaunchSkip.clickDelay {
            // With no countdown yet, skip goes straight to MainActivity; otherwise it reuses the
            // timer's onFinish path.
            if (countDownTimer == null) {
                startMainActivity()
            } else {
                countDownTimer?.onFinish()
            }
        }
        binding.ivLaunchAd.clickDelay {
            // Ad clicks do nothing until the image has loaded and the countdown has started.
            if (countDownTimer != null) {
                StatisticsUtils.request("p_open_screen_page", "c_open_screen_page_click")
                if (ad?.data?.target_url!!.trim() == FunctionRoute.upgradeMember) {
                    // The flag is set even when not logged in, so the next onResume still moves on
                    // to MainActivity.
                    isFromAd = true
                    if (Constant.login()) {
                        UpgradeMemberActivity.start("")
                    }
                } else {
                    // "_self" opens the URL in an in-app web page and "_blank" opens the system
                    // browser; any other target value does nothing.
                    if (ad?.data?.target.equals("_self")) {
                        val targetUrl = ad?.data?.target_url!!.trim()
                        val name = ad?.data?.name ?: ""
                        isFromAd = true
                        CommonHtmlActivity.start(targetUrl, name)
                    } else if (ad?.data?.target.equals("_blank")) {
                        val targetUrl = ad?.data?.target_url!!.trim()
                        isFromAd = true
                        SkipUtils.openBrowser(targetUrl)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        //屏蔽回退事件
    }

    private fun isFirstStartApp() {
        //是否是第一次启动app
        if (SPUtils.getBoolean("isFirstStartApp")) {
            isFirstStartWelcome()
        } else {
            // Accepting stores the flag so the dialog is not shown again; refusing exits the app.
            DialogManage.agreementDialog(mContext, {
                SPUtils.put("isFirstStartApp", true)
                isFirstStartWelcome()
            }, {
                AppManager.exitApp()
            })
        }

    }

    private fun isFirstStartWelcome() {
        //是否是第一次进入欢迎页
        if (SPUtils.getBoolean("isFirstStartWelcome")) {
            skip()
        } else {
            // The first entry shows the welcome page and finishes, so no ad is shown on that
            // launch.
            SPUtils.put("isFirstStartWelcome", true)
            WelcomeActivity.start()
            finish()
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private fun skip() {

        /***3秒后倒计时仍未开始则显示跳过按钮*/
        mHandler.postDelayed({
            // The skip button appears if the image has not started a countdown within 3000 ms.
            if (countDownTimer == null) {
                binding.tvLaunchSkip.visibility = View.VISIBLE
            }
        }, 3000)

        // Missing ad data, an image load failure or the error callback all go straight to
        // MainActivity.
        mViewModel.adLiveData.observe(this, {
            ad = it
            if (ad?.data == null) {
                startMainActivity()
            } else {
                GlideUtils.setImageListener(binding.ivLaunchAd, ad?.data?.img_url, {
                    StatisticsUtils.request("p_open_screen_page")
                    // The null check keeps a second image callback from starting a second timer.
                    if (countDownTimer == null) {
                        binding.adRoot.background = null
                        binding.tvLaunchSkip.visibility = View.VISIBLE
                        countDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
                        countDownTimer?.start()
                    }
                }) {
                    startMainActivity()
                }

            }
        }, {
            startMainActivity()
        })
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and flagging here lets onResume restart the countdown with the remaining
        // time.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimerCancel = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from an ad target skips the rest of the splash.
        if (isFromAd) {
            startMainActivity()
        } else {
            if (countDownTimerCancel && countDownTimer == null) {
                binding.adRoot.background = null
                binding.tvLaunchSkip.visibility = View.VISIBLE
                countDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
                countDownTimer?.start()
            }
        }
    }


    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division shows whole seconds; 2999 ms left shows "跳过 2".
            binding.tvLaunchSkip.text = "跳过 ${millisUntilFinished / 1000}"
            this@LaunchActivity.millisInFuture = millisUntilFinished
        }

        override fun onFinish() {
            startMainActivity()
        }

    }

    fun startMainActivity() {
        // Non-empty notification extras are handed to MainActivity; otherwise it is just brought
        // back.
        if (notificationExtras.isNullOrEmpty()) {
            MainActivity.backActivity()
        } else {
            MainActivity.notificationExtras(notificationExtras!!)
        }
        finish()
    }

    override fun onDestroy() {
        destroy(x5WebView)
        countDownTimer?.cancel()
        super.onDestroy()
    }


    /**
     * Stops and clears the web view created in initView before destroying it.
     */
    fun destroy(web: X5WebView) {
        web.run {
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
    }

    companion object {
        fun start(notificationExtras: String) {
            // Uses the same key that initView reads.
            val bundle = bundleOf("notificationExtras" to notificationExtras)
            AppManager.startActivity(LaunchActivity::class.java, bundle)
        }
    }


}
