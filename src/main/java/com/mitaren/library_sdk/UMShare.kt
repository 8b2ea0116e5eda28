/*
 * Wraps the library's ShareAction into one-call shares of text, images, web links and videos to
 * the WeChat, WeChat Moments, QQ and Weibo targets picked through SHARE_MEDIA. Most public entry
 * points first store the caller's result callback in the single field mOnShareListener, then pass
 * on to shareImg, shareUrl or shareVideo. Those build a UMImage through getUMImage and start the
 * share on AppUtils.getGlobleActivity() with the shared shareListener. That listener turns each
 * outcome into 0, -1 or -2 and hands it to whichever callback was stored last, so overlapping
 * shares report to the most recent caller.
 */
package com.mitaren.library_sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.BitmapUtils
import com.mitaren.library_base.util.LogUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * 友盟分享
 */
object UMShare{

    /**
     * Log tag for each outcome that shareListener logs.
     */
    private  val TAG = "友盟分享"

    /**
     * Always targets SHARE_MEDIA.WEIXIN and leaves mOnShareListener untouched, so the result goes
     * to the callback stored by an earlier share, or nowhere if none was ever stored.
     */
    fun shareText(text: String?) {
        ShareAction(AppUtils.getGlobleActivity())
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withText(text)
            .setCallback(shareListener)
            .share()
    }


    /**
     * Unlike shareUrl and shareVideo, this attaches a 100×100 thumbnail from getThumbBmp; for
     * String or ByteArray input that thumbnail is null.
     */
    private fun shareImg(text: String,img:Any, type: SHARE_MEDIA ) {
        val image: UMImage = getUMImage(img)
        //缩略图
        image.setThumb(getThumbBmp(img))
        ShareAction(AppUtils.getGlobleActivity())
            .setPlatform(type)
            .withText(text)//分享内容
            .withMedia(image)
            .setCallback(shareListener)
            .share()
    }

    /**
     * A Bitmap is first written to share.jpg in the app's external files directory, and the value
     * handed to the save callback is what gets shared. The listener is stored only inside that
     * callback, just before the share starts. Any other type goes straight to shareImg.
     */
    fun shareImgWeChat(thumbImg:Any,content:String = "",listener:(Int)->Unit ={})   {
        val file = File(AppUtils.getApplication().getExternalFilesDir(""), "share.jpg")
        if (thumbImg is Bitmap) { //Bitmap 先保存为文件再分享
            BitmapUtils.saveBitmap(thumbImg, file) {
                mOnShareListener = listener
                shareImg(content,it!!, SHARE_MEDIA.WEIXIN)
            }
       }else{
            mOnShareListener = listener
            shareImg(content,thumbImg, SHARE_MEDIA.WEIXIN)
       }
    }
    /**
     * Same flow as shareImgWeChat but for WEIXIN_CIRCLE; both write the same share.jpg, so a later
     * Bitmap share overwrites the earlier file.
     */
    fun shareImgWeChatCircle(thumbImg: Any, content: String = "", listener: (Int) -> Unit = {}) {
        val file = File(AppUtils.getApplication().getExternalFilesDir(""), "share.jpg")
        if (thumbImg is Bitmap) { //Bitmap 先保存为文件再分享
            BitmapUtils.saveBitmap(thumbImg, file) {
                mOnShareListener = listener
                shareImg(content, it!!, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }else{
            mOnShareListener = listener
            shareImg(content, thumbImg, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    /**
     * There is no Bitmap-to-file step here, unlike the WeChat variants: a Bitmap reaches UMImage
     * directly.
     */
    fun shareImgQQ(thumbImg: Any, content: String = "", listener: (Int) -> Unit = {}) {
        mOnShareListener = listener
        shareImg(content, thumbImg, SHARE_MEDIA.QQ)
    }

    fun shareImgWeibo(thumbImg:Any,content:String = "",listener:(Int)->Unit ={})  {
        mOnShareListener = listener
        shareImg(content,thumbImg,SHARE_MEDIA.SINA)
    }




    /**
     * @param title 标题
     * @param content 描述
     * @param thumbImg 缩略图
     * @param url 分享页面
     */
    fun qqShareUrl(title: String, content: String, thumbImg: Any, url: String) {
        // Resets the callback so an earlier caller is not told about this share's result.
        mOnShareListener = {}
        shareUrl(title,content, thumbImg,  url,SHARE_MEDIA.QQ)
    }
    /**
     * @param title 标题
     * @param content 描述
     * @param thumbImg 缩略图
     * @param url 分享页面
     */
    fun wxShareUrl(title:String, content:String, thumbImg:Any, url:String, listener:(Int)->Unit = {})   {
        mOnShareListener = listener
        shareUrl(title,content, thumbImg, url, SHARE_MEDIA.WEIXIN)
    }
    /**
     * A call with exactly four arguments resolves to this overload, since Kotlin prefers the
     * candidate that needs no default values, so the stored listener is replaced with a no-op and
     * no earlier callback receives this share's result.
     */
    fun wxShareUrl(title:String, content:String, thumbImg:Any, url:String)   {
        mOnShareListener = {}
        shareUrl(title,content, thumbImg, url, SHARE_MEDIA.WEIXIN)
    }
    fun pyqShareUrl(title:String, content:String, thumbImg:Any, url:String, listener:(Int)->Unit = {})   {
        mOnShareListener = listener
        shareUrl(title,content, thumbImg, url,SHARE_MEDIA.WEIXIN_CIRCLE)
    }
    /**
     * Same overload choice as the four-argument wxShareUrl: exact four-argument calls land here
     * and get a no-op listener.
     */
    fun pyqShareUrl(title:String, content:String, thumbImg:Any, url:String)   {
        mOnShareListener = {}
        shareUrl(title,content, thumbImg, url,SHARE_MEDIA.WEIXIN_CIRCLE)
    }
    fun wbShareUrl(title: String, content: String, thumbImg: Any, url: String) {
        mOnShareListener = {}
        shareUrl(title,content, thumbImg,  url, SHARE_MEDIA.SINA)
    }
    /**
     * 网页分享
     */
    fun shareUrl(title: String, content: String, thumbImg: Any, url: String,type: SHARE_MEDIA){
        // The thumbnail is the full image from getUMImage, with no 100×100 scaling as in shareImg.
        val image: UMImage = getUMImage(thumbImg)
        //创建UMWeb对象
        val umWeb = UMWeb(url)
        umWeb.title = title //标题
        umWeb.setThumb(image) //缩略图
        umWeb.description = content //描述
        ShareAction(AppUtils.getGlobleActivity())
            .withMedia(umWeb)//分享内容
            .setPlatform(type)
            .setCallback(shareListener)
            .share()
    }


    /**
    * 视频分享
    */
    fun shareVideo(title:String, content:String, thumbImg:Any,  url:String, type: SHARE_MEDIA) {
        // mOnShareListener is not set here, so the result goes to the last stored callback.
        val image: UMImage = getUMImage(thumbImg)
        //创建UMVideo对象
        val umWeb = UMVideo(url)
        umWeb.title = title //标题
        umWeb.setThumb(image) //缩略图
        umWeb.description = content //描述
        ShareAction(AppUtils.getGlobleActivity())
            .withMedia(umWeb).setPlatform(type).setCallback(shareListener).share()


    }

    /**
     *分享
     * img可以是 String url ，File file,int resid ,Bitmap bitmap ,ByteArray bytes
     */
    private fun  getUMImage(img:Any?):UMImage {
        // UMImage constructors are overloaded by parameter type and Kotlin picks an overload at
        // compile time, so the Any must be narrowed by smart cast in each branch first.
        return when(img){
            is String ->  UMImage(AppUtils.getApplication(), img)
            is File ->UMImage(AppUtils.getApplication(), img)
            is Int ->UMImage(AppUtils.getApplication(), img)
            is Bitmap ->UMImage(AppUtils.getApplication(), img)
            is ByteArray ->UMImage(AppUtils.getApplication(), img)
            else -> UMImage(AppUtils.getApplication(), img as Int)
        }

    }

    /**
     *压缩
     */
    private  fun getThumbBmp(img: Any): UMImage? {
        // Only File, Bitmap and Int resource ids are decoded; String and ByteArray give null, so
        // no thumb is set. decodeFile or decodeResource can also return null for unreadable input,
        // which ends the same way.
        val bitmap = when (img) {
            is File -> BitmapFactory.decodeFile(img.path)
            is Bitmap -> img
            is Int ->  BitmapFactory.decodeResource(AppUtils.getApplication().getResources(), img)
            else -> null
        }
       bitmap?.let {
           // createScaledBitmap forces exactly 100×100 with filtering and ignores aspect ratio: a
           // 1080×1920 image becomes 100×100.
           val thumb = UMImage(
               AppUtils.getApplication(),
               Bitmap.createScaledBitmap(bitmap, 100, 100, true)
           )
           return  thumb
       }
        return null
    }

    // 分享结果回调
     lateinit var  mOnShareListener: ((Int)->Unit)

    // 触发 UMManage 初始化
    init {
        // Referencing the UMManage object makes its initializer run the first time UMShare is
        // used, before any share call.
        UMManage
    }

    /**
     * Every ShareAction here uses this one listener. It reads mOnShareListener only after the
     * isInitialized check, because that lateinit field stays unset until some method assigns it,
     * and reading it earlier throws.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        // Start is ignored; callers hear only the final outcome.
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {
            LogUtils.e(TAG, "成功了 ")
            if (::mOnShareListener.isInitialized){
                mOnShareListener.invoke(0) //0 success
            }

        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // A null t.message is turned into the text null by string concatenation.
            LogUtils.e(TAG, "失败了 " + t.message)
            if (::mOnShareListener.isInitialized){
                mOnShareListener.invoke(-1) //error
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            LogUtils.e(TAG, "取消了 ")
            if (::mOnShareListener.isInitialized){
                mOnShareListener.invoke(-2) //cancel
            }
        }
    }


}
