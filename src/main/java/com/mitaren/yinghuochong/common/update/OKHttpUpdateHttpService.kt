/*
 * Performs the update library's GET and POST requests on an injected OkHttpClient and reports each
 * outcome through the library callback. initClient must be called before either request, because
 * both reach enqueue, which reads the lateinit client.
 */
package com.mitaren.yinghuochong.common.update

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 版本更新检查的网络请求，使用应用的 OkHttpClient（带公共请求头与签名）
 */
class OKHttpUpdateHttpService : IUpdateHttpService {

    private lateinit var okHttpClient: OkHttpClient

    fun initClient(okHttpClient: OkHttpClient) {
        this.okHttpClient = okHttpClient
    }

    override fun asyncGet(url: String, params: Map<String, Any>?, callBack: IUpdateHttpService.Callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL; each param becomes a
        // query pair through toString, and null params add none.
        val builder = HttpUrl.get(url).newBuilder()
        params?.forEach { (key, value) -> builder.addQueryParameter(key, value.toString()) }
        enqueue(Request.Builder().url(builder.build()).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>?, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder()
        params?.forEach { (key, value) -> body.add(key, value.toString()) }
        enqueue(Request.Builder().url(url).post(body.build()).build(), callBack)
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callBack.onError(e)
            }

            // Runs on an OkHttp worker thread; use closes the response, a 2xx answer hands its
            // body text (empty when absent) to onSuccess, and any other code, such as 404, becomes
            // onError with "HTTP 404".
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) callBack.onSuccess(it.body()?.string() ?: "")
                    else callBack.onError(IOException("HTTP " + it.code()))
                }
            }
        })
    }
}
