// Stand-in for the device signing/encryption SDK com.aylces.iwalk.CesCore, used by DeviceUtil to sign and encrypt
// request headers. Own keyed, deterministic algorithms (mirror them to check a request):
//   Sgwork(data, key) = lowercase hex of HMAC-SHA256 over data (UTF-8), with SHA-256(key) as the MAC key;
//   Ckwork(data)      = Sgwork(data, the app's package name);
//   Eework(data, key) = Base64 (NO_WRAP) of AES/CBC/PKCS5Padding over data (UTF-8), where SHA-256(key) gives the
//                       AES-128 key (bytes 0-15) and the IV (bytes 16-31).
package com.aylces.iwalk

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CesCore private constructor(private val appKey: String) {

    fun Ckwork(data: String): String = Sgwork(data, appKey)

    fun Eework(data: String, key: String): String {
        val k = sha256(key)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(k, 0, 16, "AES"), IvParameterSpec(k, 16, 16))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    fun Sgwork(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(sha256(key), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())

    companion object {
        @Volatile private var instance: CesCore? = null

        fun getInstance(context: Context): CesCore =
            instance ?: synchronized(this) { instance ?: CesCore(context.packageName).also { instance = it } }
    }
}
