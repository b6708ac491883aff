/*
 * Exposes LayoutDirection.Ltr as a static field for Java callers.
 */
package app.iptv

import androidx.compose.ui.unit.LayoutDirection

object Direction {
    @JvmField
    val Ltr = LayoutDirection.Ltr
}
