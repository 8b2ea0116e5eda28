// Stand-in for MobTech SecVerify's VerifyException (com.mob.secverify.common.exception): a failed pre-verify or verify.
package com.mob.secverify.common.exception

class VerifyException(val code: Int, message: String) : Exception(message)
