/*
 * Builds a JSON request body sent as application/json. Instances come only from create() and are
 * chained. addParams writes top-level keys. addBodyParams keeps a nested object stored as a string
 * under "params", parsing and re-serialising it on each call. For example, addPaging(2) leaves
 * "params" holding the text of an object with page 2 and pageSize 20. builder() serialises
 * whatever has been added so far, so it should be called last.
 */
package com.briravia.app.component.net

import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class RequestBodyBuilder private constructor() {

    private var json = JSONObject()
    private val multiParamMap = HashMap<String, File>()

    //构建完整的传递body
    fun builder(): RequestBody {
        return json.toString()
            .toRequestBody(TEXT_CONTENT_TYPE.toMediaType())
    }

    private fun sign(): String {
        val newMap = hashMapOf<String, String>()
        val mapKey = json.keys()
        while (mapKey.hasNext()) {
            val keyS = mapKey.next()
            val value = json.opt(keyS)
            newMap[keyS] = value.toString()
        }
        val sb = StringBuffer()
        val result = newMap.toList().sortedBy { it.first }.toMap()
        for (resultValue in result.values) {
            if (resultValue.isNotEmpty()) {
                sb.append(resultValue)
            }
        }
        return MD5.toMd5("${sb}${MD5.toMd5(SIGN_KEY)}")

    }

    /**
     * 普通请求参数
     */
    fun addParams(key: String, value: Any?): RequestBodyBuilder {
        json.put(key, value)
        return this
    }

    fun addParams(key: String, value: String?): RequestBodyBuilder {
        // Null or blank strings become "", so the key is always present, unlike the nullable
        // overloads.
        json.put(key, if (value.isNullOrBlank()) "" else value)
        return this
    }


    fun addParams(key: String, value: JSONObject): RequestBodyBuilder {
        json.put(key, value)
        return this
    }

    fun addParams(key: String, value: JSONArray?): RequestBodyBuilder {
        json.put(key, value)
        return this
    }

    fun addParams(key: String, value: Int?): RequestBodyBuilder {
        json.put(key, value)
        return this
    }

    fun addParams(key: String, value: Double?): RequestBodyBuilder {
        json.put(key, value)
        return this
    }


    /**
     * 多文件参数
     */
    fun addMultiPart(key: String, value: File) {
        multiParamMap[key] = value
    }

    /**
     * 分页参数
     */
    fun addPaging(page: Int, pageSize: Int = 20): RequestBodyBuilder {   //分页查询
        return addBodyParams(
            "page", page
        ).addBodyParams("pageSize", pageSize)
    }

    /**
     * 添加网络请求参数
     * @param value  params String类型的参数
     */
    fun addBodyParams(value: String): RequestBodyBuilder {
        json.put("params", value)
        return this
    }

    /**
     * 添加网络请求参数
     * @param key 参数的key
     * @param value 参数的 value
     */
    fun addBodyParams(key: String, value: Any?): RequestBodyBuilder {
        var paramJsonObject: JSONObject
        // Existing params are taken out, extended and written back as a string, so keys added
        // earlier are kept and a repeated key is overwritten.
        if (json.has("params")) {
            var paramJson = json.optString("params")
            json.remove("params")
            paramJson = paramJson.ifEmpty { "" }
            paramJsonObject = JSONObject(paramJson)
        } else {

            paramJsonObject = JSONObject()
        }

        paramJsonObject.put(key, value)
        json.put("params", paramJsonObject.toString())
        return this
    }


    /**
     * Adds the key first, then page and pageSize, all inside the same "params" object.
     */
    fun addParamsPaging(
        key: String, value: Any?, page: Int, pageSize: Int = 20
    ): RequestBodyBuilder {   //分页查询
        return addBodyParams(
            key, value
        ).addBodyParams("page", page).addBodyParams("pageSize", pageSize)
    }

    companion object {

        fun create(): RequestBodyBuilder {
            return RequestBodyBuilder()
        }

        private const val SIGN_KEY = "YOUR_SIGN_KEY"

        private const val TEXT_CONTENT_TYPE = "application/json"
    }
}
