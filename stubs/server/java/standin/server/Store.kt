// Stand-in server's state (part of the stand-in for the app's API server): tables of JSON rows in memory, seeded from
// the data files in stubs/server/data, plus sessions, sent SMS codes and uploaded files.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object Store {
    private val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val sessions = ConcurrentHashMap<String, Int>()
    private val smsCodes = ConcurrentHashMap<String, String>()
    private val files = ConcurrentHashMap<String, ByteArray>()

    fun seed() {
        tables.clear(); sessions.clear(); smsCodes.clear(); files.clear()
    }

    /** A seed data file as it is (stubs/server/data/NAME.json). */
    fun data(name: String): JsonElement =
        javaClass.getResourceAsStream("/standin/data/$name.json")?.use { JsonParser.parseString(String(it.readBytes())) }
            ?: JsonArray()

    /** The rows of a table, loaded from its data file on first use. */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) {
        java.util.Collections.synchronizedList(data(name).asJsonArray.map { it.asJsonObject }.toMutableList())
    }

    fun nextId(name: String, key: String = "id"): Int = (table(name).maxOfOrNull { it.get(key)?.asInt ?: 0 } ?: 0) + 1

    fun find(name: String, key: String, value: Any?): JsonObject? =
        table(name).firstOrNull { it.get(key)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }

    // Users and sessions

    fun user(id: Int): JsonObject? = find("users", "userId", id)

    fun userByToken(token: String): JsonObject? = sessions[token]?.let { user(it) }

    /** Signs a user in: a new session token, stored on the row the app receives. */
    fun signIn(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = user.get("userId").asInt
        user.addProperty("token", token)
        return public(user)
    }

    /** For tests: a session for the user with this mobile, as login would give (the user's JSON). */
    @JvmStatic
    fun sessionFor(mobile: String): String = signIn(find("users", "mobile", mobile)!!).toString()

    /** For tests: a row of a table as JSON, or null. */
    @JvmStatic
    fun rowJson(table: String, key: String, value: String): String? = find(table, key, value)?.toString()

    fun signOut(user: JsonObject) {
        sessions.values.removeAll { it == user.get("userId").asInt }
    }

    /** A user row as the app sees it: the password stays on the server. */
    fun public(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password") }

    // SMS: the stand-in's SMS gateway is this outbox; a run reads the code from the log, a test from smsCode().

    fun sendSms(mobile: String): String {
        val code = (100000 + Random.nextInt(900000)).toString()
        smsCodes[mobile] = code
        println("Stand-in SMS to $mobile: $code")
        return code
    }

    @JvmStatic
    fun smsCode(mobile: String): String? = smsCodes[mobile]

    /** Checks the last code sent to the mobile; a used code is gone once [consume] is true. */
    fun checkSms(mobile: String?, code: String?, consume: Boolean) {
        if (mobile.isNullOrEmpty() || code.isNullOrEmpty() || smsCodes[mobile] != code) throw ApiError(10005, "验证码错误")
        if (consume) smsCodes.remove(mobile)
    }

    // Files: uploads first, then the seed files in stubs/server/data/files.

    fun saveFile(name: String, bytes: ByteArray): String {
        val stored = UUID.randomUUID().toString().take(8) + "_" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[stored] = bytes
        return stored
    }

    fun file(name: String): ByteArray? =
        files[name] ?: javaClass.getResourceAsStream("/standin/data/files/$name")?.use { it.readBytes() }
}
