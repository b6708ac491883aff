package app.iptv

import android.os.Looper
import java.security.SecureRandom
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The bmc-crypto stand-in returns the key held in bmc.crypto.key: a random one per run. */
fun useRandomCryptoKey() {
    if (System.getProperty("bmc.crypto.key") == null) {
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        System.setProperty("bmc.crypto.key", key.joinToString("") { "%02x".format(it) })
    }
}

/** Runs the main looper, its clock moving on, until done() holds. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
