package app.iptv

enum class StreamType { CATCHUP, SERIES, MOVIE }

/** What is playing: its kind, its stream id (or URL for catch-up), its extension and servers. */
data class StreamSource(
    val type: StreamType,
    val id: String,
    val ext: String = "",
    val servers: List<String> = emptyList(),
)

/** Playback states: loading until the player is ready or fails. */
object LoadingState

object ReadyState

data class ErrorState(val message: String?)

/** A retry of the stream on another server. */
data class RetryState(val attempt: Int)
