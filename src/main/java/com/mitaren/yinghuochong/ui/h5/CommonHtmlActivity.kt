/*
 * Hosts a web page in an X5WebView under a native title bar, set up from the intent extras that
 * start packs. initView reads the URL, builds the web view, exposes DetailsJsMethod to scripts as
 * "AndroidMethod" and loads the page, while changeTitle maps the URL path to a title and an
 * analytics page name. A WeChat payment result from the view model goes through payCallBack, which
 * on success reloads user info, posts events and finishes. pageName is shared state: onResume,
 * onPause, changeTab and changeTitle pair UMManage page start and end calls around it.
 */
package com.mitaren.yinghuochong.ui.h5

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.LogUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.PayManage
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityCommonHtmlBinding
import com.mitaren.yinghuochong.widget.X5WebView
import java.net.URL

class CommonHtmlActivity :
    BaseActivity<CommonHtmlViewModel, ActivityCommonHtmlBinding>() {

    companion object {
        /**
         * Packs the arguments under the same keys that initView reads back, so a key renamed here
         * must be renamed there too; isShouldOverrideUrlLoading defaults to true on both sides.
         */
        fun start(
            url: String,
            title: String,
            isWhite: Boolean = false,
            isShouldOverrideUrlLoading: Boolean = true
        ) {
            val bundle = bundleOf(
                "url" to url,
                "title" to title,
                "isWhite" to isWhite,
                "isShouldOverrideUrlLoading" to isShouldOverrideUrlLoading
            )
            AppManager.startActivity(CommonHtmlActivity::class.java, bundle)
            LogUtils.e("跳转到了详情页=$url")
        }

        fun isURL(url: String): Boolean {
            val urlRegex =
                "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
            val regex = Regex(urlRegex)
            return regex.matches(url)
        }
    }

    /**
     * Both are assigned in initView from the intent, and being lateinit they throw if read before
     * that.
     */
    lateinit var url: String
    lateinit var title: String
    /**
     * Page name currently reported to UMManage; null or empty means no page is being tracked.
     */
    var pageName: String? = null
    /**
     * Assigned only in initView; every other method here that touches it depends on that having
     * run.
     */
    private lateinit var x5WebView: X5WebView

    override fun getBindingRoot() {
        setBinding(ActivityCommonHtmlBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // toString() turns a missing extra into the text "null", and URL(url) below then throws,
        // so callers must pass an absolute URL with a scheme.
        url = intent?.getStringExtra("url").toString()
        title = intent?.getStringExtra("title").toString()
        // The safe calls make these Boolean?; the checks below treat null as false and true
        // respectively.
        val isWhite = intent?.getBooleanExtra("isWhite", false)
        val isShouldOverrideUrlLoading = intent?.getBooleanExtra("isShouldOverrideUrlLoading", true)
        if (isWhite == true) {
            binding.flX5Container.setBackgroundResource(R.color.cl_white1)
        }
        binding.tvHtmlTitle.text = title
        val path = URL(url).path
        changeTitle(path)
        //X5WebView
        x5WebView =
            X5WebView(mContext ?: this, null, isShouldOverrideUrlLoading ?: true)
        binding.flX5Container.addView(x5WebView)
        //设置js交互
        val javascriptInterface = DetailsJsMethod(this)
        // Registered before loadUrl so that page scripts can reach DetailsJsMethod under the
        // global name "AndroidMethod".
        x5WebView.addJavascriptInterface(javascriptInterface, "AndroidMethod")
        //加载网页
        x5WebView.loadUrl(url)
    }

    override fun initData() {
        // The first lambda handles a successful order response and the second a failure; both
        // dismiss the shared LoadingDialog.
        mViewModel.continueToPayLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            it.data?.run {
                // Only a response with an appid launches WeChat pay; without one it is reported as
                // failure (-1). Null data does nothing beyond dismissing the dialog.
                if (appid != null) {
                    PayManage.wxPay(
                        appid, partnerid, prepayid,
                        noncestr, paySign, timestamp, `package`
                    ) { code ->
                        payCallBack(code)
                    }
                } else {
                    payCallBack(-1)
                }
            }
        }, {
            ToastUtils.showShortToast(it.msg)
            LoadingDialog.getInstance().dismiss()
        })
        // Reached after payCallBack(0) calls info(): it stores the new user info globally,
        // notifies other screens with two events, then closes this page.
        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_USER_INFO)
            EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
            finish()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("获取用户信息失败，请重新启动")
        })
    }

    override fun initListener() {
        //关闭详情界面
        binding.ivHtmlBack.clickDelay {
            onBackPressed()
        }
        x5WebView.mOnProgressChanged = {
        }
        // Runs when the page finishes loading and hides the spinner that is visible until then.
        x5WebView.mOnProgressComplete = {
            // 在结束加载网页时会回调
            binding.givHtmlLoading.visibility = View.GONE
        }

        //分享按钮
        binding.tvHtmlShare.clickDelay {
            // Calls the page's shareImage function; the callback receives its result as a string,
            // which is only logged.
            x5WebView.evaluateJavascript("javascript:shareImage()") {
                LogUtils.e("开始分享=$it")
            }
        }
    }

    /**
     * Hides the loading spinner the same way the load-complete callback does.
     */
    fun closeLoading() {
        binding.givHtmlLoading.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Resumes tracking the current page, mirroring onPause so that each start has a matching
        // end.
        if (!pageName.isNullOrEmpty()) {
            UMManage.onPageStart(pageName!!)
        }
    }

    override fun onPause() {
        super.onPause()
        if (!pageName.isNullOrEmpty()) {
            UMManage.onPageEnd(pageName!!)
        }
    }

    /**
     * Ends the previous page before starting the new one; an empty name stops tracking without
     * starting another page.
     */
    fun changeTab(name: String) {
        if (!pageName.isNullOrEmpty()) {
            UMManage.onPageEnd(pageName!!)
            pageName = ""
        }
        pageName = name
        if (name.isNotEmpty()) {
            UMManage.onPageStart(pageName!!)
        }
    }

    /**
     * 切换标题
     * */
    fun changeTitle(path: String) {
        // Records whether a page was being tracked on entry. On the first call from initView
        // pageName is null, so the new name is not started here; onResume starts it later, which
        // avoids a double start.
        val isEmpty = pageName.isNullOrEmpty()
        if (!pageName.isNullOrEmpty()) {
            UMManage.onPageEnd(pageName!!)
            pageName = ""
        }
        binding.ivHtmlBack.visibility = View.VISIBLE
        // Each Constant builder is called with empty arguments only to get its path, and the path
        // must equal it exactly.
        if (path == URL(Constant.goodsDetail("")).path) {
            binding.tvHtmlTitle.text = "商品详情"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.smallShopDetail("")).path) {
            binding.tvHtmlTitle.text = "店铺详情"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.userFollow()).path) {
            binding.tvHtmlTitle.text = "我的关注"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.liveDetail("")).path) {
            binding.tvHtmlTitle.text = "直播详情"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.rankUserDetail("")).path) {
            binding.tvHtmlTitle.text = "人物详情"
            binding.tvHtmlShare.visibility = View.GONE
            // Only some branches set pageName; the rest leave it empty, so no analytics page is
            // tracked for them.
            pageName = "p_personDetail"
        } else if (path == URL(Constant.videoStreamDetail("")).path) {
            binding.tvHtmlTitle.text = "引流视频"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.rankVideoDetail("")).path) {
            binding.tvHtmlTitle.text = "视频详情"
            binding.tvHtmlShare.visibility = View.GONE
            pageName = "p_videoDetail"
        } else if (path == URL(Constant.hotMusicDetail("")).path) {
            binding.tvHtmlTitle.text = "音乐详情"
            binding.tvHtmlShare.visibility = View.GONE
            pageName = "p_musicDetail"
        } else if (path == URL(Constant.hotTalkDetail("")).path) {
            binding.tvHtmlTitle.text = "话题详情"
            binding.tvHtmlShare.visibility = View.GONE
            pageName = "p_topicDetail"
        } else if (path == URL(Constant.brandDetail("")).path) {
            binding.tvHtmlTitle.text = "品牌详情"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.hotLive()).path) {
            binding.tvHtmlTitle.text = "爆款直播间"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.liveStudio("")).path) {
            binding.tvHtmlTitle.text = "直播数据大屏"
            // This page also hides the loading spinner at once instead of waiting for load
            // completion.
            binding.givHtmlLoading.visibility = View.GONE
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.mcndetail("")).path) {
            binding.tvHtmlTitle.text = "MCN详情"
            binding.tvHtmlShare.visibility = View.GONE
            pageName = "p_mcndetail"
        } else if (path == URL(Constant.pureUserInput()).path) {
            binding.tvHtmlTitle.text = "录入达人"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.liveList()).path) {
            binding.tvHtmlTitle.text = "监测直播"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.addlive()).path) {
            binding.tvHtmlTitle.text = "监测直播"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.liveMonitorDetail("", "")).path) {
            binding.tvHtmlTitle.text = "监测直播"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.monitorGoodsDetail("")).path) {
            binding.tvHtmlTitle.text = "商品监测"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.userDetail("", "")).path) {
            binding.tvHtmlTitle.text = "达人监测"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.addaccountlist()).path) {
            binding.tvHtmlTitle.text = "授权账号"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.rankaccountdetail()).path) {
            binding.tvHtmlTitle.text = "授权帐号"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.monitor_video_detail()).path) {
            binding.tvHtmlTitle.text = "视频监测"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.addvideo()).path) {
            binding.tvHtmlTitle.text = "视频监测"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.invoiceHistory()).path) {
            binding.tvHtmlTitle.text = "发票历史"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.userAgreement()).path) {
            binding.tvHtmlTitle.text = "用户协议"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.secretAgreement()).path) {
            binding.tvHtmlTitle.text = "隐私政策"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.lucky()).path) {
            binding.tvHtmlTitle.text = "福袋列表"
            binding.tvHtmlShare.visibility = View.GONE
        } else if (path == URL(Constant.productExplain()).path) {
            binding.tvHtmlTitle.text = "商品讲解"
            binding.tvHtmlShare.visibility = View.GONE
        } else {
            // For an unknown path the title keeps whatever text it already had, such as the title
            // passed to start.
            binding.tvHtmlShare.visibility = View.GONE
        }
        // Starts the new name only if a page was tracked on entry, so one end is always followed
        // by at most one start.
        if (!isEmpty) {
            if (!pageName.isNullOrEmpty()) {
                UMManage.onPageStart(pageName!!)
            }
        }
    }

    /**
     * 支付回调
     * */
    fun payCallBack(errCode: Int) {
        // 0 shows success and fetches user info, -1 and -2 only show a toast, and any other code
        // is silently ignored.
        when (errCode) {
            0 -> {
                ToastUtils.showShortToast("支付成功")
                // The dialog shown here is dismissed by either infoLiveData lambda, and on success
                // the page finishes.
                LoadingDialog.getInstance().show()
                mViewModel.info()
            }

            -1 -> {
                ToastUtils.showShortToast("支付失败!")
            }

            -2 -> {
                ToastUtils.showShortToast("支付取消!")
            }
        }
    }

    override fun onReceiveStickyEvent(event: EventMessage<*>) {
        when (event.code) {
            // On a VIP upgrade event the page is reloaded behind the loading dialog so that it
            // reflects the new membership.
            EventCode.EVENT_VIP_UPGRADE -> {
                if (event.code == EventCode.EVENT_VIP_UPGRADE) {
                    LoadingDialog.getInstance().show()
                    x5WebView.reload()
                }
            }
        }
    }

    override fun onBackPressed() {
        // x5WebView sits at index 0, and any second child at index 1 is cast to X5WebView. Its
        // history is unwound first, then it is destroyed and removed, and only after that does
        // back affect the main view or close the activity.
        if (binding.flX5Container.childCount > 1) {
            val view = binding.flX5Container.getChildAt(1) as X5WebView
            if (view.canGoBack()) {
                view.goBack()
            } else {
                destroy(view)
                binding.flX5Container.removeViewAt(1)
            }
        } else {
            if (x5WebView.canGoBack()) {
                x5WebView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Each chooser callback is answered once and then cleared. A cancelled pick still replies
        // with null or an empty array, so the page's file chooser completes.
        if (requestCode == OpenCameraHtmlActivity.FILECHOOSER_RESULTCODE) {
            if (x5WebView.mUploadMessage == null) return
            val uri = if (intent == null || resultCode != RESULT_OK) null else intent.data
            x5WebView.mUploadMessage!!.onReceiveValue(uri)
            x5WebView.mUploadMessage = null
        } else if (requestCode == OpenCameraHtmlActivity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (x5WebView.mUploadMessageForAndroid5 == null) return
            var result: Uri? = null
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.data
            }
            if (result != null) {
                x5WebView.mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(result))
            } else {
                x5WebView.mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
            }
            x5WebView.mUploadMessageForAndroid5 = null
        }
    }

    override fun onDestroy() {
        // Removes the web view from the container before destroying it, and super runs last.
        if (binding.flX5Container != null) {
            binding.flX5Container.removeAllViews()
        }
        destroy(x5WebView)
        super.onDestroy()
    }

    /**
     * Stops loading and turns off JavaScript before destroy so that no script runs during
     * teardown; a null view is ignored.
     */
    private fun destroy(web: X5WebView?) {
        if (web != null) {
            web.stopLoading()
            web.settings.javaScriptEnabled = false
            web.clearHistory()
            web.clearView()
            web.removeAllViews()
            web.destroy()
        }
    }

    /**
     * Opts in to event delivery so that onReceiveStickyEvent is called.
     */
    override fun isRegisteredEventBus(): Boolean = true
}
