package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao

class PlaybackProgressRepository(
    private val playbackProgressDao: PlaybackProgressDao,
    private val credentialsManager: CredentialsManager,
    private val profileManager: ProfileManager,
    private val syncManager: SyncManager,
)
