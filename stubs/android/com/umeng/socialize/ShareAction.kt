// Stand-in for Umeng U-Share (com.umeng.socialize: PlatformConfig, ShareAction, UMShareAPI and their listeners).
// Nothing is sent anywhere: share() reports onStart then onResult to its listener; getPlatformInfo reports onStart
// then onError, as no platform app is there to log in with. PlatformConfig keeps the keys it is given.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject

object PlatformConfig {
    val keys = HashMap<String, List<String>>()

    fun setWeixin(appId: String, appSecret: String) { keys["weixin"] = listOf(appId, appSecret) }
    fun setSinaWeibo(appKey: String, appSecret: String, redirectUrl: String) {
        keys["sina"] = listOf(appKey, appSecret, redirectUrl)
    }
    fun setQQZone(appId: String, appKey: String) { keys["qq"] = listOf(appId, appKey) }
    fun setQQFileProvider(authority: String) { keys["qqFileProvider"] = listOf(authority) }
    fun setWXFileProvider(authority: String) { keys["wxFileProvider"] = listOf(authority) }
}

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onResult(platform: SHARE_MEDIA)
    fun onError(platform: SHARE_MEDIA, t: Throwable)
    fun onCancel(platform: SHARE_MEDIA)
}

interface UMAuthListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>)
    fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable)
    fun onCancel(platform: SHARE_MEDIA, action: Int)
}

class ShareAction(val activity: Activity) {
    var platform: SHARE_MEDIA? = null
        private set
    var text: String? = null
        private set
    var media: BaseMediaObject? = null
        private set
    private var listener: UMShareListener? = null

    fun setPlatform(p: SHARE_MEDIA) = apply { platform = p }
    fun withText(t: String?) = apply { text = t }
    fun withMedia(m: BaseMediaObject) = apply { media = m }
    fun setCallback(l: UMShareListener) = apply { listener = l }

    fun share() {
        lastShare = this
        val p = platform ?: SHARE_MEDIA.WEIXIN
        listener?.onStart(p)
        listener?.onResult(p)
    }

    companion object {
        /** The last share the app made, for tests to read. */
        var lastShare: ShareAction? = null
    }
}

class UMShareAPI private constructor() {
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        listener.onError(platform, ACTION_GET_PROFILE, IllegalStateException("$platform app not available"))
    }

    companion object {
        const val ACTION_GET_PROFILE = 2
        /** The common library (UMConfigure) takes a share SDK that declares this field as 7.1.0 or later, and toasts otherwise. */
        @JvmField val isZyb = true
        private val instance = UMShareAPI()
        fun get(context: Context): UMShareAPI = instance
    }
}
