package app.iptv

import kotlin.jvm.internal.Intrinsics

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics).
 */
object vH {
    @JvmStatic
    fun H(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun I(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun r(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}
