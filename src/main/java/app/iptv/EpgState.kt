package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel

/**
 * The TV archive screen's state: the channels with archive (filtered by the search), the open
 * channel, its chosen day and that day's programs.
 */
data class EpgState(
    @JvmField val channels: List<LiveChannel> = emptyList(),
    @JvmField val searchQuery: String = "",
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val selectedChannel: LiveChannel? = null,
    @JvmField val selectedDate: ArchiveDate? = null,
    @JvmField val programs: List<ArchiveProgram> = emptyList(),
    @JvmField val programsLoading: Boolean = false,
)
