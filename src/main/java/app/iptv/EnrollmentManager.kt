/*
 * Holds the context, device identity, cloud API and enrollment strategy; this class defines no
 * operations.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.network.CloudApiService

class EnrollmentManager(
    private val context: Context,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val cloudApiService: CloudApiService,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
)
