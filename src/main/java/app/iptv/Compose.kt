package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable body with the composer the decompiled files pass by hand.
 */
@Suppress("UNCHECKED_CAST")
fun <T> compose(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)
