/*
 * Provides OkHttp interceptors that tag requests with device headers, point them at the configured
 * API or upload host, and add a timestamp, token and MD5 signature to GET queries and POST bodies.
 * requestMethodInterceptor branches on the HTTP method and body type. JSON bodies get a computed
 * sign, while multipart bodies get the base fields with an empty sign.
 */
@file:JvmName("NetCoreKt")

package com.briravia.app.component.net

import android.util.Log
import com.briravia.app.component.db.dao.token
import com.briravia.app.component.utils.DeviceUtils
import java.net.URL
import java.util.HashMap
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject

/**
 * Fallback media type for a rebuilt POST body whose original had none.
 */
private const val BODY_CONTENT_TYPE = "application/json"

/**
 * 设备
 */
fun deviceInterceptor(): Interceptor {
    // addHeader appends, so a header of the same name set by the caller is kept alongside these.
    return Interceptor { chain ->
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Device-Type", "ANDROID")
                .addHeader("equipment",DeviceUtils.get().getDeviceParams())
                .addHeader("deviceId",DeviceUtils.get().getDeviceId())
                .build()
        )
    }
}
/**
 * 日志拦截
 */
fun  loggingInterceptor() :HttpLoggingInterceptor{
    val loggingInterceptor = HttpLoggingInterceptor { message: String -> Log.i("NetCore", message) }
        .setLevel(HttpLoggingInterceptor.Level.BODY)
    return loggingInterceptor
}
/**
 * 处理host的拦截器
 */
fun hostInterceptor(): Interceptor {
    return Interceptor { chain ->
        val request = chain.request()
        val url: HttpUrl = request.url
        val builder: HttpUrl.Builder = url.newBuilder()
        //文件上传需要使用上传域名
        var uploadHost: URL = if (url.toString().startsWith(NetConstant.UPLOAD_URL_HOST)) {
            NetConstant.uploadHostUrl
        } else {
            NetConstant.apiHostUrl
        }

        builder
            .scheme(uploadHost.toString().let {
                // Takes the text before the first colon, e.g. "https".
                it.substring(0, it.indexOf(":"))
            })
            .host(uploadHost.host)
        // URL.port is -1 when the configured host names no port, so only an explicit port is
        // copied.
        if (uploadHost.port > 0) {
            builder.port(uploadHost.port)
        }
        val newRequest: Request = chain.request().newBuilder().url(builder.build()).build()
        return@Interceptor chain.proceed(newRequest)
    }
}
/**
 * 方法拦截器
 */
fun requestMethodInterceptor(): Interceptor {
    return Interceptor { chain ->
        var response:Response? = null
        val requestMethod = chain.request().method
        // Only GET and POST are changed; other methods fall through to the plain proceed below.
        when (requestMethod) {
            "GET" -> {
                //重新构建url 获取参数
                val requestTime = System.currentTimeMillis().toString()
                val urlBuild = chain.request().url
                    .newBuilder()
                    .addQueryParameter("t", requestTime)
                    .addQueryParameter("stk", token)

                // lkrParamsEncrypt reads t and stk back out of this URL, so they are among the
                // signed values (an empty token is left out); sign itself is appended only after
                // hashing.
                val sign = lkrParamsEncrypt(urlBuild.toString())
                val url = urlBuild.addQueryParameter("sign", sign).build()
                response = chain.proceed(chain.request().newBuilder().url(url).build())
            }
            "POST" -> {
                //获取请求体
                val body = chain.request().body
                if (body!=null){
                    //获取请求的参数
                    val oldMultipartBuilder = getOldMultipart(body)
                    if (body is MultipartBody){//当是类型是上传图片接口的post的时候
                        //add base params
                        getBaseParamsMaps().forEach{ p->
                            oldMultipartBuilder.addFormDataPart(p.key, p.value)
                        }
                        response = chain.proceed(
                            chain.request().newBuilder()
                                .post(oldMultipartBuilder.build())
                                .build()
                        )
                    }else if (body is ProgressRequestBody){
                        //add base params
                        getBaseParamsMaps().forEach{ p->
                            oldMultipartBuilder.addFormDataPart(p.key, p.value)
                        }
                        // The ProgressRequestBody is updated in place, so the unchanged request
                        // now carries the extended parts.
                        body.multipartBody = oldMultipartBuilder.build()
                        response = chain.proceed(chain.request())
                    }else{
                        //获取老的参数
                        val oldPostParams = Buffer().let { buff->
                            body.writeTo(buff)
                            try {
                                // A body that isn't a JSON object, such as form text or an empty
                                // body, parses to an empty object, so its fields are not resent.
                                JSONObject(buff.readUtf8())
                            }catch ( e:Exception){
                                JSONObject()
                            }
                        }
                        response = chain.proceed(
                            chain.request().newBuilder().post(
                                getPostJson(json =  oldPostParams) // 将json body转换成string
                                    .toRequestBody(
                                        chain.request().body?.contentType()
                                            ?: BODY_CONTENT_TYPE.toMediaType()
                                    )
                            ).build()
                        )
                    }
                }
            }
        }
        if (response == null){
            response = chain.proceed(chain.request())
        }
        return@Interceptor response
    }
}
/**
 * Copies the parts of a multipart or ProgressRequestBody body into a new FORM builder, so extra
 * fields can be appended without altering the original.
 */
private fun getOldMultipart(requestBody:RequestBody):MultipartBody.Builder{
    var multiPartBody:MultipartBody? = null
    val newMultiPartBuilder = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
    }
    if (requestBody is MultipartBody){
        multiPartBody = requestBody
    }else if (requestBody is ProgressRequestBody){
        multiPartBody = requestBody.multipartBody
    }
    multiPartBody?.parts?.forEach {
        newMultiPartBuilder.addPart(it)
    }
    return newMultiPartBuilder
}
/**
 * 获取拦截器需要部分参数
 */
private fun getBaseParamsMaps():Map<String,String>{
    // HashMap gives no defined order, so these form fields may be added in any order.
    return HashMap<String, String>().apply {
        val requestTime = System.currentTimeMillis().toString()
        put("t",requestTime)
        put("stk", token)
        put("sign", "")
    }
}
/**
 * 获取POST请求的JSON请求参数
 */
private fun getPostJson(json: JSONObject?=null):String{
    val newJson = (json ?: JSONObject()).apply {
        val requestTime = System.currentTimeMillis().toString()
        put("t", requestTime).put("stk", token)
        // The new sign is computed before it is put, so it is not part of its own hash, while t
        // and stk are.
        val sign = signByJson(this)
        put("sign", sign)
    }
    return newJson.toString()
}
/**
 * 根据传入的json获取json的sign值
 */
private fun signByJson(json:JSONObject):String{
    val params = mutableMapOf<String, String>()
    val list = json.keys()
    while (list.hasNext()) {
        val k = list.next()
        // opt(k).toString turns numbers into text and nested objects or arrays into their JSON;
        // e.g. {b:"x",a:1,t:"5",stk:"k"} sorts to a,b,stk,t and joins "1xk5" before the salt hash
        // is appended.
        params[k] = json.opt(k).toString()
    }
    val sortedParams = StringBuffer()
    val map = params.entries.sortedBy { it.key }.associate { it.key to it.value }
    map.forEach { it.value.takeIf { it.isNotEmpty() }?.let { sortedParams.append(it) } }
    sortedParams.append(MD5.toMd5("YOUR_SIGN_SALT"))
    return MD5.toMd5(sortedParams.toString())
}
