/*
 * Builds the TV archive screen's list contents: the channel grid cards, the chosen day's program
 * rows, and the search card with its query field and matching channels. Each content class
 * captures a list and its callbacks, is invoked with the list scope, and adds one item per
 * element, cast to LiveChannel or ArchiveProgram. Clicks leave only through the captured
 * callbacks. The grid also writes the clicked channel into the shared focused state first.
 */
package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zaldetra.iptv.domain.model.LiveChannel

// The TV archive screen's list contents.

/** The channel grid's cards; a chosen channel is remembered and opened. */
class ChannelGridContent(
    private val channels: List<*>, private val onChannelSelected: ValueCallback, compact: Boolean,
    private val focused: MutableState<Any?>,
) : ValueCallback {
    /**
     * Casts the scope to a grid scope and adds one card per channel, looked up by index.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyGridScope).items(channels.size) { index ->
            val channel = channels[index] as LiveChannel
            val onClick = object : ActionCallback {
                override fun invoke(ignored: Any?): Any? {
                    // Set before the selection callback runs; ChannelListEffect then keeps this
                    // channel as long as it stays in the listed channels.
                    focused.value = channel
                    return onChannelSelected(channel)
                }
            }
            TvArchiveScreenKt.ChannelItem(channel, onClick, Modifier, currentComposer, 0)
        }
        return Unit
    }
}

/** The day's program rows: a click plays the program, or opens the playing one full screen. */
class ProgramListContent(
    private val programs: List<*>, private val playing: ArchiveProgram?, private val onOpenFullscreen: ValueCallback,
    private val onProgramSelected: ValueCallback, private val compact: Int,
) : ValueCallback {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(programs.size) { index ->
            val program = programs[index] as ArchiveProgram
            val onClick = object : ActionCallback {
                // Rows are compared with equals: a click on the row already playing opens it full
                // screen, and a click on any other row plays it. When playing is null, every click
                // selects.
                override fun invoke(ignored: Any?): Any? =
                    if (program == playing) onOpenFullscreen(program) else onProgramSelected(program)
            }
            // Only a compact value of 1 turns on the compact row.
            TvArchiveScreenKt.DateItem(program, program == playing, compact == 1, onClick, currentComposer, 0, 0)
        }
        return Unit
    }
}

/** The search card: the query field and the channels it finds. */
class SearchSectionContent(
    private val channels: List<*>, private val query: String, private val onChannelSelected: ValueCallback,
    private val focusRequester: FocusRequester, private val onQueryChange: ValueCallback,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.padding(16.dp)) {
            // Each edit goes to onQueryChange, and the field shows whatever query comes back. The
            // focus requester lets RequestFocusEffect move focus into the field.
            OutlinedTextField(
                query, { onQueryChange(it) }, Modifier.fillMaxWidth().focusRequester(focusRequester), singleLine = true,
            )
            LazyColumn {
                items(channels.size) { index ->
                    val channel = channels[index] as LiveChannel
                    // A click hands that channel to onChannelSelected, which SearchSelectAction
                    // serves by closing the search and opening the channel.
                    Text(
                        channel.name, Modifier.fillMaxWidth().clickable { onChannelSelected(channel) }.padding(12.dp),
                        color = Color.White,
                    )
                }
            }
        }
    }
}
