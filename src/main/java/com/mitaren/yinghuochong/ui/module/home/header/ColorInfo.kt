/*
 * Holds an image url, named dark, light, muted and vibrant colors, rgb, body and title text
 * colors, and a population count; every color defaults to the same value and population to zero.
 */
package com.mitaren.yinghuochong.ui.module.home.header

data class ColorInfo(
        var imgUrl : String? = null,
        var darkMutedColor: Int = 0X666666,
        var lightMutedColor: Int = 0X666666,
        var darkVibrantColor: Int = 0X666666,
        var lightVibrantColor: Int = 0X666666,
        var mutedColor: Int = 0X666666,
        var vibrantColor: Int = 0X666666,
        var rgb: Int = 0X666666,
        var bodyTextColor: Int = 0X666666,
        var titleTextColor: Int = 0X666666,
        var population: Int = 0,
)
