package com.zaldetra.iptv.ui.reveal

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.iptv.CredentialsManager
import app.iptv.LiveRepository
import app.iptv.LogoRevealScreen
import app.iptv.MoviesRepository
import app.iptv.SeriesRepository
import app.iptv.XtreamApiService
import app.iptv.runRevealSequence
import app.iptv.wrapBaseContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import red.code.biopixel.R

@AndroidEntryPoint
class LogoRevealActivity : AppCompatActivity() {
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }
    companion object {
        private const val TAG = "LogoRevealActivity"
    }

    @Inject
    lateinit var apiService: XtreamApiService
    @Inject
    lateinit var credentialsManager: CredentialsManager
    @Inject
    lateinit var liveRepository: LiveRepository
    @Inject
    lateinit var moviesRepository: MoviesRepository
    @Inject
    lateinit var seriesRepository: SeriesRepository

    // State management
    @JvmField
    val _dataReady = mutableStateOf(false)
    /**
     * This is a placeholder length in milliseconds until the sound's own length is known. It is
     * also the fallback when the sound cannot play.
     */
    private val _revealDuration = mutableStateOf(5000L)

    // MediaPlayer for sound
    private var mediaPlayer: MediaPlayer? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set content
        setContent {
            LogoRevealScreen(
                revealDuration = _revealDuration.value,
                dataReady = _dataReady.value,
            )
        }

        // Only play the sound on first creation, not after a configuration change
        if (savedInstanceState == null) {
            // Step 1: Play sound and get duration
            val duration = playRevealSound()
            // This is set before the launch so the screen and the sequence run for the same
            // duration.
            _revealDuration.value = duration

            // Step 2: Run the reveal sequence in the background
            lifecycleScope.launch {
                runRevealSequence(this@LogoRevealActivity, duration)
            }
        } else {
            // The configuration change cancelled the old instance's sequence with its scope, so
            // it runs again here, for the placeholder length.
            lifecycleScope.launch { runRevealSequence(this@LogoRevealActivity, _revealDuration.value) }
        }
    }

    // Back closes the whole app instead of returning to the previous screen
    public override fun onBackPressed() {
        finishAffinity()
    }

    private fun playRevealSound(): Long {
        return try {
            mediaPlayer = MediaPlayer.create(this, R.raw.logo_reveal)

            // MediaPlayer.create returns null on failure, which skips this block and uses the 5000
            // ms default below.
            mediaPlayer?.apply {
                start()
                // This return leaves playRevealSound with the clip length in milliseconds.
                return duration.toLong()
            }

            5000L // Default 5 seconds if the player could not be created
        } catch (e: Exception) {
            Log.e(TAG, "Error playing sound: ${e.message}")
            5000L
        }
    }

    /**
     * A second call does nothing, because the first call sets the player to null.
     */
    fun stopSound() {
        try {
            mediaPlayer?.apply {
                // stop() is skipped once playback has already ended; release() runs either way.
                if (isPlaying) {
                    stop()
                }
                release()
            }
            mediaPlayer = null
        } catch (e: Exception) {
            Log.e(TAG, "Error stopping sound: ${e.message}")
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // This frees the player even when the activity closes before the sound ends.
        stopSound()
    }
}
