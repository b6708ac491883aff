/*
 * Exposes Compose's LocalContext composition local as one static field.
 */
package app.iptv

import androidx.compose.ui.platform.LocalContext

object AndroidLocals {
    @JvmField
    val LOCAL_CONTEXT = LocalContext
}
