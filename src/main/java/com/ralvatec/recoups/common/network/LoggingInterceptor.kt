/*
 * Logs each HTTP call that passes through an OkHttp chain. Before forwarding the request, it
 * collects the query parameters of a GET or the UTF-8 text of a POST body. After the response
 * arrives, it peeks at up to 1 MiB of the body. It then sends the URL, method, parameters, elapsed
 * milliseconds and body both to LogUtils and to DebugManage as a DebugBean.
 */
package com.ralvatec.recoups.common.network

import com.debug.DebugBean
import com.mitaren.library_base.util.LogUtils
import com.mitaren.library_debug.DebugManage
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        //这个chain里面包含了request和response，所以你要什么都可以从这里拿

        val startTime = System.currentTimeMillis()//请求发起的时间

        val url = request.url()

        val method = request.method()

        val stringBuilder = StringBuilder()

        when (method) {
            METHOD_GET -> {
                for (key in url.queryParameterNames()) {
                    val value = url.queryParameter(key)
                    // Each pair ends with two spaces, so ?a=1&b=2 is logged as "a=1  b=2  ".
                    stringBuilder.append(key).append("=").append(value).append("  ")
                }
            }

            METHOD_POST -> {
                val requestBody = request.body()
                // The body is written into a separate Buffer for logging. Other methods, such as
                // PUT or DELETE, match neither branch and log an empty parameter string.
                val buffer = Buffer()
                if (requestBody != null) {
                    requestBody.writeTo(buffer)
                }
                stringBuilder.append("JSON").append("=").append(buffer.readByteString().utf8())
            }
        }


        val response = chain.proceed(request)

        // peekBody 读取的是副本，原 response 的流不会被关闭，应用层仍可正常读取
        val data = response.peekBody(1024 * 1024)
        val string = data.string()

        val endTime = System.currentTimeMillis()//收到响应的时间

        if (string != null) {
            // The span starts before parameters are collected and ends after the body is peeked,
            // so it counts more than network time.
            val duration = endTime - startTime
            LogUtils.d(
                    "\n请求URL：$url\n请求方式：$method\n请求参数：$stringBuilder\n耗费时间：$duration" + "毫秒" + "\n返回JSON：$string"
            )

            DebugManage.addDebugBean(DebugBean(url.toString(), method, stringBuilder.toString(), duration, string))

        }

        chain.request().newBuilder().addHeader("Connection", "close")
        return response
    }

    companion object {

        /**
         * A shared instance; the class can also be built directly.
         */
        val instance = LoggingInterceptor()

        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"
    }
}
