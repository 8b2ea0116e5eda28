/*
 * Data class of snapshot strings plus a mutable isSelect flag, which is included in equality.
 */
package com.mitaren.yinghuochong.model

data class AnchorLiveSnapShootModel(val down_user_num:String,val up_user_num:String,val key:String,val timestamp:String,var isSelect:Boolean)
