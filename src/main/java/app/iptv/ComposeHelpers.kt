package app.iptv

import androidx.compose.ui.graphics.Color

object ComposeHelpers {
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()

    // A composable restarted by ComposableBlock; its body is not in the first commit.
    @JvmStatic
    fun renderPlayback(callback: PlaybackCallback, info: PlaybackInfo, state: SectionState, composer: UiComposer, changed: Int) {}
}
