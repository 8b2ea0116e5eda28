/*
 * Shows a splash advertisement loaded through AppViewModel, then hands control back to
 * MainActivity. initView requests the ad and initData observes the result. A missing ad, a failed
 * request or a failed image load leaves at once, while a loaded image starts a countdown that
 * updates the skip label on each tick and returns to the main screen when it finishes.
 * countDownTimer doubles as the marker that the image loaded. onPause cancels and clears it, and
 * onResume restarts it from the remaining time kept in millisInFuture.
 */
package com.mitaren.yinghuochong.ui.main.ad

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.SkipUtils
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivityAdBinding
import com.mitaren.yinghuochong.model.AdModel
import com.mitaren.yinghuochong.ui.app.AppViewModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity

@SuppressLint("CheckResult")
class AdActivity : BaseActivity<AppViewModel, ActivityAdBinding>() {

  /**
   * Latest result delivered by adLiveData; the image click handler reads it to pick how the target
   * URL opens.
   */
  var ad: BaseResult<AdModel?>? = null
  var countDownTimer: CountDownTimer? = null
  /**
   * Set only when onPause cancelled a running timer, so onResume never starts a countdown before
   * the image has loaded.
   */
  private var timerPaused = false

  /**总时长*/
  var millisInFuture: Long = 3500

  /**倒计时间隔*/
  private var countDownInterval: Long = 1000
  private val mHandler = Handler(Looper.getMainLooper())

  companion object {
    fun start() {
      AppManager.startActivity(AdActivity::class.java)
    }
  }

  override fun getBindingRoot() {
    binding = ActivityAdBinding.inflate(layoutInflater)
  }

  @SuppressLint("SetTextI18n")
  override fun initData() {
    //处理跳过按钮逻辑，开屏加载失败或3秒以上未加载出图片，默认展示跳过按钮，不展示也不影响程序正常执行
    mHandler.postDelayed({
      if (countDownTimer == null) {
        binding.tvLaunchSkip.visibility = View.VISIBLE
      }
    }, 3000)
    mViewModel.adLiveData.observe(this, {
      ad = it
      if (ad?.data == null) {
        MainActivity.backActivity()
        finish()
      } else {
        GlideUtils.setImageListener(
          binding.ivLaunchAd,
          ad?.data?.img_url,
          {
            // Guard so that a repeated success callback, or one after a resume, does not start a
            // second timer.
            if (countDownTimer == null) {
              binding.adRoot.background = null
              binding.tvLaunchSkip.visibility = View.VISIBLE
              countDownTimer = MyCountDownTimer(
                millisInFuture,
                countDownInterval
              )
              countDownTimer?.start()
            }
          },
          {
            MainActivity.backActivity()
            finish()
          }
        )
      }
    }, {
      // Error callback of observe, handled the same way as an empty ad.
      MainActivity.backActivity()
      finish()
    })
  }

  override fun initView() {

    mViewModel.getAd()
  }

  override fun initListener() {
    binding.tvLaunchSkip.clickDelay {
      if (countDownTimer == null) {
        MainActivity.backActivity()
        finish()
      } else {
        // Skipping reuses the timer's finish path, so skip and timeout leave the same way.
        countDownTimer?.onFinish()
      }
    }

    binding.ivLaunchAd.clickDelay {
      // Only "_self" and "_blank" are handled; any other target makes the click do nothing.
      if (ad?.data?.target == "_self") {
        CommonHtmlActivity.start(
          ad?.data?.target_url ?: "",
          ad?.data?.name ?: "",
        )
      }
      //通过浏览器打开
      else if (ad?.data?.target == "_blank") {
        SkipUtils.openBrowser(ad?.data?.target_url ?: "")
      }
    }
  }

  //倒计时(总计时时长，时间间隔(ms))
  //参数1：倒计时计时时间
  //参数2：计时间隔
  inner class MyCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long
  ) : CountDownTimer(millisInFuture, countDownInterval) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
      //每隔countDownInterval毫秒会回调一次onTick()方法
      binding.tvLaunchSkip.text = "跳过 " + millisUntilFinished / 1000
      // Integer division truncates, so 3500 ms left shows "跳过 3". Writing the remainder back lets
      // onResume restart from it: pausing with 2100 ms left resumes with a 2100 ms countdown.
      this@AdActivity.millisInFuture = millisUntilFinished

    }

    override fun onFinish() {
      //倒计时结束
      MainActivity.backActivity()
      finish()
    }
  }

  override fun onPause() {
    super.onPause()
    if (countDownTimer != null) {
      countDownTimer?.cancel()
      // Clearing the field lets the null check in onResume create a fresh timer from the saved
      // remainder.
      countDownTimer = null
      timerPaused = true
    }
  }

  override fun onResume() {
    super.onResume()
    if (timerPaused && countDownTimer == null) {
      timerPaused = false
      countDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
      countDownTimer?.start()
    }
  }

  override fun onDestroy() {
    // Cancelling stops a pending onFinish from reopening MainActivity and calling finish after the
    // activity is destroyed.
    countDownTimer?.cancel()
    super.onDestroy()
  }

}
