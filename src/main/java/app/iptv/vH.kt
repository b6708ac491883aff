package app.iptv

import kotlin.jvm.internal.Intrinsics

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics).
 */
object vH {
    @JvmStatic
    fun H(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
}
