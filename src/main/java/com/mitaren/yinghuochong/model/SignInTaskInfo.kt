/*
 * Describes one task with points as text, two titles, a done flag and two counts, plus ten
 * task-type string constants.
 */
package com.mitaren.yinghuochong.model

data class SignInTaskInfo(val points:String,
                          val type:String,
                          val title:String,
                          val type_title:String,
                          val over:Boolean,
                          val over_count:Int,
                          val total_count:Int){
    /**
     * Each constant's value is identical to its own name, so it reads the same wherever it is
     * compared or shown.
     */
    companion object {
        const val BUY_GRADE = "BUY_GRADE"
        const val CONSUMPTION = "CONSUMPTION"
        const val DAY_SIGN = "DAY_SIGN"
        const val EXPIRED = "EXPIRED"
        const val INFORMATION_PERFECT = "INFORMATION_PERFECT"
        const val INVITE_FRIEND = "INVITE_FRIEND"
        const val MONITOR_USER = "MONITOR_USER"
        const val REISSUE = "REISSUE"
        const val SHARE_RANK = "SHARE_RANK"
        const val SHARE_USER = "SHARE_USER"
    }
}
