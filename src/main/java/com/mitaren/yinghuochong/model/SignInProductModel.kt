/*
 * Holds one product entry as an immutable data class; points are kept as text, and the three
 * constants are type tags.
 */
package com.mitaren.yinghuochong.model

data class SignInProductModel(val goods_name:String,
                              val id:Long,
                              val image:String,
                              val points:String,
                              val goods_type:String){

    companion object {
        const val COUPON = "COUPON"
        const val GOODS = "GOODS"
        const val GRADE = "GRADE"
    }
}
