/*
 * Lazily creates one shared Retrofit instance. Its OkHttp client adds device headers, rewrites the
 * host, then signs the request, in that order.
 */
package com.briravia.app.component.net

import com.briravia.app.component.net.gson.CustomGsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetCore private constructor() {
    val retrofit: Retrofit

    /**
     * okHttp has no backing field, so reading it here before its declaration works and builds one
     * client per NetCore.
     */
    init {
        val builder = Retrofit.Builder()
            .baseUrl(NetConstant.API_HOST)
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(okHttp)
        retrofit = builder.build()
    }


    private val okHttp: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.proxy(Proxy.NO_PROXY)
            builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(deviceInterceptor())
                .addInterceptor(hostInterceptor())
            builder.addInterceptor(requestMethodInterceptor())
            return builder.build()
        }

    companion object {
        /**
         * Seconds, applied to connect, read and write.
         */
        private const val TIME_OUT = 30L
        private var instance: NetCore? = null
        private val netCore: NetCore?
            get() {
                if (instance == null) {
                    instance = NetCore()
                }
                return instance
            }

        /**
         * Synchronized so concurrent first calls can't create two instances through the
         * unsynchronized netCore getter.
         */
        @Synchronized
        fun get(): NetCore {
            return netCore!!
        }
    }
}
