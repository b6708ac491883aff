/*
 * Maps the JSON answers of the panel's player_api.php onto kotlinx.serialization classes:
 * categories, VOD streams, series, live channels, VOD and series details, the account and EPG
 * listings. Only XtreamCategory.categoryId and XtreamLiveStream.streamId have no default, so an
 * answer missing either fails to decode. Every other field falls back to null, zero or an empty
 * list, which lets partial answers through. The VOD and series types feed MediaItem through their
 * toMediaItem extensions.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The panel's (player_api.php) answers, with its field names.
 */
@Serializable
data class XtreamCategory(
    @SerialName("category_id") val categoryId: String,
    @SerialName("category_name") val categoryName: String? = null,
)

/**
 * Ids arrive as optional strings; toMediaItem uses stream_id, else num, else an empty id.
 */
@Serializable
data class XtreamVodStream(
    @SerialName("stream_id") val streamId: String? = null,
    val num: String? = null,
    val name: String? = null,
    @SerialName("stream_icon") val streamIcon: String? = null,
    val added: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("container_extension") val containerExtension: String? = null,
)

/**
 * toMediaItem uses seriesId as both id and streamId, so a missing one gives id "" and streamId
 * null.
 */
@Serializable
data class XtreamSeries(
    @SerialName("series_id") val seriesId: String? = null,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("last_modified") val lastModified: Long? = null,
    @SerialName("category_id") val categoryId: String? = null,
)

/**
 * Unlike VOD ids, streamId is a required Int; tvArchiveDuration is 0 when the panel omits it.
 */
@Serializable
data class XtreamLiveStream(
    @SerialName("stream_id") val streamId: Int,
    val name: String? = null,
    @SerialName("stream_icon") val streamIcon: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("tv_archive_duration") val tvArchiveDuration: Int = 0,
)

/**
 * backdrop_path is a list, and its entries may themselves be null.
 */
@Serializable
data class VodInfo(
    @SerialName("cover_big") val coverBig: String? = null,
    @SerialName("movie_image") val movieImage: String? = null,
    @SerialName("backdrop_path") val backdropPath: List<String?>? = null,
)

/**
 * A body without info still decodes, with info null.
 */
@Serializable
data class VodInfoResponse(val info: VodInfo? = null)

@Serializable
data class SeriesInfo(
    @SerialName("cover_big") val coverBig: String? = null,
    val cover: String? = null,
    @SerialName("backdrop_path") val backdropPath: List<String?>? = null,
)

@Serializable
data class SeriesInfoResponse(val info: SeriesInfo? = null)

/**
 * auth reads 0 and expDate null when the panel leaves them out.
 */
@Serializable
data class XtreamUserInfo(
    val auth: Int = 0,
    val status: String? = null,
    @SerialName("exp_date") val expDate: Long? = null,
)

@Serializable
data class XtreamAccount(@SerialName("user_info") val userInfo: XtreamUserInfo? = null)

/** One EPG entry; the panel sends its title and description in base64. */
@Serializable
data class XtreamEpgListing(
    val title: String? = null,
    val description: String? = null,
    @SerialName("start_timestamp") val startTimestamp: String? = null,
    @SerialName("stop_timestamp") val stopTimestamp: String? = null,
) {
    // Falls back to the raw title when it is not base64, and to "" when it is null.
    val decodedTitle: String get() = decode(title)
    val decodedDescription: String get() = decode(description)

    // Decodes with the basic base64 decoder and builds the String with the platform default
    // charset; input the decoder rejects, such as "Hello world" with its space, is returned
    // unchanged.
    private fun decode(text: String?): String =
        text?.let { runCatching { String(java.util.Base64.getDecoder().decode(it)) }.getOrDefault(it) } ?: ""
}

/**
 * epg_listings defaults to an empty list, so a missing key gives no entries.
 */
@Serializable
data class XtreamEpgResponse(@SerialName("epg_listings") val listings: List<XtreamEpgListing> = emptyList())
