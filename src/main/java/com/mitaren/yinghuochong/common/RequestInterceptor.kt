/*
 * Rewrites each outgoing request with auth, channel, device and signature headers before sending
 * it on. One millisecond timestamp is shared by the device-info encryption and by a two-step
 * signature. In the first step, jm comes from sgwork over the device id joined with the user id,
 * or with the timestamp when logged out. In the second, new_sign covers the URL path plus the
 * timestamp, keyed by jm. POST requests also carry ts, he and sign as query parameters.
 */
package com.mitaren.yinghuochong.common

import android.util.Base64

import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.LogUtils
import com.ralvatec.recoups.common.device.DeviceUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/** 请求拦截，统一处理请求参数 */
class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("Authorization", if (Constant.userLogin != null) "${Constant.userLogin?.token}" else "")
        requestBuilder.addHeader("TypeId", "bNSE7V")
        // Throws if the channel name is null, so the request is never sent.
        requestBuilder.addHeader("stn", Constant.getChannelName()!!)
        val d_t = System.currentTimeMillis().toString()//请求时间戳
        val aylDeviceId = DeviceUtil.getAYLDeviceID()//设备标识
        val deviceInfoJson = DeviceUtil.getSimpleDeviceInfoJSON().toString()
        LogUtils.e("设备信息jsonOPPO=53a3fa>>>>>>设备信息json=$deviceInfoJson")
        val url_path = url.url().toString()
        val d_v = DeviceUtil.encrypt(deviceInfoJson, d_t)//设备信息加密
        // Parsing with java.net.URL yields the path alone, without the query string, for signing.
        val b_url = java.net.URL(url_path)
        val path = b_url.path        //path为当前请求的方法
        val jm = DeviceUtil.sgwork(aylDeviceId + ":" + (if (Constant.userLogin != null) Constant.userLogin?.user_id else d_t), aylDeviceId)
        // For path /api/list and timestamp 1234567890123, the signed input is
        // /api/list1234567890123.
        val new_sign = DeviceUtil.sgwork(path + d_t, jm)
        val sign1 = "$d_t:$jm:$new_sign"
        // Flag 2 is Base64.NO_WRAP, which keeps the header value on a single line.
        val d_f = String(Base64.encode(sign1.toByteArray(), 2))
        val dcc_v = AppUtils.getAppVersionName()//当前app版本号


        requestBuilder.addHeader("d-t", d_t)//请求时间戳
        requestBuilder.addHeader("d-v", d_v)//设备信息加密
        requestBuilder.addHeader("d-f", d_f)
        requestBuilder.addHeader("dcc-v", dcc_v)
        // Removing the header first leaves exactly one User-Agent.
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader("User-Agent", AppUtils.getUserAgent())

        // Other methods get only the headers; their URLs are left as they are.
        if ("POST" == request.method()) {
            val modifiedUrl = url.newBuilder()
                    .addEncodedQueryParameter("ts", d_t)//请求时间戳
                    .addEncodedQueryParameter("he", jm)//设备唯一编码
                    .addEncodedQueryParameter("sign", new_sign)
                    .build()
            request = requestBuilder.url(modifiedUrl).build()
        } else {
            request = requestBuilder.build()
        }

        //获取处理后的请求值
        return chain.proceed(request)
    }

}
