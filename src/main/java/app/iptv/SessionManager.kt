/*
 * Holds the session dependencies. Only the credentials manager is public, and ServerManager reads
 * the server URL through it.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.network.CloudApiService

class SessionManager(
    private val context: Context,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val cloudApiService: CloudApiService,
    val credentialsManager: CredentialsManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
)
