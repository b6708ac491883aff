package app.iptv

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.ui.player.VodPlayerActivity

// The TV archive screen's click, focus and Back actions; the int selectors are unused.

/** Keeps whether the element has focus. */
class FocusStateSetter(private val focused: MutableState<Any?>, selector: Int) : ValueCallback {
    override fun invoke(state: Any?): Any? {
        focused.value = (state as FocusState).isFocused
        return Unit
    }
}

class CallbackInvoker(selector: Int, private val callback: ActionCallback) : ActionCallback {
    override fun invoke(ignored: Any?): Any? = callback()
}

/** Takes a click so that it does not reach the scrim behind. */
class NoOpAction(selector: Int) : ActionCallback {
    override fun invoke(ignored: Any?): Any? = Unit
}

class DateClickAction(private val onDateSelected: ValueCallback, private val date: ArchiveDate, selector: Int) : ActionCallback {
    override fun invoke(ignored: Any?): Any? = onDateSelected(date)
}

/** Opens the playing program full screen. */
class ProgramClickAction(private val onOpenFullscreen: ValueCallback, private val program: ArchiveProgram?, selector: Int) : ActionCallback {
    override fun invoke(ignored: Any?): Any? = program?.let { onOpenFullscreen(it) }
}

/** Shows or hides the search. */
class StateToggle(private val visible: MutableState<Any?>, selector: Int) : ActionCallback {
    override fun invoke(ignored: Any?): Any? {
        visible.value = visible.value != true
        return Unit
    }
}

/** Back from an open channel to the grid. */
class ViewModelAction(selector: Int, private val viewModel: EpgViewModel) : ActionCallback {
    override fun invoke(ignored: Any?): Any? = viewModel.clearSelection()
}

/** Closes the search and clears its query. */
@Suppress("UNCHECKED_CAST")
class SearchDismissAction(private val viewModel: EpgViewModel, selector: Int, private val visible: State<*>) : ActionCallback {
    override fun invoke(ignored: Any?): Any? {
        (visible as MutableState<Any?>).value = false
        return viewModel.onSearchQueryChanged("")
    }
}

/** Closes the search and opens the chosen channel. */
@Suppress("UNCHECKED_CAST")
class SearchSelectAction(private val viewModel: EpgViewModel, selector: Int, private val visible: State<*>) : ValueCallback {
    override fun invoke(channel: Any?): Any? {
        (visible as MutableState<Any?>).value = false
        viewModel.onSearchQueryChanged("")
        return viewModel.selectChannel(channel as LiveChannel)
    }
}

/** Plays the chosen program's catch-up stream in the embedded player. */
@Suppress("UNCHECKED_CAST")
class SelectProgramAction(
    private val viewModel: EpgViewModel, private val channel: LiveChannel, private val program: State<*>,
    private val streamUrl: State<*>, selector: Int,
) : ValueCallback {
    override fun invoke(chosen: Any?): Any? {
        (program as MutableState<Any?>).value = chosen
        (streamUrl as MutableState<Any?>).value = viewModel.catchupUrl(channel, chosen as ArchiveProgram)
        return Unit
    }
}

/** Goes on with the program full screen in the player activity, from where the embedded one is. */
class FullscreenPlayAction(
    private val viewModel: EpgViewModel, private val channel: LiveChannel, private val player: ExoPlayer,
    private val context: Context, private val streamUrl: State<*>, selector: Int,
) : ValueCallback {
    override fun invoke(chosen: Any?): Any? {
        val program = chosen as ArchiveProgram
        val url = streamUrl.value as String? ?: viewModel.catchupUrl(channel, program)
        val position = player.currentPosition
        player.pause()
        context.startActivity(
            Intent(context, VodPlayerActivity::class.java)
                .putExtra(VodPlayerActivity.EXTRA_MEDIA_TYPE, "catchup")
                .putExtra(VodPlayerActivity.EXTRA_STREAM_URL, url)
                .putExtra(VodPlayerActivity.EXTRA_START_POSITION, position)
                .putExtra(VodPlayerActivity.EXTRA_TITLE, program.title),
        )
        return Unit
    }
}

/** The buffering dots' pulse: from a quarter to full alpha. */
class KeyframesConfigurer(selector: Int) : ValueCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?): Any? {
        (config as KeyframesConfig).config.apply {
            durationMillis = 540
            0.25f at 0
            1f at 270
        }
        return Unit
    }
}
