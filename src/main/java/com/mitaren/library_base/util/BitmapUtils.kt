/*
 * Saves bitmaps as full-quality JPEGs to shared storage, and turns views into bitmaps. On Android
 * Q and above the image is inserted through MediaStore; below Q it is written under DCIM after a
 * storage permission request, then announced to the media scanner, whose callback corrects
 * timestamps stored in milliseconds. The capture helpers read the view's current size or child
 * heights, so the view must already be laid out; the ListView capture builds every adapter row
 * off-screen and stacks the rows into one bitmap.
 */
package com.mitaren.library_base.util

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import android.widget.ScrollView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

object BitmapUtils {

    /**
     * 保存图片
     */
    fun saveBitmapPhoto(bm: Bitmap) {
        // 首先保存图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and above the image goes through MediaStore, so no storage permission is
            // requested; the display name carries the current time in milliseconds.
            val resolver: ContentResolver = AppUtils.getApplication().contentResolver
            val newImgDetails = ContentValues().apply {
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME, "盈火虫_${System.currentTimeMillis()}"
                )
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            }
            // When insert returns null, nothing is written and no toast appears.
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImgDetails)
                ?.let { newImgUri ->
                    resolver.openOutputStream(newImgUri).use {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, it!!)
                        ToastUtils.showShortToast("保存成功")
                    }
                }
        } else {
            // Below Q the write happens only inside the callback passed to
            // PermissionUtils.permissionRequest.
            PermissionUtils.permissionRequest(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // Each save gets a random UUID file name, so repeated saves don't overwrite one
                // another.
                val appDir =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "盈火虫/${UUID.randomUUID()}.jpg")
                FileUtils.createOrExistsFile(appDir)
                try {
                    FileOutputStream(appDir).use { fos ->
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                    // 通知图库更新
                    val uri = Uri.fromFile(appDir)
                    // The broadcast and scanSingleFile both announce the file; only scanSingleFile
                    // also corrects the stored timestamps.
                    AppUtils.getApplication()
                        .sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    // 通知图库更新
                    scanSingleFile(appDir)
                    ToastUtils.showShortToast("保存成功")
                } catch (e: IOException) {
                    // A write failure is only printed: no toast is shown and nothing reaches the
                    // caller.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 将 Bitmap 文件 转换为文件
     */
    fun saveBitmap(bm: Bitmap, filePath: File, event: (File?) -> Unit) {
        // The event is invoked only after a successful write, always with the same non-null file;
        // on IOException it is never invoked.
        FileUtils.createOrExistsFile(filePath)
        try {
            FileOutputStream(filePath).use { fos ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            event(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 扫描单个文件
     */
    private fun scanSingleFile(filePath: File) {
        MediaScannerConnection.scanFile(
            AppUtils.getApplication(),
            arrayOf(filePath.toString()),
            null
        ) { path, uri ->
            // 读取图片真正的修改和添加时间
            val resolver: ContentResolver = AppUtils.getApplication().contentResolver
            // The values stay 0 when the query finds no row, so neither check below passes and no
            // update is made.
            var dateModified: Long = 0
            var dateAdded: Long = 0
            resolver.query(uri, null, null, null, null)?.also { cursor ->
                if (cursor.moveToFirst()) {
                    dateModified =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED))
                    dateAdded =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED))
                }
                cursor.close()
            }
            val values = ContentValues()
            // These MediaStore columns hold seconds, so a value with more than ten digits is
            // treated as milliseconds; for example 1700000000123 becomes 1700000000, while a
            // ten-digit value is left alone.
            if (dateModified > 0 && dateModified.toString().length > 10) {
                values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateModified / 1000)
            }
            // DATE_ADDED is rewritten the same way when it has more than 10 digits.
            if (dateAdded > 0 && dateAdded.toString().length > 10) {
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateAdded / 1000)
            }
            // The update runs only when at least one column needed correcting.
            if (values.size() > 0) {
                resolver.update(uri, values, null, null)
            }
        }
    }

    /**
     * 按传入的宽高对View进行测量和布局
     */
    fun layoutView(v: View, width: Int, height: Int) {
        // The view is laid out once, measured with EXACTLY specs at the given size, then laid out
        // again at its measured size; for example, layoutView(v, 1080, 1920) normally leaves v at
        // 1080 x 1920.
        v.layout(
            0,
            0,
            width,
            height
        )
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        //调用layout方法布局后，可以得到view的尺寸大小
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest dp: 300 px at density 2.0 gives
        // 150.5, which becomes 150, and 301 px gives 151.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getCacheBitmapFromView(view: View): Bitmap? {
        val drawingCacheEnabled = true
        view.isDrawingCacheEnabled = drawingCacheEnabled
        view.buildDrawingCache(drawingCacheEnabled)
        val drawingCache: Bitmap? = view.drawingCache
        var bitmap: Bitmap? = null
        if (drawingCache != null) {
            // The cache is copied so the result stays valid after the drawing cache is disabled;
            // the method returns null when the view yields no cache.
            bitmap = Bitmap.createBitmap(drawingCache)
            view.isDrawingCacheEnabled = false
        }
        return bitmap
    }

    /**
     * 截取scrollview的屏幕
     * */
    fun shotScrollView(scrollView: ScrollView): Bitmap {
        // The height is the sum of the direct children's current heights; a total of 0 makes
        // createBitmap throw IllegalArgumentException.
        var h = 0
        val childCount = scrollView.childCount
        for (i in 0 until childCount) {
            val view = scrollView.getChildAt(i)
            h += view.height
        }
        // RGB_565 keeps no alpha channel.
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 截取listview的屏幕
     * */
    fun shotListView(listview: ListView): Bitmap? {
        val adapter = listview.adapter
        val itemCount = adapter.count
        var height = 0
        val bitmaps: MutableList<Bitmap> = ArrayList()
        for (i in 0 until itemCount) {
            // Each row is built fresh with no convertView, measured at the list's width with
            // unbounded height, and cached, whether or not it is on screen.
            val childView = adapter.getView(i, null, listview)
            childView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    listview.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            childView.layout(0, 0, childView.measuredWidth, childView.measuredHeight)
            childView.isDrawingCacheEnabled = true
            childView.buildDrawingCache()
            bitmaps.add(childView.drawingCache)
            height += childView.measuredHeight
        }
        // createBitmap needs a height above zero: a list without rows gives no screenshot.
        if (height == 0) return null
        val bigBitmap =
            Bitmap.createBitmap(listview.measuredWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bigBitmap)
        val paint = Paint()
        var iHeight = 0
        // Rows are stacked top to bottom; rows 100 and 150 px tall are drawn at y = 0 and y = 100.
        // Each row bitmap is recycled once it has been drawn into the combined bitmap.
        for (i in bitmaps.indices) {
            val bmp = bitmaps[i]
            canvas.drawBitmap(bmp, 0f, iHeight.toFloat(), paint)
            iHeight += bmp.height
            bmp.recycle()
        }
        return bigBitmap
    }
}
