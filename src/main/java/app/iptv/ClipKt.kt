/*
 * Exposes Modifier.clip and the composer's compound key hash as static methods.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipKt {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * compoundKeyHash is internal Compose API, hence the opt-in. It identifies the current
     * position in the composition.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer): Int = composer.compoundKeyHash
}
