package app.iptv

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

// The TV archive screen's player and focus effects. The effects run to the end at once, so each
// completes its coroutine without suspending; the continuation argument is unused.

/** 0: releases the player when the screen leaves; 1 and 3: the player view; 2 and 4: its update. */
class PlayerViewLambda(private val player: ExoPlayer, private val type: Int) : ValueCallback {
    override fun invoke(argument: Any?): Any? = when (type) {
        0 -> object : DisposableEffectResult {
            override fun dispose() = player.release()
        }
        1, 3 -> PlayerView(argument as Context).also {
            it.useController = false
            it.player = player
        }
        else -> {
            (argument as PlayerView).player = player
            Unit
        }
    }
}

/** Shows the buffering dots while the player buffers. */
class PlayerListenerEffect(private val player: ExoPlayer, private val buffering: MutableState<Any?>, selector: Int) : ValueCallback {
    override fun invoke(scope: Any?): Any? {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                buffering.value = state == Player.STATE_BUFFERING
            }
        }
        player.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() = player.removeListener(listener)
        }
    }
}

/** A new stream starts buffering; none shows no dots. */
class StreamUrlEffect(private val streamUrl: String?, private val buffering: MutableState<Any?>, continuation: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        buffering.value = streamUrl != null
        return Unit
    }
}

/** Plays the chosen stream, or stops when there is none. */
class PlayUrlEffect(private val player: ExoPlayer, private val streamUrl: MutableState<Any?>, continuation: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val url = streamUrl.value as String?
        if (url == null) {
            player.stop()
            player.clearMediaItems()
        } else {
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            player.playWhenReady = true
        }
        return Unit
    }
}

/** Another channel (or none) stops the program that played. */
class ChannelChangeEffect(
    private val player: ExoPlayer, private val program: MutableState<Any?>, private val streamUrl: MutableState<Any?>,
    continuation: Any?,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        program.value = null
        streamUrl.value = null
        player.stop()
        return Unit
    }
}

/** Keeps the remembered channel one of the listed ones. */
class ChannelListEffect(private val channels: List<*>, private val focused: MutableState<Any?>, continuation: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (focused.value !in channels) focused.value = channels.firstOrNull()
        return Unit
    }
}

class RequestFocusEffect(private val focusRequester: FocusRequester, continuation: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = focusRequester.requestFocus()
}
