package com.zaldetra.iptv.data.model

/**
 * A movie or series as the lists show it.
 */
data class MediaItem(
    val id: String,
    val name: String?,
    val type: String,
    val coverUrl: String? = null,
    val streamIcon: String? = null,
    val streamId: String? = null,
    val backdropUrl: String? = null,
    val runTimeTicks: Long? = null,
) {
    val displayTitle: String get() = name?.takeIf { it.isNotBlank() } ?: id

    /** The cover, else the stream icon; a path without a host is taken from serverUrl. */
    fun getPosterUrl(serverUrl: String?): String? = resolve(coverUrl ?: streamIcon, serverUrl)

    fun getBackdropUrl(serverUrl: String?): String? = resolve(backdropUrl, serverUrl)

    private fun resolve(url: String?, serverUrl: String?): String? = when {
        url.isNullOrBlank() -> null
        url.startsWith("http", ignoreCase = true) || serverUrl.isNullOrBlank() -> url
        else -> serverUrl.trimEnd('/') + "/" + url.trimStart('/')
    }
}

fun XtreamVodStream.toMediaItem(): MediaItem {
    val id = streamId ?: num ?: ""
    return MediaItem(id = id, name = name, type = "movie", streamIcon = streamIcon, streamId = id)
}

fun XtreamSeries.toMediaItem(): MediaItem =
    MediaItem(id = seriesId ?: "", name = name, type = "series", coverUrl = cover, streamId = seriesId)
