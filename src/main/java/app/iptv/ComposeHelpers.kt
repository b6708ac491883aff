package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ComposeHelpers {
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()

    // A composable restarted by ComposableBlock; its body is not in the first commit.
    @JvmStatic
    fun renderPlayback(callback: PlaybackCallback, info: PlaybackInfo, state: SectionState, composer: UiComposer, changed: Int) {}

    /** Writes a layout node's composite key hash (the key check is the caller's). */
    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: NodeSetter) {
        composer.updateRememberedValue(keyHash)
        composer.apply<Int, Any>(value) { setter.set(this, it) }
    }

    /** Materializes the node's modifier and opens the content group. */
    @JvmStatic
    fun materialize(changed: Int, content: MaterializedContent, updater: SkippableUpdater, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceGroup(key)
    }

    /** Ends four groups in turn, each a node when its flag is set. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (node in booleanArrayOf(first, second, third, fourth)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
