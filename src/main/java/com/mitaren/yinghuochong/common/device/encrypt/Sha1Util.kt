package com.mitaren.yinghuochong.common.device.encrypt

import java.security.MessageDigest

/**
 * SHA-1 摘要（密码在发送前做摘要）
 */
object Sha1Util {

    /** 返回 UTF-8 字节的 SHA-1，40 位小写十六进制 */
    fun encryptToSHA(info: String): String =
        MessageDigest.getInstance("SHA-1").digest(info.toByteArray()).joinToString("") { "%02x".format(it) }
}
