package app.iptv

// Composables restarted by the first commit's lambdas; their bodies are not in the first commit.
object ScreenRenderers {
    @JvmStatic
    fun render(item: ContentItem, slot: Slot, content: ComposableBody, composer: UiComposer, changed: Int) {}
}
