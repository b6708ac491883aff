/*
 * Models four results: a failure with a reason, a dismissal, no conflict, or a conflict found with
 * its model, sync time, dismiss count and cloud hash.
 */
package app.iptv

/**
 * Outcome of SyncRepository.checkConflict.
 */
sealed class ConflictCheckResult

data class ConflictFailure(val reason: String) : ConflictCheckResult()

data class ConflictDismissed(val dismissCount: Int, val syncAccepted: Boolean) : ConflictCheckResult()

object NoConflict : ConflictCheckResult()

data class ConflictFound(
    val model: String,
    val syncedAt: Long,
    val dismissCount: Int,
    val cloudHash: String,
    val syncAccepted: Boolean,
) : ConflictCheckResult()
