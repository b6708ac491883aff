/*
 * Reloads live channels through the activity's repository and logs the outcome. The returned Int
 * is the result of whichever Log call ran. AbortException is rethrown, and any other exception is
 * only logged, so the cached channels stay in use.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity

class LiveChannelRefresher(private val activity: LogoRevealActivity) {

    suspend fun refresh(): Int =
        try {
            activity.liveRepository.loadChannels()
            Log.i("LogoRevealActivity", "\u2705 Live channels loaded")
        } catch (e: AbortException) {
            // Propagated to the caller instead of being logged
            throw e
        } catch (e: Exception) {
            Log.w("LogoRevealActivity", "Live refresh failed (using cache): ${e.message}")
        }
}
