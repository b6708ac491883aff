/*
 * Wraps ImageVector.Builder: the constructor passes the name, the sizes as dp and the viewport,
 * addPath adds filled paths, and build produces the vector.
 */
package app.iptv

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, tintBlendMode: Int,
    autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build() = builder.build()

    companion object {
        // Paths are stored in call order, so a later path draws over earlier ones.
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) { builder.builder.addPath(nodes, fill = fill) }
    }
}
