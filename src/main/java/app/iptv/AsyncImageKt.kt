/*
 * Shows a Coil AsyncImage by running it through compose with the given model, description,
 * modifier and content scale.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object AsyncImageKt {
    @JvmStatic
    fun AsyncImage(
        model: Any?, description: String?, modifier: Modifier, transform: Any?, contentScale: ContentScale,
        composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) { AsyncImage(model, description, modifier, contentScale = contentScale) }
}
