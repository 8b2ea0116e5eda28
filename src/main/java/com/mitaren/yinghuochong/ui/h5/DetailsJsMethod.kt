/*
 * Exposes a set of native calls to the web page shown in CommonHtmlActivity, each marked
 * @JavascriptInterface so the page's JavaScript can invoke it by name. WebView runs these calls on
 * its own background thread, not the UI thread, so most methods that touch dialogs, titles or
 * activities first switch to the main thread with GlobalScope.launch(Dispatchers.Main). Login
 * state and the user profile are read from Constant, while share refreshes and payment
 * continuation go through the host activity's mViewModel.
 */
package com.mitaren.yinghuochong.ui.h5

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.BitmapUtils
import com.mitaren.library_base.util.SkipUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.model.OrderModel
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.ralvatec.recoups.common.device.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The type Details js method.
 */
class DetailsJsMethod(val commonHtmlActivity: CommonHtmlActivity) {


    /**
     * App 获取用户token
     *
     * @return the app token
     */
    @JavascriptInterface
    fun getAppToken(): String? {
        // A logged-out user gets an empty string rather than null, but a logged-in user with no
        // userLogin object yields null.
        return if (Constant.isLogin()) Constant.userLogin?.token else ""
    }

    @JavascriptInterface
    fun getAppUserInfo(): String {
        // The page receives the whole user object as a JSON string, or an empty string when logged
        // out, so it must check for "" before parsing.
        return if (Constant.isLogin()) Gson().toJson(Constant.userInfo) else ""
    }

    @JavascriptInterface
    fun getAppInfo(): String {
        // Gson turns this map into one flat JSON object with these snake_case keys, for example
        // {"version_code":"…","device_model":"…"}, all values as strings.
        val header = mutableMapOf<String, String>()
        header["version_code"] = AppUtils.getAppVersionCode()
        header["version_name"] = AppUtils.getAppVersionName()
        header["device_id"] = DeviceUtil.getAYLDeviceID()
        header["device_name"] = DeviceUtil.getPhoneBrand()
        header["device_model"] = DeviceUtil.getPhoneModel()
        header["system_version"] = DeviceUtil.getBuildVersion()
        header["manufacturer"] = DeviceUtil.getManufacturer()
        return Gson().toJson(header)
    }

    /**
     * 重新分享图片
     *
     * @param img
     */
    @JavascriptInterface
    fun reShareImage(img: String) {
        // The share dialog needs the UI thread, and its callback reloads the share list once
        // sharing completes.
        GlobalScope.launch(Dispatchers.Main) {
            DialogManage.shareDialog(commonHtmlActivity, img){
                commonHtmlActivity.mViewModel.shareList()
            }
        }

    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    fun saveImage(img: String) {
        //传递bitmap方式来存储图片
        val bs: ByteArray = Base64.decode(img, Base64.DEFAULT)
        // The string must be bare Base64 image bytes such as PNG or JPEG; a data-URL prefix is not
        // stripped here.
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
        BitmapUtils.saveBitmapPhoto(bitmap)
    }

    /**
     * Change page.
     *
     * @param path
     */
    @JavascriptInterface
    fun changePage(path: String) {
        // Changing the title touches views, so it is posted to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            commonHtmlActivity.changeTitle(path)
        }
    }

    /**
     * App 去支付
     *
     * @param pe
     */
    @JavascriptInterface
    fun appPay(pe: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // A null userInfo or sub_account counts as not a sub-account and goes on to purchase;
            // for example pe "12" opens the upgrade screen with "p_12".
            if (Constant.userInfo?.sub_account == true) {
                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
            } else {
                UpgradeMemberActivity.start("p_$pe")
            }
        }
    }

    /**
     * Same sub-account check as appPay, but the page also passes a grade to the upgrade screen.
     */
    @JavascriptInterface
    fun appNewPay(pe: String, grade: String) {
        GlobalScope.launch(Dispatchers.Main) {
            if (Constant.userInfo?.sub_account == true) {
                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
            } else {
                UpgradeMemberActivity.start("p_$pe", grade)
            }
        }
    }


    /**
     * 页面加载完成
     */
    @JavascriptInterface
    fun loadComplete() {
        // The page calls this when it has finished loading, which dismisses the activity's loading
        // indicator.
        GlobalScope.launch(Dispatchers.Main) {
            commonHtmlActivity.closeLoading()
        }
    }


    /**
     * 继续支付
     */
    @JavascriptInterface
    fun continueToPay(json: String) {
        // Payment only continues if WeChat is detected; from the parsed order JSON only order_id
        // is used, and the loading dialog is shown after the request starts.
        if (UMManage.isWeXin()) {
            val orderModel = Gson().fromJson(json, OrderModel::class.java)
            commonHtmlActivity.mViewModel.continueToPay(orderModel.order_id)
            GlobalScope.launch(Dispatchers.Main) {
                LoadingDialog.instance.show()
            }
        } else {
            ToastUtils.showShortToast("请安装微信后再试")
        }
    }

    /**
     * 打开浏览器url
     */
    @JavascriptInterface
    fun openBrowserUrl(url: String) {
        // The URL is handed on unchanged.
        SkipUtils.openBrowser(url)
    }

    /**
     * 退出
     */
    @JavascriptInterface
    fun appQuit() {
        // Closes the activity that hosts this page.
        commonHtmlActivity.finish()
    }


    /**
     * 跳转登陆页面
     */
    @JavascriptInterface
    fun appLogin() {
        // Login handling is delegated entirely to Constant.login().
        Constant.login()
    }

    /**
     * Js跳转指定url
     */
    @JavascriptInterface
    fun appOpenUrl(url: String) {
        // Opens the URL in a new CommonHtmlActivity, with an empty string as the second argument.
        GlobalScope.launch(Dispatchers.Main) {
            CommonHtmlActivity.start(url, "")
        }
    }

    @JavascriptInterface
    fun changeTab(pageName: String) {
        // Unlike most methods here, this call runs on the calling thread without switching to the
        // main thread.
        commonHtmlActivity.changeTab(pageName)
    }
}
