package app.iptv

import android.content.Context
import com.zaldetra.iptv.domain.model.UserSession

/**
 * The stored login: server URL, username and password.
 */
class CredentialsManager(context: Context) {
    private val prefs = context.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE)

    fun getServerUrl(): String? = prefs.getString("server_url", null)

    fun getUsername(): String? = prefs.getString("username", null)

    /** The account the profiles belong to: the login's username. */
    fun getAccountId(): String = getUsername() ?: ""

    fun getPassword(): String? = prefs.getString("password", null)

    fun saveCredentials(serverUrl: String, username: String, password: String) {
        prefs.edit().putString("server_url", serverUrl).putString("username", username).putString("password", password).apply()
    }

    /** The panel session of the stored login; blank values when there is none. */
    fun getSession(): UserSession = UserSession(getUsername() ?: "", getPassword() ?: "", getServerUrl() ?: "")
}
