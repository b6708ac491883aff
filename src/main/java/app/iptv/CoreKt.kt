/*
 * Collects static forms of equality, infinite float animation, AndroidView and HorizontalDivider.
 * Each composable one runs through compose with the caller's composer.
 */
package app.iptv

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.view.View

object CoreKt {
    /**
     * Uses Kotlin's ==, so two nulls are equal and otherwise equals decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        compose(composer) { rememberInfiniteTransition(label) }

    /**
     * The app's InfiniteRepeatableSpec is unwrapped to its spec field before the float is
     * animated.
     */
    @JvmStatic
    fun animateFloat(
        transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): State<Float> = compose(composer) { transition.animateFloat(initial, target, spec.spec, label) }

    /**
     * The factory's result must be a View, or the cast throws. update is applied to the view after
     * creation and again on recomposition.
     */
    @JvmStatic
    fun AndroidView(factory: ValueCallback, modifier: Modifier, update: ValueCallback, composer: Composer, changed: Int) =
        compose(composer) { AndroidView({ context: Context -> factory(context) as View }, modifier, { view -> update(view) }) }

    /**
     * thickness is in dp, the packed colour long is reread as an unsigned Color, and a null
     * modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong())) }
}
