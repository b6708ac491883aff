/*
 * Keeps the device's identity values, each computed lazily and at most once per instance by a
 * DeviceIdentityProvider call with selector 0 to 3. Beside them, a hardware fingerprint is rebuilt
 * from Build fields on every call.
 */
package app.iptv

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.util.UUID

/**
 * The device's identity values, each worked out once by DeviceIdentityProvider: ANDROID_ID, a
 * persistent device id and the XXXX-XXXX-XXXX display code.
 */
class DeviceIdentityManager(@JvmField val context: Context) {

    companion object {
        /**
         * Fixed UUID, parsed once for the whole process and shared by all instances.
         */
        @JvmField
        val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }

    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy { DeviceIdentityProvider(this, 0).invoke() as SharedPreferences }
    /**
     * Each lazy uses Kotlin's default synchronized mode, so concurrent first reads still call the
     * provider only once.
     */
    private val androidId = lazy { DeviceIdentityProvider(this, 1).invoke() as String }
    private val deviceId = lazy { DeviceIdentityProvider(this, 2).invoke() as String }
    private val deviceCode = lazy { DeviceIdentityProvider(this, 3).invoke() as String }

    fun getAndroidId(): String = androidId.value

    fun getDeviceId(): String = deviceId.value

    fun getDeviceCode(): String = deviceCode.value

    /**
     * Manufacturer X, model Y, board Z and hardware W give X_Y_Z_W; nothing is cached and no
     * provider is called.
     */
    fun getHardwareFingerprint(): String = "${Build.MANUFACTURER}_${Build.MODEL}_${Build.BOARD}_${Build.HARDWARE}"
}
