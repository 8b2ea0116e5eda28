/*
 * Hostname verifier whose verify returns true for any hostname and session, including null ones.
 */
package com.mitaren.library_base.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

internal object TrustAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return true
    }

}
