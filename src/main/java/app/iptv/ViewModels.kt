/*
 * Declares the app's view models. PlayerViewModel starts movies and episodes at the active
 * profile's saved position and catch-up from the start, and reports ready and error states through
 * playbackState. On release it saves progress, refreshes Watch Next, reports the watch and frees
 * the player. EpgViewModel loads the live channels with an archive once at start and filters them
 * by the search query. It keeps at most one schedule load running for the open channel and day,
 * and merges screen state, the loading flag and programs into one uiState flow. It also builds
 * catch-up URLs and the list of archive days.
 */
package app.iptv

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.WatchEventManager
import com.zaldetra.iptv.domain.model.LiveChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view models here, but for PlayerViewModel, hold what the component gives them: their screens are
 * not part of the app yet.
 */
class SetupViewModel(
    private val xtreamApiService: XtreamApiService,
    private val serverManager: ServerManager,
    private val credentialsManager: CredentialsManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val logManager: LogManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
    private val cloudApiService: CloudApiService,
) : ViewModel()

/**
 * The player screen's view model: plays a movie or an episode from where the active profile left
 * it, and keeps the position when the player is released.
 */
class PlayerViewModel(
    val playerManager: ExoPlayerManager,
    val sessionRepository: CredentialsManager,
    private val serverManager: ServerManager,
    private val playbackProgressDao: PlaybackProgressDao,
    private val profileManager: ProfileManager,
    private val watchEventManager: WatchEventManager,
    private val watchNextHelper: WatchNextHelper,
    private val seriesRepository: SeriesRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    /**
     * Decides whether release saves progress; a null or catch-up source skips saving.
     */
    var currentSource: StreamSource? = null
    /**
     * Starts as LoadingState; the listener added in play moves it to ReadyState or ErrorState.
     */
    val playbackState = MutableStateFlow<Any>(LoadingState)
    var contentTitle = ""
    var contentType = "movie"
    var contentId: String? = null
    /**
     * Sent to reportWatchEvent on release as the watch's start; it stays 0 until a caller sets it.
     */
    var playbackStartTime = 0L
    var isHandingOff = false

    /**
     * Movies and episodes share one path; the id selects the saved progress to resume from.
     */
    suspend fun playMovieStream(url: String, id: String) = play(url, id)

    suspend fun playSeriesStream(url: String, id: String) = play(url, id)

    /** Catch-up keeps no progress, so it starts from the URL's own beginning. */
    suspend fun playCatchupStream(url: String) = play(url, null)

    private suspend fun play(url: String, id: String?) {
        // Reads all of the active profile's progress once and takes the first entry with this id.
        // No id, no entry or a null position each give 0. For example, a saved 95000 ms position
        // resumes at 95 s.
        val resumeAt = if (id == null) 0L else playbackProgressDao.getAllProgressOnce(profileManager.getActiveProfileId())
            .firstOrNull { it.mediaId == id }?.positionMs ?: 0L
        // A zero result starts through playUrl instead of seeking to 0.
        if (resumeAt > 0L) playerManager.playUrlAt(url, resumeAt) else playerManager.playUrl(url)
        playerManager.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Only STATE_READY and errors change playbackState; buffering or ending leave it
                // as it was.
                if (state == Player.STATE_READY) playbackState.value = ReadyState
            }

            override fun onPlayerError(error: PlaybackException) {
                playbackState.value = ErrorState(error.message)
            }
        })
    }

    /**
     * Keeps the position as the active profile's progress and publishes it to Watch Next, reports
     * the watch, frees the player.
     */
    fun release() {
        // Returns early once the player is gone, because release sets it to null below, so a
        // second release does nothing.
        val player = playerManager.player ?: return
        val source = currentSource
        // Position and duration are read before the player is freed at the end.
        val position = player.currentPosition
        val duration = player.duration
        // Progress is saved only for a known, non-catch-up source with a positive duration. An
        // unknown duration, which ExoPlayer reports as a negative value, skips saving.
        if (source != null && source.type != StreamType.CATCHUP && duration > 0L) {
            // For example, 30000 ms of 120000 ms gives progressPercent 25.0. parentId is the
            // contentId for a series episode and empty otherwise.
            val progress = PlaybackProgressEntity(
                mediaId = source.id,
                username = profileManager.getActiveProfileId(),
                mediaType = contentType,
                positionMs = position,
                durationMs = duration,
                progressPercent = position * 100f / duration,
                lastWatched = System.currentTimeMillis(),
                parentId = if (source.type == StreamType.SERIES) contentId.orEmpty() else "",
                isDirty = true
            )
            // Runs on the IO dispatcher; Watch Next is synced only after the upsert completes.
            viewModelScope.launch(Dispatchers.IO) {
                playbackProgressDao.upsertProgress(progress)
                watchNextHelper.syncWatchNext()
            }
        }
        // Reported on every release that has a player, catch-up included; a missing id is sent as
        // an empty string.
        watchEventManager.reportWatchEvent(contentType, contentTitle, contentId.orEmpty(), playbackStartTime)
        player.release()
        playerManager.player = null
    }
}

class AccountViewModel(
    private val xtreamApiService: XtreamApiService,
    private val credentialsManager: CredentialsManager,
) : ViewModel()

class CatalogViewModel(
    private val context: Context,
    private val credentialsManager: CredentialsManager,
    private val favoritesRepository: FavoritesRepository,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val profileManager: ProfileManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val geoManager: GeoManager,
) : ViewModel()

/**
 * The TV archive screen's view model: the live channels that have an archive, the search over
 * them, and the EPG of the open channel's chosen day.
 */
class EpgViewModel(
    private val liveRepository: LiveRepository,
    private val credentialsManager: CredentialsManager,
    val xtreamRepository: XtreamApiService,
) : ViewModel() {
    /**
     * The screen state without programs; programs and their loading flag live in separate flows
     * that uiState merges in.
     */
    private val state = MutableStateFlow(EpgState())
    /**
     * The full list of channels with an archive. Searches always filter this list, never the one
     * currently shown.
     */
    private var archiveChannels = emptyList<LiveChannel>()
    /**
     * The running schedule load. It is cancelled before each new date, channel change or clearing,
     * so only the latest request keeps running.
     */
    private var scheduleJob: Job? = null
    val loadingState = MutableStateFlow(false)
    val programsState = MutableStateFlow<List<ArchiveProgram>>(emptyList())

    /**
     * Started eagerly, so the combination runs from construction and uiState.value stays current
     * without collectors. It holds a default EpgState until the first combined value.
     */
    @JvmField
    val uiState: StateFlow<EpgState> = combine(state, loadingState, programsState) { screen, loading, programs ->
        screen.copy(programsLoading = loading, programs = programs)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EpgState())

    init {
        viewModelScope.launch {
            try {
                // Keeps only channels with a positive archive duration; the list loads once per
                // view model.
                archiveChannels = liveRepository.loadChannels().filter { it.tvArchiveDuration > 0 }
                // Applies any query typed during loading, so the first list shown is already
                // filtered.
                state.update { it.copy(loading = false, channels = filtered(it.searchQuery)) }
            } catch (e: AbortException) {
                // AbortException passes through instead of becoming an error message.
                throw e
            } catch (e: Exception) {
                // Any other failure ends loading and shows its message, or "Error" when there is
                // none; the channel list stays empty.
                state.update { it.copy(loading = false, error = e.message ?: "Error") }
            }
        }
    }

    /**
     * Filters from the full list each time, so widening the query brings channels back.
     */
    fun onSearchQueryChanged(query: String) = state.update { it.copy(searchQuery = query, channels = filtered(query)) }

    /**
     * Drops the old channel's day and programs; the new channel shows no programs until a date is
     * chosen.
     */
    fun selectChannel(channel: LiveChannel) {
        scheduleJob?.cancel()
        programsState.value = emptyList()
        state.update { it.copy(selectedChannel = channel, selectedDate = null) }
    }

    /** Loads the open channel's programs of that day. */
    fun selectDate(date: ArchiveDate) {
        // A date chosen with no open channel is ignored.
        val channel = state.value.selectedChannel ?: return
        state.update { it.copy(selectedDate = date) }
        scheduleJob?.cancel()
        // The loader gets the session and day at launch; a later day starts a new loader.
        scheduleJob = viewModelScope.launch {
            EpgScheduleLoader(this@EpgViewModel, credentialsManager.getSession(), channel.streamId, date.day).load()
        }
    }

    /**
     * Returns to the grid: programs empty, any load stops, and no channel or day stays chosen.
     */
    fun clearSelection() {
        scheduleJob?.cancel()
        programsState.value = emptyList()
        state.update { it.copy(selectedChannel = null, selectedDate = null) }
    }

    /** The program's catch-up stream in the panel's timeshift form, from the stored login (encoded as path segments). */
    fun catchupUrl(channel: LiveChannel, program: ArchiveProgram): String {
        val session = credentialsManager.getSession()
        // SimpleDateFormat uses the device's default time zone, so the start is local time, and
        // Locale.US keeps the digits ASCII. Timestamps are in seconds, hence the factor of 1000.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(program.startTimestamp * 1000L))
        // Trailing slashes on the server URL are trimmed, so the path gets a single slash. The
        // duration rounds up to whole minutes: 3601 s gives 61.
        return "${session.serverUrl.trimEnd('/')}/timeshift/${Uri.encode(session.username)}/${Uri.encode(session.password)}/" +
            "${(program.durationSeconds + 59) / 60}/$start/${channel.streamId}.ts"
    }

    private fun filtered(query: String) =
        if (query.isBlank()) archiveChannels else archiveChannels.filter { it.name.contains(query.trim(), ignoreCase = true) }

    companion object {
        /** The archive's days, back from today: today first. */
        @JvmStatic
        fun buildDates(days: Int): ArrayList<ArchiveDate> {
            // The day key uses the default locale and zone; the label is a weekday abbreviation
            // with day and month.
            val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val labelFormat = SimpleDateFormat("EEE dd.MM", Locale.getDefault())
            // One calendar steps back a day after each entry, so the list runs today, yesterday
            // and so on. A days value of 0 or less gives an empty list.
            val calendar = Calendar.getInstance()
            return ArrayList((0 until days).map {
                // Both strings come from the same instant before the step, so the label and the
                // key name the same day.
                ArchiveDate(labelFormat.format(calendar.time), dayFormat.format(calendar.time)).also {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                }
            })
        }
    }
}
