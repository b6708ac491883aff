package com.zaldetra.iptv.data.model

import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.serialization.Serializable

data class SyncProfile(
    val id: String,
    val displayName: String,
    val profileDataKey: String,
    val avatarEmoji: String,
    val avatarColor: Long,
    val isMain: Boolean,
    val sortOrder: Int,
    val createdAt: Long,
)

data class SyncFavorite(
    val profileDataKey: String,
    val mediaId: String,
    val mediaType: String,
    val name: String,
    val posterUrl: String?,
    val createdAt: Long,
)

data class SyncProgress(
    val profileDataKey: String,
    val mediaId: String,
    val mediaType: String,
    val positionMs: Long,
    val durationMs: Long,
    val progressPercent: Float,
    val lastWatched: Long,
    val parentId: String,
)

data class SyncPayload(
    val profiles: List<SyncProfile>,
    val favorites: List<SyncFavorite>,
    val progress: List<SyncProgress>,
)

/** Both fields are CloudCrypto payloads: the request meta and the payload JSON. */
@Serializable
data class SyncPushRequest(val encrypted: String, val payload: String)

@Serializable
data class SyncDeleteProfileRequest(val encrypted: String)

data class SyncMeta(val hasData: Boolean, val hash: String?, val model: String?, val syncedAt: Long)

/** The cloud answers meta encrypted; syncMeta is null when it does not decrypt. */
@Serializable
data class SyncMetaResponse(val meta: String? = null) {
    val syncMeta: SyncMeta?
        get() = CloudCrypto.decryptToJson(meta)?.let {
            SyncMeta(
                hasData = it.optBoolean("hasData"),
                hash = it.optString("hash").takeIf { hash -> hash.isNotBlank() },
                model = it.optString("model").takeIf { model -> model.isNotBlank() },
                syncedAt = it.optLong("syncedAt")
            )
        }
}

/** The cloud answers a pull with the payload JSON encrypted; null when it holds none. */
@Serializable
data class SyncPullResponse(val payload: String? = null) {
    val rawPayloadJson: String?
        get() = payload?.let { CloudCrypto.decryptPayload(it) }
}

@Serializable
data class SyncPushResponse(val newHash: String? = null)
