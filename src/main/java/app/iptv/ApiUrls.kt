package app.iptv

import android.net.Uri
import java.net.URLEncoder

/**
 * URLs of the panel's player_api.php.
 */
object ApiUrls {
    fun build(baseUrl: String, username: String, password: String, action: String?): String =
        baseUrl.trimEnd('/') + "/player_api.php?username=" + encode(username) + "&password=" + encode(password) +
            (action?.let { "&action=$it" } ?: "")

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}

/**
 * Playback URLs of the panel's movies and episodes, the login encoded as path segments.
 */
object StreamUrls {
    fun movieUrl(serverUrl: String, user: String, pass: String, id: String, ext: String): String =
        "${serverUrl.trimEnd('/')}/movie/${Uri.encode(user)}/${Uri.encode(pass)}/$id.$ext"

    fun seriesUrl(serverUrl: String, user: String, pass: String, id: String, ext: String): String =
        "${serverUrl.trimEnd('/')}/series/${Uri.encode(user)}/${Uri.encode(pass)}/$id.$ext"
}
