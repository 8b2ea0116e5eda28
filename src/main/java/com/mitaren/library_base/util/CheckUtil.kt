package com.mitaren.library_base.util

/**
 * 输入格式校验
 */
object CheckUtil {

    /** 11 位手机号，1 开头 */
    fun isPhoneFormat(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)

    /** 8-24 位，同时包含数字、小写字母和大写字母 */
    fun isContainAll(password: String): Boolean =
        Regex("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z\\d]{8,24}$").matches(password)

    /** 6-24 位，只含字母和数字且两者都有 */
    fun isLetterDigit(password: String): Boolean =
        Regex("^(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z\\d]{6,24}$").matches(password)
}
