package app.iptv

import com.zaldetra.iptv.data.model.XtreamEpgListing
import com.zaldetra.iptv.data.model.XtreamEpgResponse
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.domain.model.UserSession
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The panel's player_api.php, on the server that ServerManager has in use.
 */
class XtreamApiService(private val client: OkHttpClient, private val serverManager: ServerManager) {

    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    /** Blocking GET; the body, or IOException for an HTTP error. */
    fun get(url: String): String =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.string()
        }

    suspend fun fetchStreams(baseUrl: String, username: String, password: String, categoryId: String): List<XtreamVodStream> =
        decode(ApiUrls.build(baseUrl, username, password, "get_vod_streams") + "&category_id=$categoryId")

    /** One player_api.php action for the session, with its extra query text. */
    suspend inline fun <reified T> call(session: UserSession, action: String?, query: String = ""): T =
        decode(ApiUrls.build(serverUrl(), session.username, session.password, action) + query)

    suspend inline fun <reified T> decode(url: String): T = withContext(Dispatchers.IO) { json.decodeFromString<T>(get(url)) }

    /** The stream's whole EPG, archive included. */
    suspend fun epgEntries(session: UserSession, streamId: String): List<XtreamEpgListing> =
        call<XtreamEpgResponse>(session, "get_simple_data_table", "&stream_id=$streamId").listings

    fun serverUrl(): String = serverManager.getServerUrl()
}
