/*
 * Reruns each TV archive composable when Compose restarts its scope. Every class keeps the exact
 * arguments of the last call and, when invoked with a composer, calls the same composable again
 * with them. Before the first flags word is passed through ComposerUtils.updateChangedFlags, its
 * lowest bit is set; Compose reads that bit as a forced recomposition, so the rerun does not skip.
 * The second word of the two-word composables goes through without that bit.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.domain.model.LiveChannel

// The TV archive composables' restart lambdas: each reruns its composable with the captured
// arguments; the trailing selector of some constructors is unused.

class ChannelItemRestart(
    private val channel: LiveChannel?, private val onClick: ActionCallback?, private val modifier: Modifier?,
    private val changed: Int, selector: Int,
) : (Composer, Int) -> Unit {
    /**
     * OR-ing 1 sets the force bit even when the stored flags were 0: 0 becomes 1 before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        TvArchiveScreenKt.ChannelItem(channel, onClick, modifier, composer, ComposerUtils.updateChangedFlags(changed or 1))
}

/**
 * Holds SearchSection's five arguments, nulls included, exactly as the call passed them.
 */
class SearchSectionRestart(
    private val query: String?, private val onQueryChange: ValueCallback?, private val channels: List<*>?,
    private val onDismiss: ActionCallback?, private val onChannelSelected: ValueCallback?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The dismiss and select callbacks come back unchanged, so the rerun keeps the same closures
     * and the state they captured.
     */
    override fun invoke(composer: Composer, ignored: Int) = TvArchiveScreenKt.SearchSection(
        query, onQueryChange, channels, onDismiss, onChannelSelected, composer, ComposerUtils.updateChangedFlags(changed or 1),
    )
}

/**
 * LoadingDots takes only a modifier, so its restart stores just that and the flags.
 */
class LoadingDotsRestart(private val modifier: Modifier?, private val changed: Int, selector: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TvArchiveScreenKt.LoadingDots(modifier, composer, ComposerUtils.updateChangedFlags(changed or 1))
}

/**
 * Keeps ArchiveDateList's ten arguments, both focus requesters included, so the rerun attaches
 * focus to the same requester objects.
 */
class ArchiveDateListRestart(
    private val channels: List<*>?, private val query: String?, private val onQueryChange: ValueCallback?,
    private val loading: Boolean, private val error: String?, private val onSearchClick: ActionCallback?,
    private val onChannelSelected: ValueCallback?, private val gridFocusRequester: FocusRequester?,
    private val externalFocusRequester: FocusRequester?, private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TvArchiveScreenKt.ArchiveDateList(
        channels, query, onQueryChange, loading, error, onSearchClick, onChannelSelected, gridFocusRequester,
        externalFocusRequester, modifier, composer, ComposerUtils.updateChangedFlags(changed or 1),
    )
}

/**
 * ArchiveContent's twelve arguments need more than one flags word at three bits per argument, so
 * changed1 carries the flags for the rest.
 */
class ArchiveContentRestart(
    private val channel: LiveChannel?, private val dates: ArrayList<*>?, private val selectedDate: ArchiveDate?,
    private val programs: List<*>?, private val programsLoading: Boolean, private val playingProgram: ArchiveProgram?,
    private val player: ExoPlayer?, private val streamUrl: String?, private val buffering: Boolean,
    private val onDateSelected: ValueCallback?, private val onProgramSelected: ValueCallback?,
    private val onOpenFullscreen: ValueCallback?, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first word gets the force bit; changed1 is passed through updateChangedFlags as
     * stored.
     */
    override fun invoke(composer: Composer, ignored: Int) = TvArchiveScreenKt.ArchiveContent(
        channel, dates, selectedDate, programs, programsLoading, playingProgram, player, streamUrl, buffering,
        onDateSelected, onProgramSelected, onOpenFullscreen, composer, ComposerUtils.updateChangedFlags(changed or 1),
        ComposerUtils.updateChangedFlags(changed1),
    )
}

/**
 * The detail pane has thirteen arguments, so like ArchiveContent it keeps two flags words. It
 * takes compact and onBack but no buffering flag.
 */
class ArchiveDetailPaneRestart(
    private val channel: LiveChannel?, private val dates: ArrayList<*>?, private val selectedDate: ArchiveDate?,
    private val programs: List<*>?, private val programsLoading: Boolean, private val playingProgram: ArchiveProgram?,
    private val player: ExoPlayer?, private val streamUrl: String?, private val onDateSelected: ValueCallback?,
    private val onProgramSelected: ValueCallback?, private val onOpenFullscreen: ValueCallback?,
    private val compact: Boolean, private val onBack: ActionCallback?, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TvArchiveScreenKt.ArchiveDetailPane(
        channel, dates, selectedDate, programs, programsLoading, playingProgram, player, streamUrl, onDateSelected,
        onProgramSelected, onOpenFullscreen, compact, onBack, composer, ComposerUtils.updateChangedFlags(changed or 1),
        ComposerUtils.updateChangedFlags(changed1),
    )
}

/**
 * Besides its flags, DateItem carries a defaults mask. It is passed back unchanged, so the rerun
 * falls back to defaults for the same parameters.
 */
class DateItemRestart(
    private val program: ArchiveProgram?, private val playing: Boolean, private val compact: Boolean,
    private val onClick: ActionCallback?, private val changed: Int, private val defaults: Int, selector: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TvArchiveScreenKt.DateItem(
        program, playing, compact, onClick, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults,
    )
}

class TvArchiveScreenRestart(
    private val credentialsManager: CredentialsManager?, private val focusRequester: FocusRequester?,
    private val modifier: Modifier?, private val viewModel: EpgViewModel?, private val changed: Int, selector: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes back the same view model and credentials manager instances that the first call
     * received.
     */
    override fun invoke(composer: Composer, ignored: Int) = TvArchiveScreenKt.TvArchiveScreen(
        credentialsManager, focusRequester, modifier, viewModel, composer, ComposerUtils.updateChangedFlags(changed or 1),
    )
}
