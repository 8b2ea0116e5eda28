/*
 * Builds one lazily created Retrofit instance with a Gson converter. Its base URL and optional
 * interceptors come from companion-level settings. The base URLs default to the production
 * constants unless JVM system properties override them. Services are obtained through
 * createRetrofit. The Retrofit is built once in the constructor, so interceptor,
 * receptionInterceptor and BASE_URL must be set before instance is first read. Later changes do
 * not reach it.
 */
package com.mitaren.library_base.network

import com.ralvatec.recoups.common.network.LoggingInterceptor
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Description：请求构建工厂类
 */
class RetrofitFactory private constructor() {

    /**
     * Reads okHttpClient once here, so the client and its interceptors are fixed when the instance
     * is constructed.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * 获取OkHttpClient 实例
     * 主要用于添加拦截器去拦截请求或响应的返回
     */
    val okHttpClient: OkHttpClient
        get() {
            // Each read of this property builds a fresh client. Interceptors are added in the
            // order logging, reception, then the generic one, so the logging interceptor sees each
            // request before the later two can change it.
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(10000L, TimeUnit.MILLISECONDS)// 连接超时时长
            builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
            builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)

            // 创建log拦截器
            val loggingInterceptor = LoggingInterceptor()
            //添加拦截器
            builder.addInterceptor(loggingInterceptor)
            receptionInterceptor?.let { builder.addInterceptor(it) }
            interceptor?.let { builder.addInterceptor(it) }
            // 创建okHttpClient
            return builder.build()
        }

    /**
     * 创建连接
     */
    fun <T>createRetrofit(clazz:Class<T>):T {
        // Returns a proxy implementing the given Retrofit service interface, backed by the shared
        // client.
        return retrofit.create(clazz)
    }



    /**
     * 客户端创建安全套接字工厂
     */
    private fun createSSLSocketFactory(): SSLSocketFactory? {
        var sSLSocketFactory: SSLSocketFactory? = null
        try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
            sSLSocketFactory = sc.socketFactory
        } catch (ignored: Exception){}
        return sSLSocketFactory
    }


    class TrustAllCerts : X509TrustManager {

        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = Unit

        override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
    }

    companion object {

        private const val LOCAL_BASE_URL = "http://172.30.3.59:8082/"

        private const val TEST_BASE_URL = "https://api.test.data-portal.example/"

        /**
         * 正式env
         * */
        private const val FRONT_BASE_URL = "https://api.shop-app.example/"

        /**
         * Optional interceptor added last; when it is null, it is skipped.
         */
        var interceptor: Interceptor? = null
        // -Dapp.base.url / -Dapp.base.html.url point the app at another server (the backend stand-in in tests)
        var BASE_URL: String = System.getProperty("app.base.url", FRONT_BASE_URL)

        var receptionInterceptor: Interceptor? = null

        // 加载HTML的模板
        private const val TEST_BASE_HTML_URL = "https://test.data-portal.example/"

        /**
         * 正式env
         * */
        private const val FRONT_BASE_HTML_URL = "https://www.shop-app.example/"

        /**
         * Mutable at runtime. baseHtmlUrl reads it on every access, unlike BASE_URL, which
         * Retrofit captures only once.
         */
        var BASE_HTML_URL: String = System.getProperty("app.base.html.url", FRONT_BASE_HTML_URL)

        /**
         * 获取HTML模板 URL
         * @return String
         */
        val baseHtmlUrl: String
            get() = BASE_HTML_URL
        /**
         * 获取 URL
         * @return String
         */
        val baseUrl: String
            get() = BASE_URL

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads create only one
         * factory.
         */
        val instance: RetrofitFactory by lazy {
            RetrofitFactory()
        }
        /**
         * Exposes instance to Java callers as instanceOf().
         */
        @JvmName("instanceOf") fun getInstance() = instance




    }
}
