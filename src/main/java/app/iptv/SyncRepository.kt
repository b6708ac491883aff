/*
 * Keeps a signed-in account's profiles, favorites and playback progress in step with a cloud copy
 * reached through SyncApiService, while a SyncStateEntity per username records the last synced
 * hash, device, dismiss count and acceptance. Each public call starts from credentialsManager's
 * username and returns early or fails when it is null or blank, then sends CloudCrypto-built
 * fields taken from DeviceIdentityManager. checkConflict compares the cloud hash with the stored
 * one to decide whether the user must choose. pullFromCloud replaces local rows with the cloud
 * payload but keeps newer local progress as dirty. pushToCloud uploads buildLocalPayload's
 * snapshot and then marks progress clean.
 */
package app.iptv

import android.os.Build
import android.util.Log

import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.dao.SyncStateDao
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.data.local.entity.SyncStateEntity
import com.zaldetra.iptv.data.model.SyncDeleteProfileRequest
import com.zaldetra.iptv.data.model.SyncFavorite
import com.zaldetra.iptv.data.model.SyncPayload
import com.zaldetra.iptv.data.model.SyncProfile
import com.zaldetra.iptv.data.model.SyncProgress
import com.zaldetra.iptv.data.model.SyncPushRequest
import com.zaldetra.iptv.network.CloudCrypto
import com.zaldetra.iptv.network.SyncApiService

import java.security.MessageDigest

import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no mutable fields of its own; every call reads and writes through the injected DAOs, the
 * service and the two managers.
 */
class SyncRepository(
    private val syncApiService: SyncApiService,
    private val syncStateDao: SyncStateDao,
    private val favoriteDao: FavoriteDao,
    private val playbackProgressDao: PlaybackProgressDao,
    private val profileDao: ProfileDao,
    private val credentialsManager: CredentialsManager,
    private val deviceIdentityManager: DeviceIdentityManager
) {
    /**
     * Reads the account's profiles once and walks them twice, tagging every favorite and progress
     * row with its profile's profileDataKey so the flat lists can be split by profile again on
     * pull. An account with no profiles yields a payload of three empty lists.
     */
    suspend fun buildLocalPayload(username: String): SyncPayload {
        val profiles = profileDao.getProfilesForAccountOnce(username)
        val favorites = mutableListOf<SyncFavorite>()
        profiles.forEach { profile ->
            val key = profile.profileDataKey
            favoriteDao.getAllFavoritesOnce(key).forEach { fav ->
                favorites.add(SyncFavorite(key, fav.mediaId, fav.mediaType, fav.name, fav.posterUrl, fav.createdAt))
            }
        }
        val progress = mutableListOf<SyncProgress>()
        profiles.forEach { profile ->
            val key = profile.profileDataKey
            playbackProgressDao.getAllProgressOnce(key).forEach { p ->
                progress.add(SyncProgress(key, p.mediaId, p.mediaType, p.positionMs, p.durationMs, p.progressPercent, p.lastWatched, p.parentId))
            }
        }
        val syncProfiles = profiles.map { SyncProfile(it.id, it.displayName, it.profileDataKey, it.avatarEmoji, it.avatarColor, it.isMain, it.sortOrder, it.createdAt) }
        return SyncPayload(profiles = syncProfiles, favorites = favorites, progress = progress)
    }

    /**
     * Returns ConflictFailure for a blank username, an unreadable response, a missing hash or any
     * thrown exception. It returns ConflictDismissed when the cloud holds no data and NoConflict
     * when the cloud hash equals the stored one. Otherwise it returns ConflictFound with the cloud
     * device model and sync time.
     */
    suspend fun checkConflict(): ConflictCheckResult {
        val username = credentialsManager.getUsername()
        if (username.isNullOrBlank()) return ConflictFailure("no username")

        return try {
            val encryptedPayload = CloudCrypto.buildEncryptedPayload(
                "dc" to deviceIdentityManager.getDeviceCode(),
                "aid" to deviceIdentityManager.getAndroidId(),
                "did" to deviceIdentityManager.getDeviceId(),
                "username" to username
            )

            val response = syncApiService.getMeta(encryptedPayload)
            // A null syncMeta is treated as a decryption failure; this elvis return leaves the
            // whole function, not just the try block.
            val meta = response.syncMeta
                ?: return ConflictFailure("decrypt failed")

            val existingState = syncStateDao.get(username)

            // With no cloud data there is nothing to pull, but the stored dismiss count and
            // acceptance flag are still passed on, defaulting to 0 and false when this username
            // has no state row.
            if (!meta.hasData) {
                return ConflictDismissed(
                    dismissCount = existingState?.dismissCount ?: 0,
                    syncAccepted = existingState?.syncAccepted ?: false
                )
            }

            val cloudHash = meta.hash
                ?: return ConflictFailure("no hash")

            // Compare hash: if we've synced this exact hash, local = cloud, no conflict
            val lastSyncedHash = existingState?.cloudHash
            // A missing row or a null stored hash never counts as a match. Example: after a pull
            // stored a hash, NoConflict holds until the server reports a different hash, for
            // instance once another device has pushed; from then on the result is ConflictFound.
            if (lastSyncedHash != null && lastSyncedHash == cloudHash) {
                return NoConflict
            }

            ConflictFound(
                model = meta.model ?: "Unknown device",
                syncedAt = meta.syncedAt,
                dismissCount = existingState?.dismissCount ?: 0,
                cloudHash = cloudHash,
                syncAccepted = existingState?.syncAccepted ?: false
            )
        } catch (e: Exception) {
            // Exceptions from the identity calls, encryption, network or DAO all end here as a
            // ConflictFailure carrying their message, so callers get a result instead of a throw.
            Log.w("SyncRepository", "checkConflict failed: ${e.message}")
            ConflictFailure(e.message ?: "unknown")
        }
    }

    /**
     * Best-effort removal of one profile's cloud data: a blank username returns silently and any
     * failure is only logged, so the caller cannot tell whether the server dropped the profile.
     */
    suspend fun deleteProfileFromCloud(profileKey: String) {
        val username = credentialsManager.getUsername()
        if (username.isNullOrBlank()) return
        try {
            val encryptedPayload = CloudCrypto.buildEncryptedPayload(
                "dc" to deviceIdentityManager.getDeviceCode(),
                "aid" to deviceIdentityManager.getAndroidId(),
                "did" to deviceIdentityManager.getDeviceId(),
                "username" to username,
                "profile_key" to profileKey
            )
            syncApiService.deleteProfile(SyncDeleteProfileRequest(encryptedPayload))
        } catch (e: Exception) {
            Log.w("SyncRepository", "deleteProfileFromCloud failed (ignored): ${e.message}")
        }
    }

    suspend fun hasDirtyData(): Boolean {
        val username = credentialsManager.getUsername()
        if (username.isNullOrBlank()) return false
        val profiles = profileDao.getProfilesForAccountOnce(username)
        // any stops at the first profile with dirty progress; favorites are not checked, and an
        // account without profiles gives false.
        return profiles.any { playbackProgressDao.hasDirtyProgress(it.profileDataKey) }
    }

    suspend fun recordConflictDismissal() {
        val username = credentialsManager.getUsername()
        if (username.isNullOrBlank()) return
        val existing = syncStateDao.get(username)
        // An existing row is incremented in place so its hash and sync fields survive; otherwise a
        // new row starts at 1 with its other fields left to SyncStateEntity's defaults.
        if (existing != null) {
            syncStateDao.incrementDismissCount(username)
        } else {
            syncStateDao.upsert(
                SyncStateEntity(
                    username = username,
                    dismissCount = 1
                )
            )
        }
    }

    /**
     * Replaces the account's local data with the cloud copy and returns the SHA-256 hex of the raw
     * payload, or null when the username is blank or the server sends no payload. Nothing here
     * catches exceptions, so a failed request or malformed JSON propagates before any local row is
     * changed.
     */
    suspend fun pullFromCloud(): String? {
        val username = credentialsManager.getUsername()
        if (username.isNullOrBlank()) return null

        val encryptedPayload = CloudCrypto.buildEncryptedPayload(
            "dc" to deviceIdentityManager.getDeviceCode(),
            "aid" to deviceIdentityManager.getAndroidId(),
            "did" to deviceIdentityManager.getDeviceId(),
            "username" to username
        )
        val response = syncApiService.pull(encryptedPayload)
        val rawPayloadJson = response.rawPayloadJson
            ?: return null

        val root = JSONObject(rawPayloadJson)
        // A missing array becomes an empty one. For example, a payload without favorites still
        // clears every local favorite below and adds none back.
        val profilesArray = root.optJSONArray("profiles") ?: JSONArray()
        val favoritesArray = root.optJSONArray("favorites") ?: JSONArray()
        val progressArray = root.optJSONArray("progress") ?: JSONArray()

        val payload = SyncPayload(
            profiles = (0 until profilesArray.length()).map { i ->
                val item = profilesArray.getJSONObject(i)
                // optString yields an empty string for a missing id, name or key; the other fields
                // fall back to the defaults given here, and createdAt falls back to the current
                // time.
                SyncProfile(
                    id = item.optString("id"),
                    displayName = item.optString("displayName"),
                    profileDataKey = item.optString("profileDataKey"),
                    avatarEmoji = item.optString("avatarEmoji", "👤"),
                    avatarColor = item.optLong("avatarColor", 0xFF1565C0L),
                    isMain = item.optBoolean("isMain", false),
                    sortOrder = item.optInt("sortOrder", 0),
                    createdAt = item.optLong("createdAt", System.currentTimeMillis())
                )
            },
            favorites = (0 until favoritesArray.length()).map { i ->
                val item = favoritesArray.getJSONObject(i)
                SyncFavorite(
                    profileDataKey = item.optString("profileDataKey"),
                    mediaId = item.optString("mediaId"),
                    mediaType = item.optString("mediaType"),
                    name = item.optString("name"),
                    posterUrl = item.optString("posterUrl").takeIf { it.isNotBlank() && it != "null" },
                    createdAt = item.optLong("createdAt", System.currentTimeMillis())
                )
            },
            progress = (0 until progressArray.length()).map { i ->
                val item = progressArray.getJSONObject(i)
                SyncProgress(
                    profileDataKey = item.optString("profileDataKey"),
                    mediaId = item.optString("mediaId"),
                    mediaType = item.optString("mediaType"),
                    positionMs = item.optLong("positionMs", 0L),
                    durationMs = item.optLong("durationMs", 0L),
                    progressPercent = item.optDouble("progressPercent", 0.0).toFloat(),
                    lastWatched = item.optLong("lastWatched", System.currentTimeMillis()),
                    parentId = item.optString("parentId", "")
                )
            }
        )

        // Snapshot local playback progress keyed by (mediaId, profile data key), which is
        // the username stored on PlaybackProgressEntity.
        val localProgressSnapshot: MutableMap<Pair<String, String>, PlaybackProgressEntity> = mutableMapOf<Pair<String, String>, PlaybackProgressEntity>().also { map ->
            profileDao.getProfilesForAccountOnce(username).forEach { profile ->
                playbackProgressDao.getAllProgressOnce(profile.profileDataKey)
                    .forEach { entity -> map[entity.mediaId to entity.username] = entity }
            }
        }

        // Clear all local favorites and progress for each profile
        profileDao.getProfilesForAccountOnce(username).forEach { profile ->
            favoriteDao.clearAllFavorites(profile.profileDataKey)
            // The snapshot above must be taken before this clear; it is the only copy of local
            // progress left to merge against the cloud rows below.
            playbackProgressDao.clearAllProgress(profile.profileDataKey)
        }

        // Profiles are deleted only after their data is cleared, because the clearing loop looks
        // profiles up to find each profileDataKey and would find none afterwards.
        profileDao.deleteAllProfilesForAccount(username)

        // Cloud profiles are re-inserted under the current username, keeping their ids and data
        // keys so that the favorites and progress written below attach to them.
        payload.profiles.forEach { syncProfile ->
            profileDao.insertProfile(
                ProfileEntity(
                    id = syncProfile.id,
                    accountUsername = username,
                    displayName = syncProfile.displayName,
                    profileDataKey = syncProfile.profileDataKey,
                    avatarEmoji = syncProfile.avatarEmoji,
                    avatarColor = syncProfile.avatarColor,
                    isMain = syncProfile.isMain,
                    sortOrder = syncProfile.sortOrder,
                    createdAt = syncProfile.createdAt
                )
            )
        }

        // Favorites are taken from the cloud as they are, with no merge, so a favorite that
        // existed only locally is gone after the clear above.
        payload.favorites.forEach { syncFav ->
            favoriteDao.addFavorite(
                FavoriteEntity(
                    mediaId = syncFav.mediaId,
                    mediaType = syncFav.mediaType,
                    name = syncFav.name,
                    posterUrl = syncFav.posterUrl,
                    profileDataKey = syncFav.profileDataKey,
                    createdAt = syncFav.createdAt
                )
            )
        }

        var conflictCount = 0
        // Collects every (mediaId, profileDataKey) pair the cloud sent, so the loop after this one
        // can find rows that existed only locally.
        val cloudKeys = mutableSetOf<Pair<String, String>>()
        payload.progress.forEach { syncProg ->
            val pair = syncProg.mediaId to syncProg.profileDataKey
            cloudKeys.add(pair)
            val local = localProgressSnapshot[pair]
            // The newer row by lastWatched wins. Example: cloud 1000 against local 2000 for the
            // same pair keeps the local row and marks it dirty so the next push sends it. Cloud
            // 2000 against local 1000, equal values, or no local row all write the cloud row as
            // clean.
            val entity = if (local != null && syncProg.lastWatched < local.lastWatched) {
                conflictCount++
                local.copy(isDirty = true)
            } else {
                PlaybackProgressEntity(
                    mediaId = syncProg.mediaId,
                    username = syncProg.profileDataKey,
                    mediaType = syncProg.mediaType,
                    positionMs = syncProg.positionMs,
                    durationMs = syncProg.durationMs,
                    progressPercent = syncProg.progressPercent,
                    lastWatched = syncProg.lastWatched,
                    parentId = syncProg.parentId,
                    isDirty = false
                )
            }
            playbackProgressDao.upsertProgress(entity)
        }

        // Local-only itemy (nebyly nikdy na cloudu) - musi se pushnout dal
        localProgressSnapshot.forEach { (key, local) ->
            if (key !in cloudKeys) {
                // The clear above deleted these rows, so this upsert is what brings them back,
                // flagged dirty.
                conflictCount++
                playbackProgressDao.upsertProgress(local.copy(isDirty = true))
            }
        }

        // Compute hash of the raw payload JSON
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(rawPayloadJson.toByteArray(Charsets.UTF_8))
        // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters; %02x
        // prints a negative byte such as -1 as ff.
        val hashHex = hashBytes.joinToString("") { "%02x".format(it) }

        val now = System.currentTimeMillis()
        // trim drops the stray space when the manufacturer or model is empty.
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

        // Replaces the whole row: dismissCount goes back to 0, syncAccepted becomes true, and this
        // hash is stored, so checkConflict returns NoConflict for as long as the server's hash
        // equals it.
        syncStateDao.upsert(
            SyncStateEntity(
                username = username,
                cloudHash = hashHex,
                lastSyncedAt = now,
                lastSyncedDevice = deviceModel,
                dismissCount = 0,
                syncAccepted = true
            )
        )
        return hashHex
    }

    /**
     * Uploads the local snapshot. Only when the server answers with a new hash does it record that
     * hash and mark every profile's progress clean. A blank username or a null newHash leaves
     * local state untouched, and exceptions propagate to the caller.
     */
    suspend fun pushToCloud() {
        val username = credentialsManager.getUsername()
        if (username.isNullOrBlank()) return

        val payload = buildLocalPayload(username)

        // Keys and value types match what pullFromCloud reads, so a pushed payload comes back
        // field for field; a null posterUrl is written as JSON null.
        val payloadJson = JSONObject().apply {
            put("profiles", JSONArray().apply {
                payload.profiles.forEach { p ->
                    put(JSONObject().apply {
                        put("id", p.id)
                        put("displayName", p.displayName)
                        put("profileDataKey", p.profileDataKey)
                        put("avatarEmoji", p.avatarEmoji)
                        put("avatarColor", p.avatarColor)
                        put("isMain", p.isMain)
                        put("sortOrder", p.sortOrder)
                        put("createdAt", p.createdAt)
                    })
                }
            })
            put("favorites", JSONArray().apply {
                payload.favorites.forEach { f ->
                    put(JSONObject().apply {
                        put("profileDataKey", f.profileDataKey)
                        put("mediaId", f.mediaId)
                        put("mediaType", f.mediaType)
                        put("name", f.name)
                        put("posterUrl", f.posterUrl ?: JSONObject.NULL)
                        put("createdAt", f.createdAt)
                    })
                }
            })
            put("progress", JSONArray().apply {
                payload.progress.forEach { pr ->
                    put(JSONObject().apply {
                        put("profileDataKey", pr.profileDataKey)
                        put("mediaId", pr.mediaId)
                        put("mediaType", pr.mediaType)
                        put("positionMs", pr.positionMs)
                        put("durationMs", pr.durationMs)
                        put("progressPercent", pr.progressPercent)
                        put("lastWatched", pr.lastWatched)
                        put("parentId", pr.parentId)
                    })
                }
            })
        }.toString()

        // The data body goes through encryptPayload, while the identity fields and the device
        // model go through buildEncryptedPayload; the push request carries both.
        val encryptedPayload = CloudCrypto.encryptPayload(payloadJson)

        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
        val encryptedMeta = CloudCrypto.buildEncryptedPayload(
            "dc" to deviceIdentityManager.getDeviceCode(),
            "aid" to deviceIdentityManager.getAndroidId(),
            "did" to deviceIdentityManager.getDeviceId(),
            "username" to username,
            "model" to deviceModel
        )

        val response = syncApiService.push(SyncPushRequest(encrypted = encryptedMeta, payload = encryptedPayload))
        // Without newHash the function returns here, so any dirty progress stays dirty and
        // hasDirtyData keeps reporting it for a later retry.
        val newHash = response.newHash ?: return
        val now = System.currentTimeMillis()

        val existing = syncStateDao.get(username)
        // An existing row is updated through updateSyncSuccess; only a first sync creates a row,
        // with syncAccepted set to true.
        if (existing != null) {
            syncStateDao.updateSyncSuccess(username, newHash, now, deviceModel)
        } else {
            syncStateDao.upsert(
                SyncStateEntity(
                    username = username,
                    cloudHash = newHash,
                    lastSyncedAt = now,
                    lastSyncedDevice = deviceModel,
                    syncAccepted = true
                )
            )
        }

        // Mark all local progress as clean after successful push
        profileDao.getProfilesForAccountOnce(username).forEach { profile ->
            playbackProgressDao.markAllProgressClean(profile.profileDataKey)
        }
    }
}
