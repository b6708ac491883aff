/*
 * Checks DeviceIdentityManager under Robolectric with ANDROID_ID set through Settings.Secure. The
 * device code and device id must keep their formats and stay the same across calls and new
 * instances. The device id must also survive a cleared preference file. A placeholder or blank
 * ANDROID_ID must be reported as unknown_android_id.
 */
package app.iptv

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdentityManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun valuesAreStableAcrossCallsAndRestarts() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val first = DeviceIdentityManager(context)
        val code = first.getDeviceCode()
        val id = first.getDeviceId()
        // Three groups of four drawn from A–Z and 2–9 without I, L, O, 0 and 1, joined by dashes.
        assertTrue(code, code.matches(Regex("[A-HJKMNP-Z2-9]{4}-[A-HJKMNP-Z2-9]{4}-[A-HJKMNP-Z2-9]{4}")))
        // The id is exactly 64 lowercase hex characters.
        assertTrue(id, id.matches(Regex("[0-9a-f]{64}")))
        assertEquals("a1b2c3d4e5f60718", first.getAndroidId())
        assertEquals(code, first.getDeviceCode())

        val restarted = DeviceIdentityManager(context)
        assertEquals(code, restarted.getDeviceCode())
        assertEquals(id, restarted.getDeviceId())
    }

    @Test
    fun persistentIdOutlivesClearedPreferences() {
        val id = DeviceIdentityManager(context).getDeviceId()
        // Clearing bmc_device_identity leaves the id unchanged, so getDeviceId does not rely on
        // that file alone.
        context.getSharedPreferences("bmc_device_identity", Context.MODE_PRIVATE).edit().clear().commit()
        assertEquals(id, DeviceIdentityManager(context).getDeviceId())
    }

    @Test
    fun placeholderAndroidIdFallsBack() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        assertEquals("unknown_android_id", DeviceIdentityManager(context).getAndroidId())
        // A blank value falls back just as the placeholder does.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, " ")
        assertEquals("unknown_android_id", DeviceIdentityManager(context).getAndroidId())
    }
}
