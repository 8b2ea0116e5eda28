/*
 * Wraps the analytics and social-share SDK. init sets up analytics for the given channel and
 * registers keys for each share platform. The page methods record the start and end of a named
 * page. The two is-methods check whether a given app package is installed.
 */
package com.mitaren.library_sdk

import com.mitaren.library_base.util.AppUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object UMManage {
    /**
     * Call this once before the page methods, because they rely on UMConfigure having been set up.
     */
    fun init(channel:String){
        UMConfigure.init(AppUtils.getApplication(), CommonKey.UM_APP_ID, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)//支持多进程打点
        //微信设置
        PlatformConfig.setWeixin(CommonKey.WX_APP_ID, CommonKey.WX_APP_SECRET)
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        // Both providers use the authority applicationId + ".fileprovider"; for example
        // "com.example.app" gives "com.example.app.fileprovider". That authority must match a
        // FileProvider declared in the manifest.
        PlatformConfig.setQQFileProvider(AppUtils.getApplicationId() + ".fileprovider")
        PlatformConfig.setWXFileProvider(AppUtils.getApplicationId() + ".fileprovider")
    }

    /**
     * 页面的统计：页面开始
     */
    fun onPageStart(page: String) {
        // Pair each call with onPageEnd using the same page string.
        MobclickAgent.onPageStart(page)
    }

    /**
     * 页面的统计：页面结束
     */
    fun onPageEnd(page: String) {
        MobclickAgent.onPageEnd(page)
    }


    fun isWeXin(): Boolean {
        return AppUtils.isInstallApp("com.tencent.mm")
    }

    fun isZfb(): Boolean {
        return AppUtils.isInstallApp("com.eg.android.AlipayGphone")
    }
}
