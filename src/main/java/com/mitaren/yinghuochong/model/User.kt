/*
 * Immutable data class holding one user's account and profile fields, including a nested
 * GradeInfo, plus six string constants in its companion object.
 */
package com.mitaren.yinghuochong.model

data class User(
    val gender: String,
    val grade: String,
    val grade_info: GradeInfo,
    val has_sub_account_data: Boolean,
    val has_sub_account_verify: Boolean,
    val head_img: String,
    val nick_name: String,
    val pay_short_token: String,
    val phone: String,
    val register_time: String,
    val sub_account: Boolean,
    val sub_account_parent_phone: String,
    val invitation_code: String,
    val is_lecture: Boolean,
    val user_id: String,
) {
    /**
     * The constants are read as User.FREE and so on without an instance, and const val inlines
     * each string where it is used.
     */
    companion object {
        const val FREE = "FREE"
        const val VIP = "VIP"
        const val EVIP = "EVIP"
        const val GVIP = "GVIP"
        const val SVIP = "SVIP"
        const val CVIP = "CVIP"
    }
}
