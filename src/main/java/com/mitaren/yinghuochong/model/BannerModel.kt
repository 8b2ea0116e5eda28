/*
 * Data class of eight read-only strings, where only target_url is nullable.
 */
package com.mitaren.yinghuochong.model

data class BannerModel(val app_img_url:String,val img_url:String,val mini_id:String,val mini_target_url:String,val name:String,val pc_img_url:String,val target:String,val target_url:String?)
