/*
 * Abstract source of fallback ints; DEFAULT answers both methods with a fresh random Int, so its
 * fallbackOrThrow does not throw.
 */
package app.iptv

import kotlin.random.Random

abstract class FallbackBase {
    abstract fun fallbackValue(): Int

    abstract fun fallbackOrThrow(): Int

    companion object {
        @JvmField
        val DEFAULT: FallbackBase = object : FallbackBase() {
            override fun fallbackValue() = Random.nextInt()

            override fun fallbackOrThrow() = fallbackValue()
        }
    }
}
