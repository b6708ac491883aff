package app.iptv

import androidx.compose.runtime.Composer

/**
 * Compose's SkippableUpdater (a value class Java cannot build) for a layout node.
 */
class SkippableUpdater(val composer: Composer) {
    /** The real updater, boxed as the materializer takes it. */
    fun boxed(): Any = androidx.compose.runtime.SkippableUpdater<Any>(composer)

    companion object {
        @JvmStatic
        fun of(composer: Composer): SkippableUpdater = SkippableUpdater(composer)
    }
}
