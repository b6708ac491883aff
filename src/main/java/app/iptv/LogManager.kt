/*
 * Holds a context, a device identity manager and a cloud API service; it declares no methods.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.network.CloudApiService

class LogManager(
    private val context: Context,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val cloudApiService: CloudApiService,
)
