/*
 * Renders every item of a RecyclerView's adapter, including off-screen ones, into one tall bitmap,
 * and blurs a bitmap in place with RenderScript. shotRecyclerView binds each item into a fresh
 * view holder and measures it at the list's width. It keeps each item's drawing cache keyed by
 * position, then stacks them top to bottom on a canvas. The result is null when there is no
 * adapter or when no item produced a drawing cache.
 */
package com.mitaren.yinghuochong.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object CreatBitmapUtil {

    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        var bitmap: Bitmap? = null
        view.adapter?.apply {
            val size = itemCount

            val paint = Paint()
            // Max heap in kilobytes. For example, 256 MB gives 262144, and dividing by 8 gives
            // 32768. LruCache has no sizeOf override here, so that limit counts entries, not
            // bytes.
            val cacheMaxSize = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            //使用LruCache 创建一个Cache
            val bitmapCache = LruCache<String, Bitmap>(cacheMaxSize / 8)
            // 绘制高度
            var height = 0
            for (i in 0 until size) {
                // Creating and binding holders outside the RecyclerView draws items that are not
                // currently on screen.
                val holder = createViewHolder(view, getItemViewType(i))
                onBindViewHolder(holder, i)
                // Exact width with unspecified height lets each item take its full content height.
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                holder.itemView.layout(
                    0,
                    0,
                    holder.itemView.measuredWidth,
                    holder.itemView.measuredHeight
                )
                holder.itemView.isDrawingCacheEnabled = true
                holder.itemView.buildDrawingCache()
                //使用缓存
                val drawingCache: Bitmap? = holder.itemView.drawingCache
                //判断缓存是否为空，不为空直接使用缓存
                if (drawingCache != null) {
                    // size was read from itemCount, so the key is normally the position i, which
                    // the drawing loop looks up.
                    bitmapCache.put(java.lang.String.valueOf(if (size == itemCount) i else i + 1), drawingCache)
                    height += holder.itemView.measuredHeight
                }
            }

            // 创建对应大小的bitmap
            bitmap = if (height > 0) Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888) else null
            // The width comes from the RecyclerView's measured width, and the height is the sum of
            // the items that had a drawing cache.
            bitmap?.apply {
                val bmCanvas = Canvas(bitmap!!)
                view.background?.apply {
                    //背景为纯色时先铺满背景色
                    if (this is ColorDrawable)
                        bmCanvas.drawColor(this.color)
                }
                var top = 0
                for (i in 0 until size) {
                    bitmapCache.get(java.lang.String.valueOf(i)).let {
                        if (it != null) {
                            // Each item is drawn directly below the previous one, and top advances
                            // by that item's bitmap height.
                            bmCanvas.drawBitmap(it, 0f, top.toFloat(), paint)
                            top += it.height
                            // Recycling after drawing frees the item bitmap, so cached entries
                            // cannot be reused afterwards.
                            it.recycle()
                        }
                    }
                }
            }

        }
        return bitmap
    }

    /**
     * Applies RenderScript's intrinsic Gaussian blur and writes the result back into source, so
     * the caller's bitmap is overwritten and returned. ScriptIntrinsicBlur accepts radii above 0
     * up to 25.
     */
    private fun rsBlur(
        context: Context,
        source: Bitmap,
        radius: Float,
    ): Bitmap {
        val script = RenderScript.create(context)
        val input: Allocation = Allocation.createFromBitmap(script, source)
        val output = Allocation.createTyped(script, input.type)
        // U8_4 means four unsigned bytes per pixel, matching an ARGB_8888 bitmap.
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
        scriptIntrinsicBlur.setInput(input)
        // Set the blur radius
        scriptIntrinsicBlur.setRadius(radius)
        scriptIntrinsicBlur.forEach(output)
        output.copyTo(source)
        // Releases the RenderScript context after the blurred pixels have been copied out.
        script.destroy()
        return source
    }
}
