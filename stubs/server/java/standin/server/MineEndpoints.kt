// Stand-in server (part of the stand-in for the app's API server): the Mine tab and the user centre — profile and its
// edits, log-out and write-off, a user's home page, the server menu, messages, favourites and history
// (IUserNetApi, IAccountNetApi, IMessageNetApi; IRealNameNetApi, the banner, balance and block list are served by the
// expert, lottery and focus endpoints, the SMS codes by UserEndpoints).
package standin.server

import com.google.gson.JsonObject
import standin.server.FocusEndpoints.int
import standin.server.FocusEndpoints.text
import standin.server.StandInServer.route

object MineEndpoints {
    // Messages: notices {id, userId, title, content, cover, url, templateCode, createdAt, redSpot (1 unread)}.
    // Reminds (@me) are not stored: they are the comments others write on my posts or in reply to my comments.
    // Profile edits keep when the nickname and avatar last changed (nicknameAt, avatarAt) on the user row.

    private const val MODIFY_DAYS = 7

    private fun days(at: Int) = ((FocusEndpoints.now() - at) / 86400 + 1).coerceAtLeast(1)

    /** Whether a nickname or avatar may change now: an expert only once, others once in [MODIFY_DAYS] days. */
    private fun mayModify(user: JsonObject, key: String): Boolean {
        val at = user.int(key)
        return at == 0 || (user.int("isExpert") != 1 && FocusEndpoints.now() - at >= MODIFY_DAYS * 86400)
    }

    private fun fans(id: Int) = FocusEndpoints.fans(id).size
    private fun following(id: Int) = listOf("prefecture", "user", "topic").sumOf { FocusEndpoints.followed(id, it).size }
    private fun posts(id: Int, viewer: Int?) =
        PostEndpoints.visible(viewer).filter { it.int("userId") == id }.sortedByDescending { it.int("publishAt") }
    private fun comments(id: Int) = Store.table("comments").filter { it.int("userId") == id }.sortedByDescending { it.int("createAt") }

    private fun likes(row: JsonObject) = row.get("likeUserIds")?.takeIf { it.isJsonArray }?.asJsonArray

    /** The signed-in user as UserBean reads it; the token is the caller's own (the app stores the whole row). */
    private fun me(c: Call): JsonObject = Store.public(c.login()).apply {
        addProperty("token", c.str("stk"))
        addProperty("joinTime", days(int("joinTime")))
        addProperty("modifyDays", MODIFY_DAYS)
        addProperty("modifyLogo", if (mayModify(this, "avatarAt")) 1 else 0)
        addProperty("modifyNickname", if (mayModify(this, "nicknameAt")) 1 else 0)
    }

    /** Anyone's home-page header (BaseUserBean) as the viewer sees it. */
    private fun baseInfo(u: JsonObject, viewer: Int?): JsonObject = JsonObject().apply {
        val id = u.int("userId")
        val posts = posts(id, viewer)
        val comments = comments(id).filter { it.int("deleteFlag") == 0 }
        val follow = if (FocusEndpoints.isFollowing(viewer, "user", id)) 1 else 0
        addProperty("userId", id); addProperty("nickname", u.text("nickname")); addProperty("avatar", u.text("avatarUrl"))
        addProperty("background", u.text("background")); addProperty("signature", u.text("signature"))
        addProperty("gender", u.int("sex")); addProperty("createdAt", u.int("joinTime")); addProperty("joinTime", days(u.int("joinTime")))
        addProperty("follow", follow); addProperty("isFocus", follow)
        addProperty("isFocused", if (viewer != null && FocusEndpoints.isFollowing(id, "user", viewer)) 1 else 0)
        addProperty("postCount", posts.size); addProperty("postStatCount", posts.size); addProperty("trendsCount", posts.size)
        addProperty("commentCount", comments.size)
        addProperty("likeCount", posts.sumOf { it.int("likeCount") } + comments.sumOf { likes(it)?.size() ?: 0 })
        addProperty("focusCount", following(id)); addProperty("passivelyFocusCount", fans(id))
    }

    /** One of a user's comments as the home page's comment tab reads it (UserReplyBean). */
    private fun reply(row: JsonObject, viewer: Int?): JsonObject = JsonObject().apply {
        val author = Store.user(row.int("userId"))
        val parent = row.int("parentId").takeIf { it != 0 }?.let { Store.find("comments", "commentId", it) }
        val answered = parent?.let { Store.user(it.int("userId")) }
        val post = Store.find("posts", "postId", row.int("postId"))
        val section = post?.let { Store.find("sections", "prefectureId", it.int("prefectureId")) }
        addProperty("replyCommentId", row.int("commentId")); addProperty("commentId", parent?.int("commentId") ?: 0)
        addProperty("commentUserId", answered?.int("userId") ?: 0); addProperty("commentUserName", answered?.text("nickname") ?: "")
        addProperty("commentUserIcon", answered?.text("avatarUrl") ?: "")
        addProperty("nickname", author?.text("nickname") ?: ""); addProperty("replyContent", row.text("comment"))
        addProperty("createdAt", row.int("createAt")); addProperty("replyTime", FocusEndpoints.date(row.int("createAt"), "MM-dd HH:mm"))
        addProperty("deleteFlag", row.int("deleteFlag")); addProperty("status", row.int("status"))
        addProperty("likeCount", likes(row)?.size() ?: 0)
        addProperty("likeState", if (viewer != null && likes(row)?.any { it.asInt == viewer } == true) 1 else 0)
        addProperty("postId", row.int("postId")); addProperty("postTitle", post?.text("postTitle") ?: "")
        addProperty("postContentType", post?.int("contentType") ?: 0)
        addProperty("postDeleteFlag", if (post == null) 1 else post.int("deleteFlag")); addProperty("postStatus", post?.int("status") ?: 1)
        if (section != null) add("section", JsonObject().apply {
            addProperty("id", section.int("prefectureId")); addProperty("name", section.text("prefectureTitle"))
            addProperty("icon", section.text("prefectureCover")); addProperty("startColor", section.text("startColor"))
            addProperty("endColor", section.text("endColor")); addProperty("titleColor", section.text("titleColor"))
        })
    }

    /** Comments by others on my posts, or answering my comments, newest first (MsgRemindBean). */
    private fun reminds(me: Int): List<JsonObject> = Store.table("comments").filter { row ->
        val parent = row.int("parentId").takeIf { it != 0 }?.let { Store.find("comments", "commentId", it) }
        row.int("userId") != me && !FocusEndpoints.isShielded(me, 3, row.int("userId")) &&
            (parent?.int("userId") ?: Store.find("posts", "postId", row.int("postId"))?.int("userId")) == me
    }.sortedByDescending { it.int("createAt") }.map { row ->
        val author = Store.user(row.int("userId"))
        val post = Store.find("posts", "postId", row.int("postId"))
        JsonObject().apply {
            addProperty("id", row.int("commentId")); addProperty("redSpot", 0)
            addProperty("authorId", row.int("userId")); addProperty("nickname", author?.text("nickname") ?: "")
            addProperty("avatar", author?.text("avatarUrl") ?: ""); addProperty("content", row.text("comment"))
            addProperty("createdAt", row.int("createAt")); addProperty("time", FocusEndpoints.date(row.int("createAt"), "MM-dd HH:mm"))
            addProperty("title", post?.text("postTitle") ?: ""); addProperty("postId", row.int("postId"))
            addProperty("tmpCode", if (row.int("parentId") == 0) "post_comment" else "comment_reply")
            addProperty("postState", post?.int("status")?.takeIf { it != 0 } ?: 1); addProperty("postDeleteFlag", post?.int("deleteFlag") ?: 1)
            addProperty("commentState", row.int("status")); addProperty("commentDeleteFlag", row.int("deleteFlag"))
        }
    }

    private fun notices(me: Int) = Store.table("messages").filter { it.int("userId") == me }.sortedByDescending { it.int("createdAt") }

    /** My favourites or views (rows with postId and a time), newest first, as the live posts they name. */
    private fun postsOf(c: Call, table: String, time: String): JsonObject {
        val me = c.login().int("userId")
        val live = PostEndpoints.visible(me).associateBy { it.int("postId") }
        return FocusEndpoints.page(c, Store.table(table).filter { it.int("userId") == me }.sortedByDescending { it.int(time) }
            .mapNotNull { live[it.int("postId")] }.map { PostEndpoints.view(it, me) })
    }

    private fun upload(c: Call): Map<String, String> {
        val (name, bytes) = c.files["file"] ?: throw ApiError(1008, "请求参数错误!")
        if (bytes.isEmpty()) throw ApiError(1009, "上传的文件为空")
        val stored = Store.saveFile(name, bytes)
        return mapOf("key" to stored, "name" to name, "tag" to "", "url" to StandInServer.fileUrl(stored))
    }

    @Synchronized
    private fun modify(c: Call) {
        val user = c.login()
        val now = FocusEndpoints.now()
        c.str("nickName")?.trim()?.let { name ->
            if (name.length !in 2..12) throw ApiError(10021, "昵称需为2-12个字符")
            if (!mayModify(user, "nicknameAt")) throw ApiError(10022, "${MODIFY_DAYS}天内不允许再次修改昵称")
            if (Store.table("users").any { it !== user && it.text("nickname") == name }) throw ApiError(10023, "该昵称已被使用")
            user.addProperty("nickname", name); user.addProperty("nicknameAt", now)
        }
        c.str("avatar")?.takeIf { it.isNotEmpty() }?.let {
            if (!mayModify(user, "avatarAt")) throw ApiError(10024, "${MODIFY_DAYS}天内不允许再次修改头像")
            user.addProperty("avatarUrl", it); user.addProperty("avatarAt", now)
        }
        c.str("sex")?.let {
            if (it.toIntOrNull() !in 0..2) throw ApiError(1008, "请求参数错误!")
            user.addProperty("sex", it.toInt())
        }
        c.str("signature")?.trim()?.let {
            if (it.length > 30) throw ApiError(10025, "签名不能超过30个字")
            user.addProperty("signature", it)
        }
        c.str("background")?.takeIf { it.isNotEmpty() }?.let { user.addProperty("background", it) }
        c.str("birthday")?.let {
            if (!Regex("""\d{4}年\d{2}月\d{2}日""").matches(it)) throw ApiError(1008, "请求参数错误!")
            user.addProperty("birthday", it)
        }
        c.str("city")?.trim()?.takeIf { it.isNotEmpty() }?.let { user.addProperty("city", it) }
    }

    fun register() {
        // Account
        route("/UserCenter/IFLogout") { c -> Store.signOut(c.login()); null }
        route("/UserCenter/IFUnRegisterUser") { c ->
            val user = c.login()
            Store.checkSms(user.text("mobile"), c.str("code"), consume = true)
            synchronized(this) {
                Store.signOut(user)
                Store.table("users").remove(user)
                Store.table("follows").removeIf {
                    it.int("userId") == user.int("userId") || (it.text("module") == "user" && it.int("subjectId") == user.int("userId"))
                }
            }
            null
        }

        // Mine tab
        route("/UserCenter/IFAppGetUserInfo") { c -> me(c) }
        route("/UserCenter/IFGetTrends") { c ->
            val id = c.login().int("userId")
            val posts = posts(id, id).size
            mapOf("focusCount" to following(id), "passivelyFocusCount" to fans(id), "trendsCount" to posts, "postCount" to posts)
        }
        route("/UserCenter/IFGetUserUnReadMsgCount") { c ->
            val id = c.login().int("userId")
            val unread = notices(id).count { it.int("redSpot") == 1 }
            mapOf("favoriteCount" to Store.table("collects").count { it.int("userId") == id }, "forecastCount" to 0,
                "noticeCount" to unread, "remindCount" to 0, "total" to unread)
        }
        route("/UserCenter/IFGetMenuIcon") { c ->
            val code = c.str("code") ?: "user"
            Store.table("menus").filter { it.text("code") == code && it.int("isUse") == 1 }.sortedBy { it.int("sort") }
        }

        // A user's home page
        route("/IFGetUserBaseInfo") { c ->
            val user = Store.user(c.int("otherUserId")) ?: throw ApiError(10006, "该用户不存在或已注销")
            baseInfo(user, c.user?.int("userId"))
        }
        route("/IFGetHomeUserPost") { c ->
            val viewer = c.user?.int("userId")
            FocusEndpoints.page(c, posts(c.int("otherUserId"), viewer).map { PostEndpoints.view(it, viewer) })
        }
        route("/IFGetHomeCommentReply") { c ->
            val viewer = c.user?.int("userId")
            FocusEndpoints.page(c, comments(c.int("otherUserId")).map { reply(it, viewer) })
        }

        // Profile edits
        route("/UserCenter/IFAppModifyUserInfo") { c -> modify(c); JsonObject() }
        route("/IFUserHeadUploadFile") { c -> upload(c) }
        route("/IFAppUserBackgroundUploadFile") { c -> upload(c) }

        // Favourites and history
        route("/sportAppMy/IFGetMyCollectPosts") { c -> postsOf(c, "collects", "createdAt") }
        route("/sportAppMy/IFGetMyViewHistoryPosts") { c -> postsOf(c, "history", "viewedAt") }

        // Messages
        route("/sportAppMy/IFGetMyNotices") { c ->
            FocusEndpoints.page(c, notices(c.login().int("userId")).map { row ->
                row.deepCopy().apply {
                    addProperty("type", 2); addProperty("createAtStr", FocusEndpoints.date(row.int("createdAt"), "yyyy-MM-dd HH:mm"))
                }
            })
        }
        route("/sportAppMy/IFGetMyReminds") { c -> FocusEndpoints.page(c, reminds(c.login().int("userId"))) }
        route("/UserCenter/IFGetNoticeDetal") { c ->
            val me = c.login().int("userId")
            val row = notices(me).firstOrNull { it.int("id") == c.int("id") } ?: throw ApiError(10030, "该消息不存在")
            row.deepCopy().apply {
                addProperty("type", 2); addProperty("status", 1); addProperty("messgeTemplateCode", row.text("templateCode"))
                addProperty("publishAt", row.int("createdAt"))
            }
        }
        route("/UserCenter/IFCancelAppRedSpot") { c ->
            val me = c.login().int("userId")
            // Type 2 notices carry the red spot; reminds (type 1) have none to clear.
            if (c.int("type") == 2) notices(me).filter { c.str("msgId") == null || it.int("id") == c.int("msgId") }
                .forEach { it.addProperty("redSpot", 0) }
            null
        }
    }
}
