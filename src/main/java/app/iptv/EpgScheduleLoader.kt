/*
 * Fetches the programme guide for one stream on the IO dispatcher and keeps only the entries whose
 * start falls on the day given by dateFilter. Each kept entry becomes an EpgEntry with formatted
 * start and end times and a duration. The list is sorted by start time and published to
 * viewModel.programsState. The loading flag is raised at the start and lowered in finally, whether
 * the load succeeds, fails or is cancelled.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgScheduleLoader(
    private val viewModel: EpgViewModel,
    private val session: UserSession,
    private val streamId: String,
    private val dateFilter: String,
) {

    suspend fun load() {
        viewModel.loadingState.value = true
        // Clears the previous schedule first, so an old list is never shown while the new one
        // loads.
        viewModel.programsState.value = emptyList<EpgEntry>()
        try {
            val listings = withContext(Dispatchers.IO) {
                viewModel.xtreamRepository.epgEntries(session, streamId)
            }
            val dateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val timeFmt = SimpleDateFormat("HH:mm", Locale.getDefault())
            val filtered = ArrayList<EpgEntry>()
            for (e in listings) {
                // Entries with a missing or non-numeric start time are skipped; a missing or
                // unparseable stop time becomes 0 and is treated as absent below.
                val startTs = e.startTimestamp ?: continue
                val startSec = startTs.toLongOrNull() ?: continue
                val endSec = e.stopTimestamp?.let { it.toLongOrNull() } ?: 0L
                // Timestamps are in seconds and are multiplied by 1000 for Date; the day string
                // uses the device's default time zone, so it must match dateFilter in the same
                // yyyy-MM-dd form.
                val dayStr = dateFmt.format(Date(startSec * 1000L))
                if (dayStr != dateFilter) continue
                val titleRaw = e.decodedTitle
                val title = if (titleRaw.isBlank()) "Unknown Program" else titleRaw
                val startTime = timeFmt.format(Date(startSec * 1000L))
                // With no stop time, the end shown is start plus 3600 seconds, so 20:00 is shown
                // as 20:00 to 21:00.
                val endTime = timeFmt.format(Date((if (endSec > 0L) endSec else startSec + 3600) * 1000L))
                // Falls back to one hour when the entry has no stop time
                val durationSec = if (endSec > 0L) (endSec - startSec).toInt() else 3600
                val desc = e.decodedDescription
                filtered.add(
                    EpgEntry(
                        durationSeconds = durationSec,
                        startTimestamp = startSec,
                        title = title,
                        startTime = startTime,
                        endTime = endTime,
                        description = if (desc.isBlank()) null else desc,
                    ),
                )
            }
            // Sorts in ascending start order, because the source order is not relied on.
            filtered.sortBy { it.startTimestamp }
            viewModel.programsState.value = filtered
        } catch (e: CancellationException) {
            // A newer load took over; its list is not cleared.
            throw e
        } catch (_: Exception) {
            // Any other failure leaves the schedule empty rather than partial.
            viewModel.programsState.value = emptyList<EpgEntry>()
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
