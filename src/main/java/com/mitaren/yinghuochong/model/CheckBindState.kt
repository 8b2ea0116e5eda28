/*
 * Holds binding flags and a category; Gson maps the snake_case JSON keys onto camel-case
 * properties.
 */
package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

data class CheckBindState(
    @SerializedName("bind_apple") val bindApple: Boolean,
    @SerializedName("bind_wx") val bindWx: Boolean,
    val category: String
)
