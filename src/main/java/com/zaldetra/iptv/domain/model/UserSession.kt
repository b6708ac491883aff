package com.zaldetra.iptv.domain.model

/**
 * The panel login that each player_api.php request carries.
 */
data class UserSession(val username: String, val password: String)
