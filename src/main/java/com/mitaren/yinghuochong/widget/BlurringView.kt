package com.mitaren.yinghuochong.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Shows a blurred copy of the part of another view that lies under it: the view is drawn into a
 * bitmap at 1/DOWNSAMPLE of the size, which is then scaled back up with filtering.
 */
class BlurringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var blurredView: View? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun setBlurredView(blurredView: View) {
        this.blurredView = blurredView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val view = blurredView ?: return
        if (width == 0 || height == 0) return
        val bitmap = Bitmap.createBitmap(
            maxOf(1, width / DOWNSAMPLE), maxOf(1, height / DOWNSAMPLE), Bitmap.Config.ARGB_8888
        )
        val own = IntArray(2).also { getLocationInWindow(it) }
        val other = IntArray(2).also { view.getLocationInWindow(it) }
        val bitmapCanvas = Canvas(bitmap)
        bitmapCanvas.scale(bitmap.width.toFloat() / width, bitmap.height.toFloat() / height)
        bitmapCanvas.translate((other[0] - own[0]).toFloat(), (other[1] - own[1]).toFloat())
        view.draw(bitmapCanvas)
        canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), paint)
    }

    companion object {
        private const val DOWNSAMPLE = 8
    }
}
