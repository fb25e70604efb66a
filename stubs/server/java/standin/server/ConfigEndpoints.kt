// Stand-in server (part of the stand-in for the app's API server): remote config, customer service, share reports and
// uploads (AppCfgNetApi, ICustomServiceNetApi, IWebNetApi, IUploadNetApi).
package standin.server

import standin.server.StandInServer.route

object ConfigEndpoints {
    fun register() {
        route("/cfg.json") {
            // The served domains are this server's own address.
            val cfg = Store.data("cfg").asJsonObject.deepCopy()
            listOf("prod_domain", "test_domain", "prod_file_domain", "test_file_domain").forEach {
                cfg.addProperty(it, StandInServer.apiBase)
            }
            cfg.addProperty("android_dl_url", StandInServer.fileUrl(cfg.get("android_dl_url").asString))
            RawJson(cfg.toString())
        }
        route("/UserCenter/IFGetCustomerServiceUrl") { Store.data("custom_service") }
        route("/IFReportUserAction") { c ->
            // Shares and visits the app reports, kept as the real server counts them.
            Store.table("user_actions") += com.google.gson.JsonObject().apply {
                c.params.keySet().filter { it !in setOf("t", "stk", "sign") }.forEach { add(it, c.params.get(it)) }
            }
            null
        }
        route("/IFAppSiteReportUploadFile") { c ->
            val (name, bytes) = c.files["file"] ?: throw ApiError(1008, "请求参数错误!")
            val stored = Store.saveFile(name, bytes)
            mapOf("key" to stored, "name" to name, "tag" to "", "url" to StandInServer.fileUrl(stored))
        }
    }
}
