/*
 * Plays a movie, series episode or catch-up stream full screen in landscape, with a player
 * controller and three Compose overlays layered over the player view. onCreate reads the intent
 * extras, wires the controller buttons, adds the overlays, starts collecting the view model's
 * playback state and then calls startPlayback. startPlayback builds a stream source and URL for
 * the media type and launches playback in the view model's scope. Each non-loading, non-error
 * state re-attaches the player and restarts a one-second poll, which does the catch-up seek and
 * opens the next-episode countdown. The lifecycle methods pause, release and restart the player
 * unless playNextEpisode is handing off to a new instance.
 */
package com.zaldetra.iptv.ui.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.iptv.ActivityVodPlayerBinding
import app.iptv.ErrorState
import app.iptv.LoadingState
import app.iptv.RetryState
import app.iptv.StreamSource
import app.iptv.StreamType
import app.iptv.StreamUrls
import app.iptv.PlayerViewModel
import app.iptv.wrapBaseContext

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import red.code.biopixel.R

@AndroidEntryPoint
class VodPlayerActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before anything else touches it; the overlays are appended as children
     * of its root after the player view.
     */
    lateinit var binding: ActivityVodPlayerBinding
    /**
     * Scoped to this activity through the viewModels delegate, so the same PlayerViewModel, with
     * its playerManager, session repository and playback state, serves every method here.
     */
    val viewModel: PlayerViewModel by viewModels()

    /**
     * Compose snapshot state read inside the overlays' setContent blocks, so assigning these from
     * the activity recomposes the matching overlay without touching the view tree.
     */
    private var isLoading by mutableStateOf(true)
    private var errorMessage by mutableStateOf<String?>(null)
    /**
     * Read by the loading overlay: when non-null its attempt number is shown under the spinner,
     * and when null that line is left out.
     */
    var retryState by mutableStateOf<RetryState?>(null)
    var showLastMinuteOverlay by mutableStateOf(false)

    private var loadingOverlay: ComposeView? = null
    private var errorOverlay: ComposeView? = null
    var nextEpisodeOverlay: ComposeView? = null
    /**
     * Holds the current polling loop so that a new start, onStop or onDestroy can cancel it; only
     * one loop should run at a time.
     */
    private var positionPollingJob: Job? = null

    /**
     * Set only by playNextEpisode, just before this activity finishes, so that onPause and onStop
     * leave the player running instead of pausing and releasing it.
     */
    private var isHandingOff = false
    /**
     * Ensures the catch-up start position is applied once per playback attempt; startPlayback
     * clears it so that a retry seeks again.
     */
    var catchupSeekDone = false

    private var streamUrl: String? = null
    var mediaType = "movie"
    var streamId: String? = null
    private var extension = "mp4"
    private var title = ""
    private var seriesName = ""
    var seriesId = ""
    /**
     * Zero (the default when the extra is absent) means no initial seek.
     */
    var catchupStartPositionMs = 0L

    var nextStreamId: String? = null
    var nextExtension = "mkv"
    var nextTitle = ""

    /**
     * Every Context lookup in this activity, including resources and strings, goes through the
     * context returned by wrapBaseContext.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Sensor landscape lets the device turn between both landscape directions but never into
        // portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        binding = ActivityVodPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()

        readExtras()

        // Attaches whatever player exists now; observePlayerState re-attaches getPlayer() whenever
        // a ready state arrives.
        binding.playerView.player = viewModel.playerManager.getPlayer()
        binding.playerView.useController = true

        // The controller views only exist once the player view has been laid out
        binding.playerView.post {
            binding.playerView.findViewById<TextView>(R.id.exo_title)?.text = title
            // Back in the controller releases the player first, then leaves through
            // finishAndGoToApp.
            binding.playerView.findViewById<ImageButton>(R.id.exo_back)?.setOnClickListener {
                viewModel.release()
                finishAndGoToApp()
            }
            binding.playerView.findViewById<ImageButton>(R.id.player_btn_prev)?.setOnClickListener {
                viewModel.playerManager.player?.seekTo(0L)
            }
            // Rewind jumps 30 seconds and is clamped at zero, e.g. position 12000 ms seeks to 0.
            binding.playerView.findViewById<ImageButton>(R.id.player_btn_rew)?.setOnClickListener {
                val player = viewModel.playerManager.getPlayer()
                player.seekTo(maxOf(0L, player.currentPosition - 30000L))
            }
            // Fast-forward jumps 30 seconds and is clamped to the duration only when the duration
            // is positive, e.g. duration 100000 and position 85000 give min(100000, 115000) =
            // 100000; with no known duration the seek is not clamped.
            binding.playerView.findViewById<ImageButton>(R.id.player_btn_ffwd)?.setOnClickListener {
                val player = viewModel.playerManager.getPlayer()
                val duration = player.duration
                player.seekTo(
                    if (duration > 0L) minOf(duration, player.currentPosition + 30000L)
                    else player.currentPosition + 30000L
                )
            }
            // Next is enabled only for a series with a non-blank next stream id; in every other
            // case it is dimmed to a quarter of its opacity and made neither clickable nor
            // focusable, so D-pad focus skips it.
            binding.playerView.findViewById<ImageButton>(R.id.player_btn_next)?.let { next ->
                if (!nextStreamId.isNullOrBlank() && mediaType == "series") {
                    next.alpha = 1.0f
                    next.setOnClickListener { playNextEpisode() }
                } else {
                    next.alpha = 0.25f
                    next.isClickable = false
                    next.isFocusable = false
                }
            }
        }

        // Overlays are added in this order, which is also their child order on the root; the
        // next-episode overlay exists only for series, so nextEpisodeOverlay stays null otherwise
        // and the polling loop never offers a next episode.
        setupLoadingOverlay()
        setupErrorOverlay()
        if (mediaType == "series") {
            setupNextEpisodeOverlay()
        }

        // The collector must be running before startPlayback changes the playback state.
        observePlayerState()
        startPlayback()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
        // onStop released the player, so coming back starts the stream again from its kept
        // position.
        if (viewModel.playerManager.player == null) startPlayback()
        // Runs after any restart above, so the player resumes whether it was paused by onPause or
        // newly built.
        viewModel.playerManager.player?.playWhenReady = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus, for example after a dialog or system panel, can bring the bars back, so
        // they are hidden again.
        if (hasFocus) hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
        if (!isHandingOff) viewModel.playerManager.player?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        // Not handing off means the player is released and the position polling is stopped here,
        // which is why onResume checks for a null player.
        if (!isHandingOff) viewModel.release()
        // Polling would build a new, empty player meanwhile; playback starts it again on resume.
        if (!isHandingOff) positionPollingJob?.cancel()
    }

    override fun onDestroy() {
        // Cancels polling and detaches the player from the view before removing the overlays, so
        // nothing touches the views as they are torn down.
        positionPollingJob?.cancel()
        binding.playerView.player = null
        loadingOverlay?.let { binding.root.removeView(it) }
        errorOverlay?.let { binding.root.removeView(it) }
        nextEpisodeOverlay?.let { binding.root.removeView(it) }
        loadingOverlay = null
        errorOverlay = null
        nextEpisodeOverlay = null
        super.onDestroy()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the next-episode countdown is shown, keys go straight to the normal dispatch so
        // the D-pad reaches the overlay's Compose buttons and the controller is not popped up over
        // them.
        if (showLastMinuteOverlay) return super.dispatchKeyEvent(event)

        // Back is acted on at key up: a fully visible controller is hidden first, and only when it
        // is not visible does Back leave the player; returning true stops the default Back
        // handling.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (binding.playerView.isControllerFullyVisible) binding.playerView.hideController()
            else finishAndGoToApp()
            return true
        }
        // Any other key press while the controller is not fully visible brings it up and is still
        // passed on to the normal dispatch.
        if (event.action == KeyEvent.ACTION_DOWN && !binding.playerView.isControllerFullyVisible) {
            binding.playerView.showController()
        }
        return super.dispatchKeyEvent(event)
    }

    fun finishAndGoToApp() {
        // When this player is the only activity in its task, the app's launch intent is started
        // with CLEAR_TOP and SINGLE_TOP so leaving it lands in the app rather than closing the
        // task; if the package has no launch intent, the activity just finishes.
        if (isTaskRoot) {
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }?.let { startActivity(it) }
        }
        finish()
    }

    private fun readExtras() {
        // Missing extras fall back to a movie with mp4, empty titles and ids, a zero start
        // position and mkv for the next episode; streamId, streamUrl and nextStreamId stay null
        // when absent.
        mediaType = intent.getStringExtra(EXTRA_MEDIA_TYPE) ?: "movie"
        streamId = intent.getStringExtra(EXTRA_STREAM_ID)
        extension = intent.getStringExtra(EXTRA_EXTENSION) ?: "mp4"
        streamUrl = intent.getStringExtra(EXTRA_STREAM_URL)
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        seriesName = intent.getStringExtra(EXTRA_SERIES_NAME) ?: ""
        seriesId = intent.getStringExtra(EXTRA_SERIES_ID) ?: ""
        catchupStartPositionMs = intent.getLongExtra(EXTRA_START_POSITION, 0L)

        nextStreamId = intent.getStringExtra(EXTRA_NEXT_STREAM_ID)
        nextExtension = intent.getStringExtra(EXTRA_NEXT_EXTENSION) ?: "mkv"
        nextTitle = intent.getStringExtra(EXTRA_NEXT_TITLE) ?: ""
    }

    /**
     * Called from onCreate, from onResume when the player was released, and from the error
     * overlay's Retry button, so it first clears every trace of a previous attempt: catch-up seek
     * flag, error text, countdown, polling, hidden controller and visible overlays.
     */
    private fun startPlayback() {
        catchupSeekDone = false
        errorMessage = null
        showLastMinuteOverlay = false
        positionPollingJob?.cancel()
        binding.playerView.useController = true
        errorOverlay?.visibility = View.GONE
        nextEpisodeOverlay?.visibility = View.GONE
        showLoading()

        // A media type other than these three, a null id or URL, or a missing session starts
        // nothing, leaving the loading overlay shown.
        when (mediaType) {
            "catchup" -> streamUrl?.let {
                viewModel.currentSource = StreamSource(StreamType.CATCHUP, it)
                viewModel.playbackState.value = LoadingState
                viewModel.viewModelScope.launch { viewModel.playCatchupStream(it) }
            }
            "series" -> streamId?.let {
                // The series name is preferred as the title, and the series id as the content id,
                // each falling back to the episode's own title or stream id when blank.
                viewModel.contentTitle = if (seriesName.isNotBlank()) seriesName else title
                viewModel.contentType = "series"
                viewModel.contentId = if (seriesId.isBlank()) it else seriesId
                viewModel.playbackStartTime = System.currentTimeMillis()
                // The server URL, username and password from the stored session are passed to
                // StreamUrls to form the request URL, and the server URL is also recorded in the
                // StreamSource list.
                val session = viewModel.sessionRepository.getSession()
                if (session != null) {
                    viewModel.currentSource =
                        StreamSource(StreamType.SERIES, it, extension, listOf(session.serverUrl))
                    val url = StreamUrls.seriesUrl(
                        session.serverUrl, session.username, session.password, it, extension
                    )
                    // The state is set to LoadingState before launching, so the collector shows
                    // the spinner even before the play call produces its own state.
                    viewModel.playbackState.value = LoadingState
                    viewModel.viewModelScope.launch { viewModel.playSeriesStream(url, it) }
                }
            }
            "movie" -> streamId?.let {
                viewModel.contentTitle = title
                viewModel.contentType = "movie"
                viewModel.contentId = it
                viewModel.playbackStartTime = System.currentTimeMillis()
                val session = viewModel.sessionRepository.getSession()
                if (session != null) {
                    viewModel.currentSource =
                        StreamSource(StreamType.MOVIE, it, extension, listOf(session.serverUrl))
                    val url = StreamUrls.movieUrl(
                        session.serverUrl, session.username, session.password, it, extension
                    )
                    viewModel.playbackState.value = LoadingState
                    viewModel.viewModelScope.launch { viewModel.playMovieStream(url, it) }
                }
            }
        }
    }

    private fun observePlayerState() {
        // Runs for the activity's lifetime in lifecycleScope, reacting to every state the view
        // model publishes.
        lifecycleScope.launch {
            viewModel.playbackState.collect { state ->
                if (state == LoadingState) {
                    showLoading()
                } else if (state is ErrorState) {
                    hideLoading()
                    showError(state.message)
                } else {
                    // playUrl builds a new player, so the view is pointed at the current one.
                    binding.playerView.player = viewModel.playerManager.getPlayer()
                    hideLoading()
                    // Restarts the poll, which cancels any earlier loop first.
                    startPositionPolling()
                }
            }
        }
    }

    /**
     * Each run keeps its own overlayShown flag, so a restarted loop may offer the next episode
     * again.
     */
    fun startPositionPolling() {
        positionPollingJob?.cancel()
        positionPollingJob = lifecycleScope.launch {
            var overlayShown = false
            while (isActive) {
                // Re-read each second rather than captured once, so the loop always follows the
                // current player.
                val player = viewModel.playerManager.getPlayer()
                val duration = player.duration
                // Waits until the duration is known before the catch-up seek, e.g. start position
                // 600000 with duration still 0 waits, then seeks to 600000 once duration is
                // positive.
                if (!catchupSeekDone && catchupStartPositionMs > 0L && duration > 0L) {
                    catchupSeekDone = true
                    player.seekTo(catchupStartPositionMs)
                }
                // Offer the next episode during the last minute of the current one
                if (!overlayShown && nextEpisodeOverlay != null && !nextStreamId.isNullOrBlank() &&
                    duration > 0L && duration - player.currentPosition <= 60_000L
                ) {
                    overlayShown = true
                    showLastMinuteOverlay = true
                    // The controller is switched off while the countdown is shown so it does not
                    // open over the overlay.
                    binding.playerView.useController = false
                    nextEpisodeOverlay?.visibility = View.VISIBLE
                }
                delay(1_000L)
            }
        }
    }

    fun playNextEpisode() {
        // Without a next stream id the call does nothing and the flags stay unset.
        val nextId = nextStreamId ?: return
        // Both flags are set before finish, so this instance's onPause and onStop skip pausing and
        // releasing the player.
        isHandingOff = true
        viewModel.isHandingOff = true
        // Only the episode's own extras are forwarded; the next-episode extras are not, so the new
        // instance gets a null next stream id and dims its Next button.
        val intent = Intent(this, VodPlayerActivity::class.java).apply {
            putExtra("stream_id", nextId)
            putExtra("media_type", "series")
            putExtra("extension", nextExtension)
            putExtra("title", nextTitle)
            putExtra("series_name", seriesName)
            putExtra("series_id", seriesId)
        }
        startActivity(intent)
        finish()
    }

    private fun setupLoadingOverlay() {
        val v = ComposeView(this).apply {
            setContent {
                // Draws nothing when isLoading is false, and showLoading and hideLoading also
                // toggle the view's visibility so a hidden overlay takes no input.
                if (isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(Color.Black),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator()
                            val retry = retryState
                            if (retry != null) {
                                Spacer(Modifier.height(24.dp))
                                Text(
                                    text = stringResource(R.string.player_searching_server, retry.attempt, 5),
                                    color = Color(0xFFAAAAAA),
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }
        loadingOverlay = v
        (v.getParent() as? ViewGroup)?.removeView(v)
        binding.root.addView(v)
    }

    private fun setupErrorOverlay() {
        val v = ComposeView(this).apply {
            // Starts hidden and focusable by key only, so showError can move D-pad focus onto it.
            visibility = View.GONE
            isFocusable = true
            isFocusableInTouchMode = false
            setContent {
                val message = errorMessage
                // Content exists only while errorMessage is non-null; startPlayback clears it and
                // hides the view.
                if (message != null) {
                    val retryFocusRequester = remember { FocusRequester() }
                    // Keyed on the message, so each new error text moves focus onto Retry again.
                    LaunchedEffect(message) { retryFocusRequester.requestFocus() }
                    Box(
                        modifier = Modifier.fillMaxSize().background(Color(0xCC000000)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.padding(32.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.player_playback_error_title),
                                color = Color.White,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(Modifier.height(12.dp))
                            Text(
                                text = message,
                                color = Color(0xFFAAAAAA),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(Modifier.height(28.dp))
                            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                                Button(
                                    onClick = { startPlayback() },
                                    modifier = Modifier.focusRequester(retryFocusRequester),
                                    shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF147CFC)),
                                ) {
                                    Text(stringResource(R.string.player_retry))
                                }
                                OutlinedButton(
                                    onClick = { finishAndGoToApp() },
                                    shape = RoundedCornerShape(8.dp),
                                ) {
                                    Text(stringResource(R.string.player_exit))
                                }
                            }
                        }
                    }
                }
            }
        }
        errorOverlay = v
        (v.getParent() as? ViewGroup)?.removeView(v)
        binding.root.addView(v)
    }

    private fun setupNextEpisodeOverlay() {
        val v = ComposeView(this).apply {
            visibility = View.GONE
            isFocusable = true
            isFocusableInTouchMode = false
            setContent {
                // Leaving composition when the flag goes false drops the remembered state, so the
                // next time the overlay appears the countdown restarts at 10.
                if (showLastMinuteOverlay) {
                    val playFocusRequester = remember { FocusRequester() }
                    val cancelFocusRequester = remember { FocusRequester() }
                    var visible by remember { mutableStateOf(true) }
                    var countdown by remember { mutableStateOf(10) }
                    // Counts down and then starts the next episode unless dismissed
                    LaunchedEffect(visible) {
                        if (visible) {
                            playFocusRequester.requestFocus()
                            while (countdown > 0) {
                                delay(1_000L)
                                countdown--
                            }
                            playNextEpisode()
                        }
                    }
                    Box(
                        modifier = Modifier.fillMaxSize().padding(end = 28.dp, bottom = 28.dp),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            SmallTvButton(
                                label = stringResource(R.string.player_cancel_next_episode),
                                focusRequester = cancelFocusRequester,
                                isPrimary = false,
                                onClick = {
                                    visible = false
                                    showLastMinuteOverlay = false
                                    nextEpisodeOverlay?.visibility = View.GONE
                                    binding.playerView.useController = true
                                },
                            )
                            // The label is built from countdown, so it recomposes each second with
                            // the remaining seconds.
                            SmallTvButton(
                                label = stringResource(R.string.player_next_episode_countdown, countdown),
                                focusRequester = playFocusRequester,
                                isPrimary = true,
                                onClick = { playNextEpisode() },
                            )
                        }
                    }
                }
            }
        }
        nextEpisodeOverlay = v
        (v.getParent() as? ViewGroup)?.removeView(v)
        binding.root.addView(v)
    }

    /**
     * Both the Compose flag and the view visibility are changed, since the overlay's content and
     * its presence in the layout are separate.
     */
    fun showLoading() {
        isLoading = true
        loadingOverlay?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        isLoading = false
        loadingOverlay?.visibility = View.GONE
    }

    /**
     * A null message still makes the view visible and focused but draws no content.
     */
    fun showError(message: String?) {
        errorMessage = message
        errorOverlay?.visibility = View.VISIBLE
        errorOverlay?.requestFocus()
    }

    /**
     * Called from onCreate, onResume and on window focus; API 30 and later use the insets
     * controller, where bars can be swiped back briefly, and older versions use the deprecated
     * immersive-sticky flags.
     */
    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    // ── Compact pill button ───────────────────────────────────────────────────

    @Composable
    private fun SmallTvButton(
        label: String,
        focusRequester: FocusRequester,
        isPrimary: Boolean,
        onClick: () -> Unit,
    ) {
        // The same interaction source is handed to clickable, so focus gained by the D-pad is what
        // collectIsFocusedAsState reports and drives the colour, scale, border and weight below.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        val bg = when {
            isPrimary && isFocused -> Color(0xFF3D9FFF)
            isPrimary -> Color(0xCC1565C0)
            isFocused -> Color(0x99FFFFFF)
            else -> Color(0x44FFFFFF)
        }
        // The focus requester comes first in the chain so the overlay's LaunchedEffect can focus
        // this button; indication is null, so focus is shown only through these style changes and
        // not a ripple.
        Box(
            modifier = Modifier
                .focusRequester(focusRequester)
                .scale(if (isFocused) 1.05f else 1.0f)
                .background(bg, RoundedCornerShape(6.dp))
                .border(
                    if (isFocused) 1.5.dp else 0.5.dp,
                    if (isFocused) Color.White else Color(0x55FFFFFF),
                    RoundedCornerShape(6.dp),
                )
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 7.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Medium,
                letterSpacing = 0.2.sp,
            )
        }
    }

    /**
     * Intent extra keys read by readExtras; playNextEpisode writes the same key strings as
     * literals.
     */
    companion object {
        const val EXTRA_MEDIA_TYPE = "media_type"
        const val EXTRA_STREAM_ID = "stream_id"
        const val EXTRA_EXTENSION = "extension"
        const val EXTRA_STREAM_URL = "stream_url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SERIES_NAME = "series_name"
        const val EXTRA_SERIES_ID = "series_id"
        const val EXTRA_START_POSITION = "start_position_ms"
        const val EXTRA_NEXT_STREAM_ID = "next_stream_id"
        const val EXTRA_NEXT_EXTENSION = "next_extension"
        const val EXTRA_NEXT_TITLE = "next_title"
    }
}
