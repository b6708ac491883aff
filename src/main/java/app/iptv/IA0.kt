package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object IA0 {
    /** The cached Add icon. */
    @JvmField var h: ImageVector? = null

    /** A composable lambda (rememberComposableLambda): the body itself. */
    @JvmStatic fun q(composer: Composer, key: Int, body: (Any?, Any?) -> Any?): (Any?, Any?) -> Any? = body
}
