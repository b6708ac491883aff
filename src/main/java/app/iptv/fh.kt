package app.iptv

import java.nio.charset.Charset

/**
 * Kotlin's Charsets.
 */
object fh {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
