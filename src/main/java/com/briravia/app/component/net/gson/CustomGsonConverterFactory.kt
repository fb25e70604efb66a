package com.briravia.app.component.net.gson

import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.error.HttpError
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson 解析响应体。返回类型为 NetResult 时先看 code，不成功就抛出 HttpError(code, message)，
 * 这样 execute 能统一处理错误码（如 10001 登录失效），也不会因失败时 data 的格式不同而解析出错。
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val typeToken = TypeToken.get(exact(type))
        return CustomGsonResponseBodyConverter(
            gson,
            gson.getAdapter(typeToken),
            typeToken.rawType == NetResult::class.java
        )
    }

    companion object {
        fun create(): CustomGsonConverterFactory = CustomGsonConverterFactory(Gson())

        /**
         * NetResult<out T> makes Kotlin declare `NetResult<? extends NetListBean<X>>`; Gson resolves no fields against a
         * wildcard (list items came back as maps), so the bound is used.
         */
        private fun exact(type: Type): Type = when (type) {
            is WildcardType -> exact(type.upperBounds[0])
            is ParameterizedType -> TypeToken.getParameterized(type.rawType, *type.actualTypeArguments.map { exact(it) }.toTypedArray()).type
            else -> type
        }
    }
}

private class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val isNetResult: Boolean
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val json = value.string()
        if (isNetResult) {
            // data is read untyped here, so a failure body parses whatever data holds.
            val envelope = gson.fromJson(json, NetResult::class.java)
            if (envelope != null && !envelope.isSuccess) {
                throw HttpError(envelope.code.toString(), envelope.message ?: "")
            }
        }
        return adapter.fromJson(json)
    }
}
