package com.zaldetra.iptv.domain.model

/**
 * The panel login that each player_api.php request carries, and its server.
 */
data class UserSession(val username: String, val password: String, val serverUrl: String = "")
