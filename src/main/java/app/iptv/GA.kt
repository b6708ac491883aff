package app.iptv

import androidx.compose.ui.graphics.vector.PathNode

/** A path builder; f holds its nodes. */
class GA(kind: Int) {
    @JvmField val f = ArrayList<PathNode>()

    fun i(x: Float, y: Float) { f.add(PathNode.MoveTo(x, y)) }
    fun e(x: Float) { f.add(PathNode.HorizontalTo(x)) }
    fun f(dx: Float) { f.add(PathNode.RelativeHorizontalTo(dx)) }
    fun l(y: Float) { f.add(PathNode.VerticalTo(y)) }
    fun m(dy: Float) { f.add(PathNode.RelativeVerticalTo(dy)) }
    fun g(x: Float, y: Float) { f.add(PathNode.LineTo(x, y)) }
    fun h(dx: Float, dy: Float) { f.add(PathNode.RelativeLineTo(dx, dy)) }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        f.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun a() { f.add(PathNode.Close) }
}
