package app.iptv

/**
 * One program of a channel's day, from the EPG: start and end as "HH:mm", the start in seconds.
 */
data class ArchiveProgram(
    val durationSeconds: Int,
    val startTimestamp: Long,
    @JvmField val title: String,
    @JvmField val startTime: String,
    val endTime: String,
    @JvmField val description: String?,
) {
    @JvmField
    val duration = "${durationSeconds / 60} min"

    fun getTitle(): String = title

    fun getStartTime(): String = startTime
}

typealias EpgEntry = ArchiveProgram
