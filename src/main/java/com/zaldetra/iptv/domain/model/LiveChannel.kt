/*
 * A live channel for the domain layer, with its stream id held as text.
 */
package com.zaldetra.iptv.domain.model

data class LiveChannel(
    val streamId: String,
    val name: String,
    val streamIcon: String?,
    val categoryId: String?,
    val tvArchiveDuration: Int,
)
