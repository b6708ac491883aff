package app.iptv

import android.content.Context

/**
 * The stored login: server URL, username and password.
 */
class CredentialsManager(context: Context) {
    private val prefs = context.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE)

    fun getUsername(): String? = prefs.getString("username", null)
}
