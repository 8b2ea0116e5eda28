package com.debug

import java.io.Serializable

/**
 * One logged request of the debug panel: url, method, parameters, duration in ms and the response body.
 */
data class DebugBean(
    val url: String,
    val method: String,
    val parameter: String,
    val time: Long,
    val responseBody: String
) : Serializable
