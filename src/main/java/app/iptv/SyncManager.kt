package app.iptv

/**
 * Holds the sync repository for the profile, favourite and progress stores that share it.
 */
class SyncManager(val syncRepository: SyncRepository)
