/*
 * Stand-in for the two web APIs the app reads, which can't be had here: the site's JSON API
 * (PostApi) and YouTube's Data API (YoutubeApi). A small HTTP server (the JDK's
 * com.sun.net.httpserver) on localhost serves both from the data files in stubs/server/data
 * (posts.json, videos.json, images/), read at start from the project root. Submitted comments are
 * kept in memory until the server stops.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves both APIs from in-memory copies of the data files. start loads posts and channels and
 * binds the server. Each request goes through handle, which routes by path to the post-list,
 * single-post, comment or video-search builders; all of them share the base URL used in post and
 * image links. Query and form parameters are merged, and the form value wins when a name appears
 * in both. submitComment adds comments to the loaded posts, so later responses include them until
 * start reloads the files.
 */
object ApiServer {
    private val dataDir = File("stubs/server/data")
    private var http: HttpServer? = null
    private var base = ""
    private var posts = listOf<JsonObject>()
    private var channels = JsonObject()

    /**
     * Reads the data files and serves them on the given port (0: a free one); returns the base URL
     * for AppConfig.baseUrl and AppConfig.youtubeBaseUrl.
     */
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        posts = read("posts.json").asJsonArray.map { it.asJsonObject }
        channels = read("videos.json").asJsonObject
        val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        base = "http://localhost:${server.address.port}/"
        return base
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun read(name: String) = File(dataDir, name).reader().use { JsonParser.parseReader(it) }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/images/")) {
            val image = File(dataDir, path.substring(1))
            if (!image.isFile) return send(exchange, 404, error("Not found."))
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, image.length())
            return image.inputStream().use { it.copyTo(exchange.responseBody) }
        }
        val params = params(exchange.requestURI.rawQuery) +
            params(exchange.requestBody.reader().readText())
        val count = params["count"]?.toIntOrNull() ?: 10
        when (path) {
            "/api/get_recent_posts/" -> send(exchange, 200, list(newest(), count, PostShape.RECENT))
            "/api/get_category_posts/" -> send(exchange, 200,
                list(newest().filter { it.text("category") == params["slug"] }, count, PostShape.RECENT))
            "/api/get_most_read_today/" -> send(exchange, 200,
                list(posts.sortedByDescending { it["views"].asInt }, count, PostShape.MOST_READ))
            "/api/get_post/" -> find(params["slug"], params["id"])
                ?.let { send(exchange, 200, ok().apply { add("post", post(it, PostShape.RECENT)) }) }
                ?: send(exchange, 404, error("Not found."))
            "/api/respond/submit_comment/" -> submitComment(exchange, params)
            "/youtube/v3/search" -> send(exchange, 200, videos(params))
            else -> send(exchange, 404, error("Unknown method."))
        }
    }

    private fun submitComment(exchange: HttpExchange, params: Map<String, String>) {
        val post = find(null, params["post_id"])
            ?: return send(exchange, 404, error("Post not found."))
        val fields = listOf("name", "email", "content").map { params[it].orEmpty().trim() }
        if (fields.any { it.isEmpty() }) {
            return send(exchange, 200, error("Please include all required arguments (name, email, content)."))
        }
        val lastId = posts.flatMap { it["comments"].asJsonArray }.maxOfOrNull { it.asJsonObject["id"].asInt }
        val comment = JsonObject().apply {
            addProperty("id", (lastId ?: 0) + 1)
            addProperty("name", fields[0])
            addProperty("content", fields[2])
            addProperty("date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()))
        }
        post["comments"].asJsonArray.add(comment)
        send(exchange, 200, ok().apply { add("comment", comment) })
    }

    /**
     * A channel's videos as the search API lists them: newest first, those whose title holds the
     * query, at most maxResults.
     */
    private fun videos(params: Map<String, String>): JsonObject {
        val query = params["q"].orEmpty()
        val channelId = params["channelId"].orEmpty()
        // Unlike YouTube's search, which matches q against more than the title and orders by
        // relevance unless another order is asked for, this keeps only videos whose title contains
        // q (ignoring case) and lists them newest first.
        val found = (channels[channelId]?.asJsonArray ?: JsonArray()).map { it.asJsonObject }
            .filter { it.text("title").contains(query, ignoreCase = true) }
            .sortedByDescending { it.text("publishedAt") }
            .take(params["maxResults"]?.toIntOrNull() ?: 5)
        val items = JsonArray()
        found.forEach { video ->
            items.add(JsonObject().apply {
                addProperty("etag", "etag-" + video.text("videoId"))
                add("id", JsonObject().apply { addProperty("videoId", video.text("videoId")) })
                add("snippet", JsonObject().apply {
                    addProperty("publishedAt", video.text("publishedAt"))
                    addProperty("channelId", channelId)
                    addProperty("title", video.text("title"))
                    addProperty("description", video.text("description"))
                    add("thumbnails", JsonObject().apply {
                        add("high", JsonObject().apply { addProperty("url", image(video.text("thumbnail"))) })
                    })
                })
            })
        }
        // nextPageToken is always empty here, so a caller is never offered a further page,
        // whatever the channel holds.
        return JsonObject().apply { add("items", items); addProperty("nextPageToken", "") }
    }

    /** The field names of Article (recent posts, a single post) and of PostDetail (most read). */
    private enum class PostShape(val commentCount: String, val views: String) {
        RECENT("commentCount", "postViewsCount"),
        MOST_READ("comment_count", "post_views_count")
    }

    private fun newest() = posts.sortedByDescending { it.text("date") }

    private fun find(slug: String?, id: String?) =
        posts.firstOrNull { slug != null && it.text("slug") == slug || id != null && it.text("id") == id }

    private fun list(found: List<JsonObject>, count: Int, shape: PostShape) = ok().apply {
        val page = found.take(count)
        addProperty("count", page.size)
        addProperty("countTotal", found.size)
        addProperty("pages", if (count > 0) (found.size + count - 1) / count else 0)
        add("posts", JsonArray().apply { page.forEach { add(post(it, shape)) } })
    }

    /**
     * A post on the server's own address: url is base/yyyy/MM/slug/ from its date and slug.
     */
    private fun post(data: JsonObject, shape: PostShape) = JsonObject().apply {
        val date = data.text("date")
        addProperty("id", data["id"].asInt)
        addProperty("url", "$base${date.substring(0, 4)}/${date.substring(5, 7)}/${data.text("slug")}/")
        for (name in listOf("title", "content", "excerpt", "date", "category")) {
            addProperty(name, data.text(name))
        }
        add("author", JsonObject().apply { addProperty("name", data.text("author")) })
        add("comments", data["comments"].deepCopy())
        add("attachments", JsonArray().apply {
            data["images"].asJsonArray.forEach { file ->
                val full = mapOf("full" to mapOf("url" to image(file.asString)))
                add(Gson().toJsonTree(mapOf("images" to full)))
            }
        })
        addProperty(shape.commentCount, data["comments"].asJsonArray.size())
        addProperty(shape.views, data["views"].asInt)
        if (shape == PostShape.MOST_READ) addProperty("comment_status", "open")
    }

    private fun image(file: String) = base + "images/" + file

    private fun ok() = JsonObject().apply { addProperty("status", "ok") }

    private fun error(message: String) = JsonObject().apply {
        addProperty("status", "error")
        addProperty("error", message)
    }

    private fun JsonObject.text(name: String) = this[name].asString

    private fun params(text: String?): Map<String, String> = text.orEmpty().split("&")
        .filter { it.contains("=") }
        .associate { pair ->
            pair.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] }
        }

    private fun send(exchange: HttpExchange, code: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
