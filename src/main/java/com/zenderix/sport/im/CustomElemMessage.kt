/*
 * Carries one chat message with its sender's id, name and cover, and turns the four fields into a
 * flat JSON string that IMCore later reads back with Gson.
 */
package com.zenderix.sport.im

import org.json.JSONObject

class CustomElemMessage(val userId: Int, val userName: String, val userCover: String, val message: String) {

    fun toJson(): String {
        return builderElem().toString()
    }

    private fun builderElem(): JSONObject {
        val json = JSONObject()
        json.put("userId", userId)
        json.put("userName", userName)
        json.put("userCover", userCover)
        json.put("message", message)
        return json
    }

}
