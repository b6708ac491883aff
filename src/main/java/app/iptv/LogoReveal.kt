/*
 * Drives the launch reveal. LogoRevealScreen shows the app name fading in on black, with a spinner
 * until data is ready. runRevealSequence preloads live channels, movies and series, then sets the
 * activity's data-ready flag. It waits out the rest of the reveal, stops the sound and opens the
 * profile selector.
 */
package app.iptv

import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.delay
import red.code.biopixel.R

/**
 * The logo fades in over revealDuration; a spinner shows until the data is ready.
 */
@Composable
fun LogoRevealScreen(revealDuration: Long, dataReady: Boolean) {
    // remember keeps one Animatable across recompositions, so the fade does not restart from 0.
    val reveal = remember { Animatable(0f) }
    // The effect is keyed on revealDuration. A new duration relaunches the animation from the
    // current value.
    LaunchedEffect(revealDuration) {
        // The linear easing makes alpha grow evenly: with 2000 ms, alpha is 0.5 at 1000 ms.
        reveal.animateTo(1f, tween(revealDuration.toInt(), easing = LinearEasing))
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The title's alpha follows the animated value on each frame.
        Text(stringResource(R.string.app_name), color = Color.White, fontSize = 48.sp, fontWeight = FontWeight.Bold, modifier = Modifier.alpha(reveal.value))
        Spacer(Modifier.height(32.dp))
        // The spinner goes away once dataReady becomes true.
        if (!dataReady) CircularProgressIndicator(color = Color.White)
    }
}

/**
 * Preloads the live channels, movies and series while the logo plays; once the reveal has run its
 * length it stops the sound and goes on to the profile selector.
 */
suspend fun runRevealSequence(activity: LogoRevealActivity, durationMs: Long) {
    // The start time is taken before preloading, so loading time counts toward the reveal length.
    val start = System.currentTimeMillis()
    // This call is not wrapped in runCatching, so an exception from it ends the sequence here.
    LiveChannelRefresher(activity).refresh()
    // Movie and series preload failures are swallowed, so the sequence still reaches the profile
    // screen.
    runCatching { activity.moviesRepository.getVodStreams() }
    runCatching { activity.seriesRepository.getAllSeries() }
    activity._dataReady.value = true
    // Only the remainder is waited. With durationMs 3000 and 1200 ms of loading, the wait is 1800
    // ms. Loading that runs past 3000 ms gives a negative value, which is clamped to 0.
    delay((durationMs - (System.currentTimeMillis() - start)).coerceAtLeast(0))
    activity.stopSound()
    activity.startActivity(Intent(activity, ProfileSelectActivity::class.java))
    // finish removes the reveal activity, so Back does not return to it.
    activity.finish()
}
