/*
 * Data class of six read-only fields, where only img_url and target are nullable.
 */
package com.mitaren.yinghuochong.model

data class AdModel(val img_url:String?, val name:String, val status:String, val target:String?, val target_url:String, val type:String)
