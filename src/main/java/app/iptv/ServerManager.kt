package app.iptv

/**
 * The panel server in use: the stored login's server.
 */
class ServerManager(private val logManager: LogManager, private val sessionManager: SessionManager) {
    fun getServerUrl(): String = sessionManager.credentialsManager.getServerUrl() ?: ""
}
