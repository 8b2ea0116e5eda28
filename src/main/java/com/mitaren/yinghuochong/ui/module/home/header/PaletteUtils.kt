package com.mitaren.yinghuochong.ui.module.home.header

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette

object PaletteUtils {

    /**
     * 通过图片Bitmap获取图片所有颜色信息
     * @param bitmap Bitmap
     * @param defaultColor 当色板拿不到颜色时，使用的默认颜色
     */
    fun getColorInfo(bitmap: Bitmap, @ColorInt defaultColor: Int = Color.BLUE): ColorInfo {
        // Palette.generate() runs synchronously, so this work happens on the calling thread.
        val palette = Palette.from(bitmap).generate()
        val darkMuted = palette.getDarkMutedColor(defaultColor)
        val lightMuted = palette.getLightMutedColor(defaultColor)
        val darkVibrant = palette.getDarkVibrantColor(defaultColor)
        val lightVibrant = palette.getLightVibrantColor(defaultColor)
        val muted = palette.getMutedColor(defaultColor)
        val vibrant = palette.getVibrantColor(defaultColor)
        //获取色板样本
        val swatch = palette.vibrantSwatch ?: Palette.Swatch(defaultColor, 0)
        // Like the six getters above, a bitmap with no vibrant swatch falls back to a swatch
        // built from defaultColor.
        val rgb = swatch.rgb
        val bodyTextColor = swatch.bodyTextColor
        val titleTextColor = swatch.titleTextColor
        val hsl = swatch.hsl
        val population = swatch.population
        // The first ColorInfo field is passed as null. population is the pixel count the vibrant
        // swatch stands for.
        return ColorInfo(null, darkMuted, lightMuted, darkVibrant, lightVibrant, muted, vibrant,
            rgb, bodyTextColor, titleTextColor, population)
    }

    /**
     * 通过图片Bitmap获取图片主要颜色
     * @param bitmap Bitmap
     * @param defaultColor 当色板拿不到颜色时，使用的默认颜色
     */
    fun getVibrantColor(bitmap: Bitmap, @ColorInt defaultColor: Int = Color.BLUE): Int {
        val palette = Palette.from(bitmap).generate()
        return palette.getVibrantColor(defaultColor)
    }

    /**
     * 获取色板样本
     */
    fun getVibrantColor2(bitmap: Bitmap, @ColorInt defaultColor: Int = Color.BLUE): Int {
        val palette = Palette.from(bitmap).generate()
        val swatch = palette.vibrantSwatch
        // Falls back to defaultColor when the bitmap yields no vibrant swatch.
        return swatch?.rgb ?: defaultColor
    }



}
