package com.zaldetra.iptv.tv

import kotlinx.serialization.Serializable

/**
 * Element type of the JSON lists read from both recommendation caches.
 */
@Serializable
data class CachedMovie(
    val id: String,
    val title: String,
    val icon: String,
    val backdrop: String,
    val durationMs: Long, // duration in milliseconds (from cached data)
)
