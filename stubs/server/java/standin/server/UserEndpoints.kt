// Stand-in server (part of the stand-in for the app's API server): SMS codes, login and account endpoints (UserNetApi).
package standin.server

import com.google.gson.JsonObject
import standin.server.StandInServer.route

object UserEndpoints {
    /** The mobile a code goes to: the one sent, or the signed-in user's own when none is sent. */
    private fun mobileOf(c: Call): String {
        val mobile = c.str("mobile")?.takeIf { it.isNotEmpty() } ?: c.login().get("mobile")?.asString ?: ""
        if (mobile.length != 11) throw ApiError(10004, "手机号格式错误")
        return mobile
    }

    private fun newUser(mobile: String): JsonObject = JsonObject().apply {
        val id = Store.nextId("users", "userId")
        addProperty("userId", id)
        addProperty("nickname", "用户$id")
        addProperty("mobile", mobile)
        addProperty("avatarUrl", "")
        addProperty("joinTime", (System.currentTimeMillis() / 1000).toInt())
        addProperty("isSetPwd", 0)
        Store.table("users").add(this)
    }

    fun register() {
        route("/IFAppSMSGetCode") { c -> Store.sendSms(mobileOf(c)); null }
        route("/IFAppSMSCheckCode") { c -> Store.checkSms(mobileOf(c), c.str("code"), consume = false); null }
        route("/UserCenter/IFLogin") { c ->
            val account = c.need("qstr")
            when (c.int("type")) {
                // Code login: the code travels as tstr; a new number gets an account.
                1 -> {
                    Store.checkSms(account, c.str("tstr") ?: c.str("code"), consume = true)
                    Store.signIn(Store.find("users", "mobile", account) ?: newUser(account))
                }
                2 -> {
                    val user = Store.find("users", "mobile", account)
                    if (user == null || user.get("password")?.asString != c.str("tstr")) throw ApiError(10003, "账号或密码错误")
                    Store.signIn(user)
                }
                else -> throw ApiError(1008, "请求参数错误!")
            }
        }
        route("/UserCenter/IFAppUserCenterForgetPass") { c ->
            val mobile = c.need("mobile")
            Store.checkSms(mobile, c.str("code"), consume = true)
            val user = Store.find("users", "mobile", mobile) ?: throw ApiError(10006, "该手机号未注册")
            user.addProperty("password", c.need("pass"))
            user.addProperty("isSetPwd", 1)
            Store.signOut(user)
            null
        }
        route("/UserCenter/IFAppUserCenterModifyPass") { c ->
            val user = c.login()
            Store.checkSms(user.get("mobile").asString, c.str("code"), consume = true)
            user.addProperty("password", c.need("pass"))
            user.addProperty("isSetPwd", 1)
            Store.signOut(user)
            Store.signIn(user).let { mapOf("mobile" to it.get("mobile").asString, "token" to it.get("token").asString) }
        }
        route("/UserCenter/IFAppUserCenterModifyPhone") { c ->
            val user = c.login()
            val mobile = mobileOf(c)
            Store.checkSms(mobile, c.str("code"), consume = true)
            if (Store.find("users", "mobile", mobile) != null) throw ApiError(10007, "该手机号已被绑定")
            user.addProperty("mobile", mobile)
            mapOf("mobile" to mobile, "token" to user.get("token").asString)
        }
        route("/UserCenter/IFBindMobile") { c ->
            val user = Store.user(c.int("userId")) ?: throw ApiError(10006, "用户不存在")
            val mobile = c.need("mobile")
            Store.checkSms(mobile, c.str("code"), consume = true)
            user.addProperty("mobile", mobile)
            Store.signIn(user)
        }
        route("/UserCenter/IFUserOauth") { c ->
            val key = c.need("type") + ":" + c.need("openId")
            val user = Store.find("users", "openId", key) ?: newUser("").apply { addProperty("openId", key) }
            // A third-party account without a mobile is signed in and then asked to bind one.
            Store.signIn(user)
        }
    }
}
