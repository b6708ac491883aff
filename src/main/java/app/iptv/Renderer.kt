package app.iptv

interface Renderer {
    fun render(item: Any?, content: ComposableBody, composer: UiComposer, changed: Int)
}
