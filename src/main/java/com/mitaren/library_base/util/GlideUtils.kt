/*
 * Wraps Glide requests that load a URL into an ImageView (plain, circle-cropped or with rounded
 * corners), with a placeholder or with success and failure callbacks. It also fetches a Bitmap
 * either synchronously or into a target. View loads are tied to the ImageView through
 * Glide.with(imageView). Bitmap loads use the Application, so they are not bound to any screen.
 * The callback loads share one listener builder.
 */
package com.mitaren.library_base.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

/**
 * 图片加载
 */
object GlideUtils {

    /** 加载图片，加载中和失败时显示 placeholder */
    fun setImage(imageView: ImageView, @DrawableRes placeholder: Int, url: String?) {
        // The same drawable is shown both while loading and when the load fails.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** 圆形图片 */
    fun setImgCircleCrop(imageView: ImageView, @DrawableRes placeholder: Int, url: String?) {
        Glide.with(imageView).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** 圆角图片，radius 单位 dp */
    fun setImaRoundedCorners(imageView: ImageView, @DrawableRes placeholder: Int, url: String?, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // The radius is kept at 1 px or more, because RoundedCorners rejects 0.
        Glide.with(imageView).load(url)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius.toFloat()).coerceAtLeast(1)))
            .placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** 加载图片，成功或失败时回调 */
    fun setImageListener(imageView: ImageView, url: String?, onSuccess: () -> Unit, onFail: () -> Unit) {
        Glide.with(imageView).load(url).listener(listener(onSuccess, onFail)).into(imageView)
    }

    /** 圆形图片，成功或失败时回调 */
    fun setImgCircleCropListener(imageView: ImageView, url: String?, onSuccess: () -> Unit, onFail: () -> Unit) {
        Glide.with(imageView).load(url).circleCrop().listener(listener(onSuccess, onFail)).into(imageView)
    }

    /** 同步取得图片，需在子线程调用，失败时为 null */
    fun getBitmapGlide(url: String?): Bitmap? = try {
        // submit().get() blocks until the load ends. Any exception, including an interrupt, is
        // printed and gives null.
        bitmap(url).submit().get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** 异步取得图片，结果交给 target */
    fun getBitmapGlide(url: String?, target: CustomTarget<Bitmap>) {
        bitmap(url).into(target)
    }

    private fun bitmap(url: String?): RequestBuilder<Bitmap> =
        Glide.with(AppUtils.getApplication()).asBitmap().load(url)

    private fun listener(onSuccess: () -> Unit, onFail: () -> Unit) = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onFail()
            // Returning false lets Glide go on with its normal handling, such as showing the error
            // drawable.
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            onSuccess()
            // Returning false lets Glide still set the loaded image on the target.
            return false
        }
    }
}
