package app.iptv

import androidx.compose.ui.Modifier

/**
 * The empty Modifier (Modifier.Companion).
 */
object ModifierCompanion : Modifier by Modifier
