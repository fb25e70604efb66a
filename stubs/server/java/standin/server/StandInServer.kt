// Stand-in for the app's own API server (it cannot be had): a small HTTPS server on this machine that answers the app's
// Retrofit calls with the server's envelope {code, message, data}, keeps its state in memory and seeds it from the data
// files in stubs/server/data. Each package's endpoints live in their own file and register here.
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** A refusal with the server's own error code and message. */
class ApiError(val code: Int, message: String) : Exception(message)

/** One request: its parameters (JSON body, form parts or query) and uploaded files. */
class Call(val path: String, val params: JsonObject, val files: Map<String, Pair<String, ByteArray>>) {
    fun str(key: String): String? = params.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(key: String, default: Int = 0): Int = str(key)?.toDoubleOrNull()?.toInt() ?: default
    fun need(key: String): String = str(key)?.takeIf { it.isNotEmpty() } ?: throw ApiError(1008, "请求参数错误!")

    /** The signed-in user: `stk` is the session token that login returned. */
    val user: JsonObject? get() = str("stk")?.takeIf { it.isNotEmpty() }?.let { Store.userByToken(it) }
    fun login(): JsonObject = user ?: throw ApiError(10001, "登录已失效，请重新登录")
    fun page(): Int = int("page", 1).coerceAtLeast(1)
    fun pageSize(): Int = int("pageSize", int("page_size", 20)).coerceAtLeast(1)
}

object StandInServer {
    /** Every host the app dials; the hosts file maps them all to this server. */
    val HOSTS = listOf(
        "config-host.example", "gateway.demo-backend.example", "service.demo-app.example", "storage.demo-app.example",
        "upload.file.com", "upload.service.example", "web.demo-app.example", "media-host.example", "media.host.example",
        "host.example"
    )
    const val API_HOST = "service.demo-app.example"
    const val MEDIA_HOST = "media-host.example"

    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = HashMap<String, (Call) -> Any?>()
    private var server: HttpsServer? = null
    var port = 443
        private set

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path.trimStart('/')] = handler
    }

    /** Base URL of the API, as cfg.json hands it to the app. */
    val apiBase: String get() = "https://$API_HOST${if (port == 443) "" else ":$port"}/"
    fun fileUrl(name: String): String = "https://$MEDIA_HOST${if (port == 443) "" else ":$port"}/files/$name"

    /** Starts once per JVM (tests call it from every class; the start command before the app) and returns the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) start(System.getProperty("standin.port", "443").toInt())
        return apiBase
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: System.getProperty("standin.port", "443").toInt())
        println("Stand-in server on ${server!!.address}; API $apiBase")
        // Serves until the process is stopped (its threads are daemons).
        Thread.currentThread().join()
    }

    private fun start(port: Int) {
        Store.seed()
        // Each package's endpoints
        CommunityEndpoints.register()
        SearchEndpoints.register()
        PostEndpoints.register()
        HomeEndpoints.register()
        CommentEndpoints.register()
        FocusEndpoints.register()
        WritePostEndpoints.register()
        ConfigEndpoints.register()
        UserEndpoints.register()
        MineEndpoints.register()
        LotteryEndpoints.register()
        ExpertEndpoints.register()
        RechargeEndpoints.register()
        MatchEndpoints.register()
        val dir = File(System.getProperty("standin.dir", "target/standin")).apply { mkdirs() }
        val ssl = sslContext(dir)
        // 127.0.0.x are all this machine: take the first address whose port is free, so runs side by side don't clash.
        for (last in 1..60) {
            val address = InetSocketAddress("127.0.0.$last", port)
            try {
                server = HttpsServer.create(address, 64)
            } catch (e: BindException) {
                continue
            }
            System.getProperty("jdk.net.hosts.file")?.let { hosts ->
                File(hosts).writeText("127.0.0.1 localhost\n" + HOSTS.joinToString("") { "127.0.0.$last $it\n" })
            }
            break
        }
        val s = server ?: throw BindException("no free 127.0.0.x:$port")
        this.port = port
        s.httpsConfigurator = HttpsConfigurator(ssl)
        s.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.createContext("/") { ex -> handle(ex) }
        s.start()
    }

    /** A self-signed certificate for all hosts, and a trust store holding it for the app's JVM (javax.net.ssl.trustStore). */
    private fun sslContext(dir: File): SSLContext {
        val keyStore = File(dir, "server.p12")
        val trustStore = File(dir, "truststore.p12")
        val pass = "standin"
        if (!trustStore.exists()) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val cert = File(dir, "server.cer")
            keyStore.delete(); cert.delete()
            fun run(vararg a: String) = check(ProcessBuilder(keytool, *a).inheritIO().start().waitFor() == 0) { "keytool ${a[0]}" }
            run("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in", "-ext", "SAN=" + (HOSTS + "localhost").joinToString(",") { "dns:$it" } + ",ip:127.0.0.1",
                "-keystore", keyStore.path, "-storetype", "PKCS12", "-storepass", pass, "-keypass", pass)
            run("-exportcert", "-alias", "standin", "-keystore", keyStore.path, "-storepass", pass, "-file", cert.path)
            run("-importcert", "-noprompt", "-alias", "standin", "-file", cert.path, "-keystore", trustStore.path,
                "-storetype", "PKCS12", "-storepass", pass)
        }
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(keyStore).use { load(it, pass.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, pass.toCharArray()) }
        return SSLContext.getInstance("TLS", "SunJSSE").apply {
            init(kmf.keyManagers, null, null)
            // Sets up the JDK's TLS tables now, while its own providers are first: Robolectric later puts Conscrypt
            // first, which cannot describe every curve those tables list.
            createSSLEngine()
        }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            if (path.startsWith("files/")) return serveFile(ex, path.removePrefix("files/"))
            val handler = routes[path]
            if (handler == null) {
                ex.sendResponseHeaders(404, -1)
                return
            }
            val call = parse(ex, path); if (System.getenv("STANDIN_LOG") != null) println("REQ $path ${call.params}")
            val body = try {
                val data = handler(call)
                if (data is RawJson) data.json else envelope(0, "", data)
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "", null)
            }
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendResponseHeaders(500, -1)
        } finally {
            ex.close()
        }
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val bytes = Store.file(URLDecoder.decode(name, "UTF-8"))
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1)
        } else {
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    private fun envelope(code: Int, message: String, data: Any?): String =
        gson.toJson(JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
            add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        })

    private fun parse(ex: HttpExchange, path: String): Call {
        val params = JsonObject()
        val files = HashMap<String, Pair<String, ByteArray>>()
        ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split('=', limit = 2)
            params.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
        }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type.substringAfter("boundary=").trim('"')).forEach { part ->
                if (part.fileName != null) files[part.name] = part.fileName to part.bytes
                else params.addProperty(part.name, String(part.bytes))
            }
        } else if (body.isNotEmpty()) {
            runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrNull()
                ?.entrySet()?.forEach { (k, v) -> params.add(k, v) }
        }
        // RequestBodyBuilder.addBodyParams/addPaging send their keys as a JSON object inside the string "params".
        params.get("params")?.takeIf { it.isJsonPrimitive }?.let { runCatching { JsonParser.parseString(it.asString).asJsonObject }.getOrNull() }
            ?.entrySet()?.forEach { (k, v) -> if (!params.has(k)) params.add(k, v) }
        return Call(path, params, files)
    }
}

/** A reply that is not wrapped in the envelope (cfg.json is a plain file). */
class RawJson(val json: String)

/** The parts of a multipart/form-data body. */
object Multipart {
    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    fun parse(body: ByteArray, boundary: String): List<Part> {
        val parts = ArrayList<Part>()
        val delimiter = "--$boundary".toByteArray()
        var at = indexOf(body, delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size + 2
            val next = indexOf(body, delimiter, start)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val headers = String(body, start, headerEnd - start)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            parts += Part(name, fileName, body.copyOfRange(headerEnd + 4, next - 2))
            at = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
