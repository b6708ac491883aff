/*
 * Answers panel requests from a local HTTP server using the data file. Requests to player_api.php
 * are checked against the file's users and answered from its lists. Each stream path under
 * /movie/, /series/, /live/ and /timeshift/ returns one generated silent WAV whatever the id, and
 * each path served is logged in streamRequests.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Stand-in for an Xtream-style IPTV panel: a small local HTTP server answering player_api.php for
 * the actions the app calls, from the data file panel.json beside it, and serving stream files at
 * /movie/, /series/, /live/ and /timeshift/. Each request is checked against the file's users.
 */
class PanelServer(dataFile: File, port: Int = 0) {

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/player_api.php") { exchange ->
            val query = parameters(exchange)
            val user = user(query["username"], query["password"])
            val action = query["action"]
            when {
                action == null -> send(exchange, 200, accountInfo(user))
                user == null -> send(exchange, 401, JsonObject(emptyMap()))
                else -> answer(action, query)?.let { send(exchange, 200, it) } ?: send(exchange, 404, JsonArray(emptyList()))
            }
        }
        for (kind in listOf("movie", "series", "live", "timeshift")) {
            server.createContext("/$kind/") { exchange ->
                // Segments are decoded one by one, so an encoded '/' stays inside its segment.
                val parts = exchange.requestURI.rawPath.split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
                val id = parts.lastOrNull()?.substringBefore('.')
                if (parts.size != (if (kind == "timeshift") 7 else 5) || user(parts[2], parts[3]) == null ||
                    !hasStream(kind, id)
                ) {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                } else {
                    streamRequests += exchange.requestURI.rawPath +
                        (exchange.requestHeaders.getFirst("Range")?.let { " $it" } ?: "")
                    // Every stream kind and id gets these same bytes, so playback here never
                    // carries the content that a real panel serves for that stream.
                    val body = media
                    exchange.responseHeaders.add("Content-Type", "audio/wav")
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
            }
        }
    }

    /** The paths of the streams served, in order, each with its Range header when it has one. */
    val streamRequests = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Every stream's media: a WAV file of silence (8 kHz G.711 µ-law, mono) lasting MEDIA_SECONDS. Under
     * Robolectric no decoder takes µ-law, so the player runs on its own clock, which moves with the test's.
     */
    private val media: ByteArray by lazy {
        val samples = 8000 * MEDIA_SECONDS
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(7).putShort(1).putInt(8000).putInt(8000)
            .putShort(1).putShort(8).put("data".toByteArray()).putInt(samples)
        header.array() + ByteArray(samples) { 0xFF.toByte() }
    }

    fun start(): PanelServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun user(username: String?, password: String?): JsonObject? =
        data.getValue("users").jsonArray.map { it.jsonObject }.firstOrNull {
            it.text("username") == username && it.text("password") == password
        }

    private fun accountInfo(user: JsonObject?): JsonObject = buildJsonObject {
        put("user_info", if (user == null) buildJsonObject { put("auth", 0) } else JsonObject(user + ("auth" to JsonPrimitive(1))))
        put("server_info", buildJsonObject {
            put("url", "127.0.0.1")
            put("port", server.address.port.toString())
            put("timestamp_now", System.currentTimeMillis() / 1000)
        })
    }

    private fun answer(action: String, query: Map<String, String>): JsonElement? = when (action) {
        "get_vod_categories" -> data["vod_categories"]
        "get_series_categories" -> data["series_categories"]
        "get_live_categories" -> data["live_categories"]
        "get_vod_streams" -> inCategory("vod_streams", query["category_id"])
        "get_series" -> inCategory("series", query["category_id"])
        "get_live_streams" -> inCategory("live_streams", query["category_id"])
        "get_vod_info" -> data.getValue("vod_info").jsonObject[query["vod_id"]]?.let { info ->
            buildJsonObject {
                put("info", info)
                put("movie_data", stream("vod_streams", "stream_id", query["vod_id"]) ?: JsonObject(emptyMap()))
            }
        } ?: JsonArray(emptyList())
        "get_series_info" -> data.getValue("series_info").jsonObject[query["series_id"]] ?: JsonArray(emptyList())
        "get_short_epg", "get_simple_data_table" -> buildJsonObject {
            val listings = data.getValue("epg").jsonObject[query["stream_id"]]?.jsonArray.orEmpty().map { entry ->
                // The panel sends titles and descriptions in base64.
                JsonObject(entry.jsonObject.mapValues { (name, value) ->
                    if (name == "title" || name == "description") JsonPrimitive(base64(value.jsonPrimitive.content)) else value
                } + epgTimes(entry.jsonObject))
            }
            put("epg_listings", JsonArray(listings))
        }
        else -> null
    }

    /**
     * An entry's day (days from today) and start and stop ("HH:mm") as the panel's timestamps, so
     * that any run date has programs in its archive window.
     */
    private fun epgTimes(entry: JsonObject): Map<String, JsonElement> {
        val day = entry.text("day")?.toLong() ?: return emptyMap()
        val midnight = java.time.LocalDate.now().plusDays(day).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        fun at(name: String) = entry.text(name)?.split(':')?.let { (h, m) -> JsonPrimitive((midnight + h.toLong() * 3600 + m.toLong() * 60).toString()) }
        return listOfNotNull(at("start")?.let { "start_timestamp" to it }, at("stop")?.let { "stop_timestamp" to it }).toMap()
    }

    private fun inCategory(list: String, categoryId: String?): JsonArray =
        JsonArray(data.getValue(list).jsonArray.filter { categoryId == null || it.jsonObject.text("category_id") == categoryId })

    private fun stream(list: String, idField: String, id: String?): JsonObject? =
        data.getValue(list).jsonArray.map { it.jsonObject }.firstOrNull { it.text(idField) == id }

    private fun hasStream(kind: String, id: String?): Boolean = when (kind) {
        "movie" -> stream("vod_streams", "stream_id", id) != null
        "live", "timeshift" -> stream("live_streams", "stream_id", id) != null
        else -> data.getValue("series_info").jsonObject.values.any { series ->
            series.jsonObject["episodes"]?.jsonObject?.values?.any { season ->
                season.jsonArray.any { it.jsonObject.text("id") == id }
            } == true
        }
    }

    private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.content

    private fun base64(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray())

    private fun parameters(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

const val MEDIA_SECONDS = 180

fun main(args: Array<String>) {
    val server = PanelServer(File(args.getOrNull(0) ?: "stubs/panel/panel.json"), args.getOrNull(1)?.toInt() ?: 0).start()
    println("panel stand-in at ${server.url}")
}
