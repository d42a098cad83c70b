/*
 * Stand-in for the comments SDK's REST API (the gateway its Retrofit services call). It runs on this
 * machine's loopback, keeps spots, users, conversations, comments, votes, reports, mutes,
 * notifications, appeals and analytics events in memory, and answers with the status codes the SDK's
 * interceptors handle: 401 for a disabled spot, 403 for an unknown or missing session token, 422 for
 * a comment that moderation refuses; a comment it holds for a moderator stays "pending". It signs image uploads for the image
 * host stand-in ([ImageHostStandIn]) that it starts beside itself, and serves a plain profile page of each of its users in
 * place of the SDK's profile web pages; the social login page is not rebuilt (single-use tokens are only handed out).
 * start() sets the system properties that NetworkModule reads as the base URL and WebSDKProvider as the profile pages' URL.
 */
package landaZo.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class LandaZoApiServer(
    /** Spots the server answers 401 for, as for a spot whose SDK is switched off. */
    private val disabledSpotIds: Set<String> = emptySet(),
    /** Words that make moderation refuse a comment (422). */
    private val blockedWords: Set<String> = setOf("spam"),
    /** Words that hold a comment for a moderator: it stays "pending" (Comment.status), seen only by its writer. */
    private val heldWords: Set<String> = setOf("http")
) {
    class User(val id: String, var displayName: String, var userName: String, var registered: Boolean) {
        var muted = mutableSetOf<String>()
        val following = mutableSetOf<String>()
    }

    class Comment(
        val id: String,
        val conversationId: String,
        val userId: String,
        var text: String,
        val parentId: String?,
        val rootId: String?,
        val depth: Int,
        val writtenAt: Double,
        var stars: Int? = null
    ) {
        var edited = false
        var deleted = false
        /** The uploaded image the comment shows, by its id on the image host, with the image's size. */
        var image: Triple<String, Int, Int>? = null
        /** Moderation's verdict ("approved", "blocked", "reject", "pending"); only the author sees a comment not approved. */
        var status = "approved"
        val likes = mutableSetOf<String>()
        val dislikes = mutableSetOf<String>()
        val reportedBy = mutableSetOf<String>()
        /** The main reason each reporter gave. */
        val reportReasons = mutableMapOf<String, String>()
    }

    class Notification(val id: String, val userId: String, val type: String, val actorId: String, val comment: Comment) {
        var read = false
        var seen = false
        val updatedAt = System.currentTimeMillis()
    }

    private class Reply(val code: Int, val body: String?, val headers: Map<String, String> = emptyMap())

    private class Call(val exchange: HttpExchange, val body: JsonObject?) {
        val path: String = exchange.requestURI.path.trimStart('/')
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&')
            .filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun string(key: String): String? = (body?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
        fun int(key: String): Int? = (body?.get(key) as? JsonPrimitive)?.intOrNull
        val postId: String get() = header("x-post-id") ?: "default"
    }

    private val json = Json { ignoreUnknownKeys = true }
    private val ids = AtomicInteger(1)
    private val lock = Any()

    val users = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, String>()
    val comments = mutableListOf<Comment>()
    val readOnlyConversations = mutableSetOf<String>()
    val ratings = mutableMapOf<String, MutableMap<String, Int>>()
    /** Who is typing in each conversation (by post id), with when they last said so. */
    val typing = mutableMapOf<String, MutableMap<String, Long>>()
    val notifications = mutableListOf<Notification>()
    val appeals = mutableListOf<Pair<String, String>>()
    val analyticsEvents = mutableListOf<JsonElement>()
    val errorEvents = mutableListOf<JsonElement>()
    private val ssoCodes = mutableMapOf<String, String>()

    private var server: HttpServer? = null

    /** The image host the comments' images and avatars are uploaded to and served from. */
    val images = ImageHostStandIn()

    /** The settings as they were before start (another server's, say): stop gives them back. */
    private val previousSettings = mutableMapOf<String, String?>()

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): LandaZoApiServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        images.start()
        settings().forEach { (name, value) -> previousSettings[name] = System.getProperty(name); System.setProperty(name, value) }
        return this
    }

    /** Points the settings at this server again (another one, started later, may have taken them). */
    fun pointSettingsHere() = settings().forEach { (name, value) -> System.setProperty(name, value) }

    private fun settings() =
        mapOf(BASE_URL_PROPERTY to baseUrl, WEB_SDK_URL_PROPERTY to baseUrl + WEB_PAGE, ImageHostStandIn.HOST_PROPERTY to images.baseUrl)

    fun stop() {
        server?.stop(0)
        server = null
        images.stop()
        previousSettings.forEach { (name, value) -> value?.let { System.setProperty(name, it) } ?: System.clearProperty(name) }
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val raw = exchange.requestBody.readBytes().decodeToString()
            val body = raw.takeIf { it.isNotBlank() }?.let { runCatching { json.parseToJsonElement(it) as? JsonObject }.getOrNull() }
            synchronized(lock) { route(Call(exchange, body)) }
        } catch (e: Exception) {
            Reply(500, """{"error":"${e.javaClass.simpleName}"}""")
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if ("Content-Type" !in reply.headers) exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = reply.body?.encodeToByteArray()
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.code, -1)
        } else {
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    private fun route(call: Call): Reply {
        val spotId = call.header("x-spot-id")
        if (spotId != null && spotId in disabledSpotIds) return Reply(401, """{"error":"spot disabled"}""")
        val token = call.header("authorization")?.takeIf { it.isNotBlank() }
        val user = token?.let { tokens[it] }?.let { users[it] }
        if (token != null && user == null) return Reply(403, """{"error":"unknown session"}""")
        val path = call.path
        return when {
            path.startsWith("config/get/") -> ok(config(path.removePrefix("config/get/")))
            path == "config/ab_test" -> ok(buildJsonObject { putJsonArray("abData") {} })
            path == "ads_config" -> ok(buildJsonObject { putJsonArray("tags") {} })
            path == "user/data" -> userData(user)
            path == "user/refresh" -> if (user == null) Reply(403, null) else ok(userJson(user))
            path == "user/logout" -> { tokens.remove(token); Reply(204, null) }
            path == "user/sso/start" -> ssoStart(call, user)
            path == "user/sso/complete" -> ssoComplete(call, token)
            path == "user/mute" -> requireUser(user) { u -> call.string("user_id")?.let { u.muted.add(it) }; Reply(204, null) }
            path == "user/mentions" -> mentions(call)
            path == "user/follow" -> requireUser(user) { u -> call.string("user_id")?.let { u.following.add(it) }; Reply(204, null) }
            path.startsWith("user/follow/") -> requireUser(user) { u -> u.following.remove(path.removePrefix("user/follow/")); Reply(204, null) }
            path == "user/single-use-token" -> requireUser(user) { ok(buildJsonObject { put("single_use_token", UUID.randomUUID().toString()) }) }
            path.startsWith("user/profile/") && path.endsWith("/posts") -> posts(path.removePrefix("user/profile/").removeSuffix("/posts"), call)
            path.startsWith("user/profile/") -> profile(path.removePrefix("user/profile/"), user)
            path == WEB_PAGE -> profilePage(call.query["user_id"])
            path == "conversation/read" -> ok(readConversation(call, user))
            path == "conversation/realtime/read" -> ok(realtime(call, user))
            path == "conversation/async" -> Reply(204, null)
            path == "conversation/tab/metadata" -> ok(tabs(call.postId, user))
            path == "conversation/typing" -> requireUser(user) { u ->
                typing.getOrPut(call.postId) { mutableMapOf() }[u.id] = System.currentTimeMillis(); Reply(204, null)
            }
            path == "conversation/comment" -> requireUser(user) { u -> createComment(call, u) }
            path == "conversation/comment/read" -> readComment(call, user)
            path == "conversation/comment/edit" -> requireUser(user) { u -> editComment(call, u) }
            path == "conversation/comment/delete" -> requireUser(user) { u -> deleteComment(call, u) }
            path == "conversation/comment/rank" -> requireUser(user) { u -> rank(call, u) }
            path == "conversation/comment/report" -> requireUser(user) { u -> report(call, u) }
            path == "conversation/comment/share" -> share(call)
            path.startsWith("conversation/comment/") && path.endsWith("/status") -> status(path.split('/')[2])
            path == "conversation/rate" -> requireUser(user) { u -> rate(call, u) }
            path == "conversation/cloudinary/sign" -> requireUser(user) { sign(call) }
            path == "conversation/appeal/options" -> ok(appealOptions())
            path == "conversation/appeal/eligibility" -> requireUser(user) { u -> eligibility(call, u) }
            path == "conversation/appeal" -> requireUser(user) { u ->
                appeals.add(u.id to (call.string("messageId") ?: call.string("message_id") ?: "")); Reply(204, null)
            }
            path == "notifier/my-notifications" -> requireUser(user) { u -> ok(myNotifications(u, call)) }
            path == "notifier/reset_unseen" -> requireUser(user) { u ->
                notifications.filter { it.userId == u.id }.forEach { it.seen = true }; Reply(204, null)
            }
            path == "notifier/mark_as_read" -> requireUser(user) { u -> markRead(u, call.body?.get("notificationIds")) }
            path == "notifier/mark_all_as_read" -> requireUser(user) { u -> markRead(u, null) }
            path == "analytics/batch" -> {
                call.body?.get("events")?.jsonArray?.let { analyticsEvents.addAll(it) }; Reply(204, null)
            }
            path == "analytics/error" -> { call.body?.let { errorEvents.add(it) }; Reply(204, null) }
            else -> Reply(404, """{"error":"no such path: $path"}""")
        }
    }

    private fun ok(body: JsonElement, headers: Map<String, String> = emptyMap()) = Reply(200, body.toString(), headers)

    private inline fun requireUser(user: User?, block: (User) -> Reply): Reply =
        if (user == null) Reply(403, """{"error":"sign in first"}""") else block(user)

    private fun newId(prefix: String) = "$prefix${ids.getAndIncrement()}"

    // region Users and sign-in

    private fun newSession(user: User): String {
        val token = "Bearer " + UUID.randomUUID()
        tokens[token] = user.id
        return token
    }

    private fun userData(current: User?): Reply {
        val user = current ?: User(newId("u"), "Guest", "guest", registered = false).also { users[it.id] = it }
        val headers = if (current == null) mapOf("authorization" to newSession(user)) else emptyMap()
        return ok(userJson(user), headers)
    }

    /** [viewer]: the reader the answer is for; is_muted tells whether they muted [user]. */
    private fun userJson(user: User, viewer: User? = null) = buildJsonObject {
        put("user_id", user.id)
        put("id", user.id)
        put("display_name", user.displayName)
        put("image_id", "default-avatar")
        put("registered", user.registered)
        put("user_name", user.userName)
        put("online", true)
        put("token_expiration", JsonNull)
        put("sso_data", JsonNull)
        put("sso_primary_key", if (user.registered) user.userName else null)
        put("is_muted", viewer?.muted?.contains(user.id) == true)
    }

    private fun ssoStart(call: Call, user: User?): Reply {
        val codeA = UUID.randomUUID().toString()
        ssoCodes[codeA] = user?.id ?: ""
        return ok(buildJsonObject {
            put("auto_complete", false)
            put("code_a", codeA)
            put("success", true)
            put("user", user?.let { userJson(it) } ?: JsonNull)
        })
    }

    /** The host app's own login service turns codeA into codeB; here codeB is "<codeA>:<user name>". */
    private fun ssoComplete(call: Call, token: String?): Reply {
        val codeB = call.string("code_b") ?: call.string("codeB") ?: return Reply(422, null)
        val codeA = codeB.substringBefore(':')
        if (codeA !in ssoCodes) return Reply(403, """{"error":"unknown codeA"}""")
        ssoCodes.remove(codeA)
        val name = codeB.substringAfter(':', "member")
        val user = users.values.firstOrNull { it.registered && it.userName == name }
            ?: User(newId("u"), name, name, registered = true).also { users[it.id] = it }
        token?.let { tokens.remove(it) }
        val session = newSession(user)
        return ok(buildJsonObject {
            put("auto_complete", false)
            put("network_id", "stand-in")
            put("success", true)
            put("token", session)
            put("user", userJson(user))
        }, mapOf("authorization" to session))
    }

    private fun mentions(call: Call): Reply {
        val query = call.query["query"].orEmpty().lowercase()
        val count = call.query["count"]?.toIntOrNull() ?: 10
        return ok(buildJsonObject {
            putJsonArray("suggestions") {
                users.values.filter { it.registered && (it.displayName.lowercase().contains(query) || it.userName.lowercase().contains(query)) }
                    .take(count).forEach { u ->
                        add(buildJsonObject {
                            put("display_name", u.displayName); put("id", u.id); put("image_id", "default-avatar")
                            put("online", true); put("user_name", u.userName)
                        })
                    }
            }
        })
    }

    /** What a user wrote that others may see, newest first. */
    private fun writtenBy(id: String) =
        comments.filter { it.userId == id && !it.deleted && it.status == "approved" }.sortedByDescending { it.writtenAt }

    private fun profile(id: String, viewer: User?): Reply {
        val user = users[id] ?: return Reply(404, null)
        val written = writtenBy(id)
        return ok(buildJsonObject {
            put("display_name", user.displayName); put("image_id", "default-avatar"); put("online", true)
            put("private_profile", false); put("score", written.sumOf { it.likes.size - it.dislikes.size })
            put("total_comments", written.size); put("total_likes_received", written.sumOf { it.likes.size })
            put("registered", user.registered); put("followed", viewer?.following?.contains(id) == true)
        })
    }

    private fun posts(id: String, call: Call): Reply {
        if (id !in users) return Reply(404, null)
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        val count = call.query["count"]?.toIntOrNull() ?: 8
        val written = writtenBy(id)
        val page = written.drop(offset).take(count)
        return ok(buildJsonObject {
            putJsonArray("items") {
                page.forEach { c ->
                    val parent = c.parentId?.let { pid -> comments.firstOrNull { it.id == pid } }
                    add(buildJsonObject {
                        put("type", if (parent == null) "comment" else "reply"); put("time", c.writtenAt); put("text", c.text)
                        put("reply_to_user_name", parent?.let { users[it.userId]?.displayName })
                    })
                }
            }
            put("offset", offset + page.size); put("count", count); put("has_next", offset + page.size < written.size)
        })
    }

    /** The profile web page the SDK opens for a user: their name, counts and comments, plain HTML. */
    private fun profilePage(id: String?): Reply {
        val user = users[id] ?: return Reply(404, null)
        val written = writtenBy(user.id)
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val html = "<html><body><h1>${esc(user.displayName)}</h1><p>@${esc(user.userName)}: ${written.size} comments, " +
            "${written.sumOf { it.likes.size }} likes</p><ul>" + written.joinToString("") { "<li>${esc(it.text)}</li>" } + "</ul></body></html>"
        return Reply(200, html, mapOf("Content-Type" to "text/html; charset=utf-8"))
    }

    // endregion

    // region Config

    private fun config(spotId: String) = buildJsonObject {
        putJsonObject("init") {
            put("brand_color", "#1E6BD6"); put("id", spotId); put("main_language", "en"); put("monetized", false)
            put("name", "Stand-in spot"); put("policy.force_register", false); put("policy.allow_guests_to_like", false)
            put("policy.roger_mode", true); put("sort_by", "BEST"); put("website_url", "http://127.0.0.1/")
            putJsonArray("connect_networks") {}; put("sso_enabled", true); put("giphy_level", "pg")
        }
        putJsonObject("conversation") {
            put("notify_typing_interval_sec", 3); put("communityGuidelinesEnabled", true)
            putJsonObject("communityGuidelinesTitle") { put("value", "<p>Be respectful. Read our <a href=\"${baseUrl}community-guidelines\">community guidelines</a>.</p>") }
            put("disable_gif_button", true); put("disable_image_upload_button", false)
            put("enable_tabs", true); put("subscriber_badge", JsonNull)
            put("status_fetch_retry_count", 3); put("status_fetch_interval_in_ms", 500)
            put("isAppealEnabled", true); put("isReportAppealEnabled", true); put("afterclickModerationEnabled", false)
        }
        putJsonObject("realtime") { put("start_timeout_milliseconds", 1000) }
        putJsonObject("mobile-sdk") {
            put("realtime_enabled", true); put("blitz_enabled", true); put("typing_enabled", true)
            put("login_ui_enabled", true); put("profile_enabled", true); put("config_validation_time_seconds", 600)
            put("openweb_website_url", "http://127.0.0.1/"); put("openweb_privacy_url", "http://127.0.0.1/privacy")
            put("openweb_terms_url", "http://127.0.0.1/terms"); put("report_reasons_support", true)
        }
        putJsonObject("moderation") { put("block_report_by_registered", false) }
        putJsonObject("shared") {
            putJsonObject("comment_labels") {}; put("enable_comment_labels", false); put("user_image_is_initials", false)
            putJsonObject("report_reasons_options") {
                putJsonArray("reasons") {
                    listOf("spam" to false, "hate_speech" to false, "other" to true).forEach { (type, info) ->
                        add(buildJsonObject { put("report_type", type); put("required_additional_info", info) })
                    }
                }
            }
            put("user_image_initial_max_characters", 2); put("user_image_background_color", JsonNull)
            put("user_image_staff_background_color", JsonNull); put("user_image_staff_border", JsonNull); put("user_image_staff_text_color", JsonNull)
        }
        putJsonObject("css-variables-default") { put("userImageFontColor", "#FFFFFF") }
        putJsonObject("css-variables-dark") { put("userImageFontColor", "#000000") }
    }

    /** The conversation's filter tabs: all its comments, and the viewer's own. */
    private fun tabs(postId: String, viewer: User?) = buildJsonObject {
        val all = visible(postId, viewer)
        putJsonArray("tabs") {
            listOf(Triple("all", "All", all.size), Triple("my_comments", "My comments", all.count { it.userId == viewer?.id }))
                .forEach { (id, label, count) -> add(buildJsonObject { put("id", id); put("label", label); put("count", count) }) }
        }
    }

    // endregion

    // region Conversations and comments

    private fun commentJson(comment: Comment, viewer: User?, depthLimit: Int): JsonObject {
        val replies = comments.filter { it.parentId == comment.id && !it.deleted && it.conversationId == comment.conversationId && (viewer == null || it.userId !in viewer.muted) }
        return buildJsonObject {
            putJsonArray("content") {
                add(buildJsonObject { put("id", comment.id + "-t"); put("type", "TEXT"); put("text", if (comment.deleted) "" else comment.text) })
                comment.image?.takeIf { !comment.deleted }?.let { (id, w, h) ->
                    add(buildJsonObject { put("id", comment.id + "-i"); put("type", "IMAGE"); put("image_id", id); put("original_width", w); put("original_height", h) })
                }
            }
            put("deleted", comment.deleted); put("depth", comment.depth); put("edited", comment.edited); put("has_next", false)
            put("id", comment.id); put("offset", 0); put("parent_id", comment.parentId)
            putJsonObject("rank") {
                put("ranked_by_current_user", when (viewer?.id) { in comment.likes -> 1; in comment.dislikes -> -1; else -> 0 })
                put("ranks_down", comment.dislikes.size); put("ranks_up", comment.likes.size)
            }
            put("replies", if (depthLimit > comment.depth) JsonArray(replies.map { commentJson(it, viewer, depthLimit) }) else JsonArray(emptyList()))
            put("replies_count", replies.size); put("total_replies_count", replies.size)
            put("root_comment", comment.rootId); put("status", comment.status); put("time", comment.writtenAt)
            put("user_id", comment.userId); put("written_at", comment.writtenAt); put("published", comment.status == "approved")
            put("additional_data", JsonNull); put("stars", comment.stars?.let { JsonPrimitive(it) } ?: JsonNull)
        }
    }

    /** The SDK keys a conversation by "<spot id>_<post id>" (its x-spot-id header and the post id). */
    private fun conversationId(call: Call, postId: String) = call.header("x-spot-id")?.let { "${it}_$postId" } ?: postId

    /** The answer names the conversation as the SDK keys it. */
    private fun conversationJson(call: Call, postId: String, list: List<Comment>, viewer: User?, offset: Int, hasNext: Boolean, depth: Int, sort: String) =
        buildJsonObject {
            putJsonObject("conversation") {
                put("comments", JsonArray(list.map { commentJson(it, viewer, depth) }))
                put("conversation_id", conversationId(call, postId)); put("has_next", hasNext); put("max_depth", 2)
                put("messages_count", comments.count { it.conversationId == postId && !it.deleted })
                put("offset", offset + list.size); put("sort_by", sort)
                putJsonObject("users") {
                    val ids = comments.filter { it.conversationId == postId }.map { it.userId }.toSet()
                    ids.mapNotNull { users[it] }.forEach { put(it.id, userJson(it, viewer)) }
                }
                put("community_question", ""); put("read_only", postId in readOnlyConversations)
                put("star_rating_summary", ratingSummary(postId))
            }
            viewer?.let { put("user", userJson(it)) }
            putJsonObject("reported_comments") {
                comments.filter { viewer != null && viewer.id in it.reportedBy }.forEach { put(it.id, true) }
            }
        }

    private fun visible(postId: String, viewer: User?) =
        comments.filter { it.conversationId == postId && !it.deleted && (viewer == null || it.userId !in viewer.muted) && (it.status == "approved" || it.userId == viewer?.id) }

    private fun readConversation(call: Call, viewer: User?): JsonObject {
        val postId = call.postId
        val offset = call.int("offset") ?: 0
        val count = call.int("count") ?: 50
        val depth = call.int("depth") ?: 2
        val sort = call.string("sort_by") ?: "BEST"
        val parentId = call.string("parent_id")
        val mine = call.string("tab_type") == "my_comments"
        // A thread (message_id, any comment of it) is read from its top-level comment down; else the replies of
        // parent_id, or the root comments.
        val threadId = call.string("message_id")?.let { id -> comments.firstOrNull { it.id == id }?.let { it.rootId ?: it.id } ?: id }
        val roots = visible(postId, viewer).filter {
            if (threadId != null) it.id == threadId else it.parentId == parentId && (!mine || it.userId == viewer?.id)
        }
        val sorted = when (sort.lowercase()) {
            "newest" -> roots.sortedByDescending { it.writtenAt }
            "oldest" -> roots.sortedBy { it.writtenAt }
            else -> roots.sortedWith(compareByDescending<Comment> { it.likes.size - it.dislikes.size }.thenByDescending { it.writtenAt })
        }
        val page = sorted.drop(offset).take(count)
        return conversationJson(call, postId, page, viewer, offset, offset + page.size < sorted.size, depth, sort)
    }

    private fun readComment(call: Call, viewer: User?): Reply {
        val id = call.string("messageId") ?: call.string("message_id") ?: return Reply(422, null)
        val comment = comments.firstOrNull { it.id == id } ?: return Reply(404, null)
        return ok(conversationJson(call, comment.conversationId, listOf(comment), viewer, 0, false, 2, "BEST"))
    }

    private fun textOf(call: Call): String =
        call.body?.get("content")?.jsonArray?.mapNotNull { (it as? JsonObject)?.get("text")?.jsonPrimitive?.content }?.joinToString(" ").orEmpty()

    private fun createComment(call: Call, user: User): Reply {
        val postId = call.postId
        if (postId in readOnlyConversations) return Reply(403, """{"error":"read only"}""")
        val text = textOf(call)
        val blocked = blockedWords.filter { text.lowercase().contains(it) }
        if (blocked.isNotEmpty()) {
            return Reply(422, buildJsonObject {
                putJsonArray("tags") { blocked.forEach { add(JsonPrimitive(it)) } }; put("verdict", "Reject")
            }.toString())
        }
        val parent = call.string("parent_id")?.let { pid -> comments.firstOrNull { it.id == pid } }
        val comment = Comment(
            newId("c"), postId, user.id, text, parent?.id, parent?.let { it.rootId ?: it.id },
            (parent?.depth ?: -1) + 1, System.currentTimeMillis() / 1000.0
        )
        comment.image = call.body?.get("content")?.jsonArray?.mapNotNull { it as? JsonObject }?.firstOrNull { it["image_id"] != null }?.let {
            Triple(it["image_id"]!!.jsonPrimitive.content, it["original_width"]?.jsonPrimitive?.intOrNull ?: 0, it["original_height"]?.jsonPrimitive?.intOrNull ?: 0)
        }
        if (heldWords.any { text.lowercase().contains(it) }) comment.status = "pending"
        comments.add(comment)
        // A comment may carry the writer's star rating of the article.
        call.int("stars")?.takeIf { it in 1..5 }?.let { comment.stars = it; ratings.getOrPut(postId) { mutableMapOf() }[user.id] = it }
        if (parent != null && parent.userId != user.id) {
            notifications.add(Notification(newId("n"), parent.userId, "RepliedYourMessage", user.id, comment))
        }
        Regex("@(\\w+)").findAll(text).mapNotNull { m -> users.values.firstOrNull { it.userName == m.groupValues[1] } }
            .filter { it.id != user.id }
            .forEach { notifications.add(Notification(newId("n"), it.id, "UserMentioned", user.id, comment)) }
        return ok(createdJson(comment))
    }

    private fun createdJson(comment: Comment) = buildJsonObject {
        put("id", comment.id); put("conversation_id", comment.conversationId); put("type", if (comment.parentId == null) "comment" else "reply")
        putJsonArray("content") {
            add(buildJsonObject { put("id", comment.id + "-t"); put("type", "TEXT"); put("text", comment.text) })
            comment.image?.let { (id, w, h) ->
                add(buildJsonObject { put("id", comment.id + "-i"); put("type", "IMAGE"); put("image_id", id); put("original_width", w); put("original_height", h) })
            }
        }
        put("timestamp", (comment.writtenAt * 1000).toLong()); put("status", comment.status)
    }

    private fun own(call: Call, user: User): Pair<Comment?, Reply?> {
        val id = call.string("message_id") ?: call.string("messageId") ?: return null to Reply(422, null)
        val comment = comments.firstOrNull { it.id == id && !it.deleted } ?: return null to Reply(404, null)
        return if (comment.userId != user.id) null to Reply(403, """{"error":"not your comment"}""") else comment to null
    }

    private fun editComment(call: Call, user: User): Reply {
        val (comment, error) = own(call, user)
        if (comment == null) return error!!
        val text = textOf(call)
        if (blockedWords.any { text.lowercase().contains(it) }) {
            return Reply(422, """{"tags":["spam"],"verdict":"Reject"}""")
        }
        comment.text = text
        comment.edited = true
        return ok(createdJson(comment))
    }

    private fun deleteComment(call: Call, user: User): Reply {
        val (comment, error) = own(call, user)
        if (comment == null) return error!!
        comment.deleted = true
        return ok(buildJsonObject {
            put("comments_count", comments.count { it.conversationId == comment.conversationId && !it.deleted })
            put("conversation_id", comment.conversationId); put("etag", 1); put("id", comment.id)
            put("messages_count", comments.count { it.conversationId == comment.conversationId && !it.deleted }); put("soft_deleted", true)
        })
    }

    private fun rank(call: Call, user: User): Reply {
        val id = call.string("messageId") ?: call.string("message_id") ?: return Reply(422, null)
        val comment = comments.firstOrNull { it.id == id } ?: return Reply(404, null)
        val op = call.string("operation") ?: ""
        when (op.lowercase()) {
            "rank_like", "like" -> { comment.likes.add(user.id); comment.dislikes.remove(user.id) }
            "rank_like_toggle", "toggle-like" -> comment.likes.remove(user.id)
            "rank_dislike", "dislike" -> { comment.dislikes.add(user.id); comment.likes.remove(user.id) }
            "rank_dislike_toggle", "toggle-dislike" -> comment.dislikes.remove(user.id)
            else -> return Reply(422, """{"error":"unknown operation"}""")
        }
        if (op.lowercase() in setOf("rank_like", "like") && comment.userId != user.id) {
            notifications.add(Notification(newId("n"), comment.userId, "LikedMessage", user.id, comment))
        }
        return ok(buildJsonObject {
            putJsonObject("comment") { put("+", comment.likes.size); put("-", comment.dislikes.size); put("id", comment.id) }
            put("conversation_id", comment.conversationId); put("operation", op)
        })
    }

    private fun report(call: Call, user: User): Reply {
        val id = call.string("message_id") ?: return Reply(422, null)
        val comment = comments.firstOrNull { it.id == id } ?: return Reply(404, null)
        comment.reportedBy.add(user.id)
        ((call.body?.get("reasons") as? JsonObject)?.get("main") as? JsonPrimitive)?.content?.let { comment.reportReasons[user.id] = it }
        return ok(buildJsonObject { put("id", comment.id); put("conversation_id", comment.conversationId) })
    }

    private fun share(call: Call): Reply {
        val id = call.string("message_id") ?: return Reply(422, null)
        val comment = comments.firstOrNull { it.id == id } ?: return Reply(404, null)
        return ok(buildJsonObject { put("reference", "${baseUrl}share/${comment.conversationId}/${comment.id}") })
    }

    private fun status(id: String): Reply {
        val comment = comments.firstOrNull { it.id == id } ?: return Reply(404, null)
        return ok(buildJsonObject { put("status", if (comment.deleted) "deleted" else comment.status) })
    }

    private fun ratingSummary(postId: String): JsonElement {
        val stars = ratings[postId]?.values ?: return JsonNull
        return buildJsonObject {
            putJsonObject("summary") { (1..5).forEach { s -> put(s.toString(), stars.count { it == s }) } }
            put("total", stars.size); put("average", if (stars.isEmpty()) 0.0 else stars.average())
        }
    }

    private fun rate(call: Call, user: User): Reply {
        val stars = call.int("stars")?.takeIf { it in 1..5 } ?: return Reply(422, """{"error":"stars must be 1 to 5"}""")
        ratings.getOrPut(call.postId) { mutableMapOf() }[user.id] = stars
        return ok(ratingSummary(call.postId))
    }

    /** Signs an upload's parameters for the image host, which checks the signature. */
    private fun sign(call: Call): Reply {
        return ok(buildJsonObject { put("signature", signature(call.string("public_id"), call.string("timestamp"))) })
    }

    // endregion

    // region Appeals

    private fun appealOptions() = buildJsonArray {
        listOf("disagree-guidelines" to false, "misunderstanding" to false, "other" to true).forEach { (type, info) ->
            add(buildJsonObject { put("appeal_type", type); put("required_additional_info", info) })
        }
    }

    private fun eligibility(call: Call, user: User): Reply {
        val id = call.query["message_id"] ?: return Reply(422, null)
        val comment = comments.firstOrNull { it.id == id } ?: return Reply(404, null)
        return ok(buildJsonObject { put("can_appeal", comment.userId == user.id && appeals.none { it.second == id }) })
    }

    // endregion

    // region Realtime and notifications

    private fun realtime(call: Call, viewer: User?): JsonObject {
        val postId = call.postId
        // The SDK reads the answers by its conversation id.
        val key = conversationId(call, postId)
        val now = System.currentTimeMillis()
        val typers = typing[postId].orEmpty().filter { now - it.value < 10_000 }
        // The SDK sends back the time of the last answer (0 on its first read, which gets no new comments).
        val since = call.body?.get("timestamp")?.jsonPrimitive?.content?.toDoubleOrNull() ?: 0.0
        val all = comments.filter { it.conversationId == postId && !it.deleted }
        return buildJsonObject {
            putJsonObject("data") {
                putJsonObject("conversation/count-messages") {
                    putJsonArray(key) {
                        add(buildJsonObject {
                            put("Comments", all.count { it.parentId == null }); put("Replies", all.count { it.parentId != null })
                        })
                    }
                }
                putJsonObject("conversation/typing-v2-count") {
                    putJsonArray(key) { add(buildJsonObject { put("Overall", typers.size) }) }
                }
                putJsonObject("conversation/typing-v2-users") {
                    putJsonArray(key) {
                        add(buildJsonObject {
                            put("key", "Overall"); put("count", typers.size)
                            putJsonArray("users") { typers.keys.mapNotNull { users[it] }.forEach { add(realtimeUser(it)) } }
                        })
                    }
                }
                // Online: the reader and whoever is typing.
                val online = (typers.keys + listOfNotNull(viewer?.id)).mapNotNull { users[it] }
                putJsonObject("online/users") { putJsonArray(key) { online.forEach { add(realtimeUser(it)) } } }
                putJsonObject("online/users-count") { putJsonArray(key) { add(buildJsonObject { put("count", online.size) }) } }
                putJsonObject("conversation/new-messages") {
                    put(key, JsonArray(all.filter { since > 0 && it.writtenAt * 1000 > since && it.userId != viewer?.id && it.status == "approved" }.map { commentJson(it, viewer, 0) }))
                }
                putJsonObject("conversation/updated-messages") { putJsonArray(key) {} }
                putJsonObject("conversation/deleted-messages") { putJsonArray(key) {} }
                putJsonObject("conversation/notifications-count") {
                    putJsonArray(key) {
                        add(buildJsonObject { put("unseen", notifications.count { it.userId == viewer?.id && !it.seen }) })
                    }
                }
                putJsonObject("conversation/is-read-only") {
                    putJsonArray(key) { add(buildJsonObject { put("read-only", postId in readOnlyConversations) }) }
                }
            }
            put("next_fetch", now + 5_000); put("timestamp", now)
        }
    }

    private fun realtimeUser(user: User) = buildJsonObject {
        put("user_id", user.id); put("display_name", user.displayName); put("image_id", "default-avatar")
        put("registered", user.registered); put("user_name", user.userName)
    }

    private fun myNotifications(user: User, call: Call): JsonObject {
        val offset = call.query["offset_v1"]?.toIntOrNull() ?: 0
        val count = call.query["count"]?.toIntOrNull() ?: 20
        val mine = notifications.filter { it.userId == user.id }.sortedByDescending { it.updatedAt }
        val page = mine.drop(offset).take(count)
        return buildJsonObject {
            putJsonArray("notifications") {
                page.forEach { n ->
                    val actor = users[n.actorId]
                    add(buildJsonObject {
                        put("id", n.id); put("type", n.type); put("read", n.read); put("updated_at", n.updatedAt)
                        put("conversation_id", conversationId(call, n.comment.conversationId))
                        put("liker_id", if (n.type == "LikedMessage") n.actorId else null)
                        put("mentioner_id", if (n.type == "UserMentioned") n.actorId else null)
                        // A reply's notification names the comment replied to as its message and the reply as its reply.
                        val repliedTo = n.comment.parentId?.takeIf { n.type == "RepliedYourMessage" }?.let { pid -> comments.firstOrNull { it.id == pid } }
                        put("message", messageJson(repliedTo ?: n.comment))
                        put("replier_id", if (n.type == "RepliedYourMessage") n.actorId else null)
                        put("reply", if (repliedTo != null) messageJson(n.comment) else JsonNull); put("total_count", 1)
                        putJsonArray("users") { actor?.let { add(userJson(it)) } }
                        put("article_url", JsonNull); put("description", JsonNull); put("image_id", JsonNull); put("seen", n.seen)
                        put("title", JsonNull); put("topic_name", JsonNull); put("topic_type", JsonNull)
                    })
                }
            }
            put("total_unread", mine.count { !it.read }); put("total_unseen", mine.count { !it.seen }); put("total", mine.size)
            putJsonObject("cursor") { put("offset", offset + page.size); put("has_next", offset + page.size < mine.size) }
        }
    }

    private fun messageJson(comment: Comment) = buildJsonObject {
        put("id", comment.id); put("timestamp", (comment.writtenAt * 1000).toLong()); put("type", if (comment.parentId == null) "comment" else "reply")
        putJsonArray("content") { add(buildJsonObject { put("type", "TEXT"); put("text", comment.text) }) }
    }

    private fun markRead(user: User, ids: JsonElement?): Reply {
        val wanted = (ids as? JsonArray)?.map { it.jsonPrimitive.content }?.toSet()
        notifications.filter { it.userId == user.id && (wanted == null || it.id in wanted) }.forEach { it.read = true }
        return ok(buildJsonObject { put("total_unread", notifications.count { it.userId == user.id && !it.read }) })
    }

    // endregion

    companion object {
        /** The system property NetworkModule reads as the API's base URL. */
        const val BASE_URL_PROPERTY = "landazo.api.baseUrl"

        /** The system property WebSDKProvider reads as the profile web pages' URL; this server answers it under [WEB_PAGE]. */
        const val WEB_SDK_URL_PROPERTY = "landazo.web.baseUrl"
        private const val WEB_PAGE = "web/index.html"

        /** The signature of an upload's public id and timestamp, as this server hands it out and the image host checks it. */
        fun signature(publicId: String?, timestamp: String?): String =
            MessageDigest.getInstance("SHA-1").digest("public_id=$publicId&timestamp=$timestamp".encodeToByteArray())
                .joinToString("") { "%02x".format(it) }
    }
}
