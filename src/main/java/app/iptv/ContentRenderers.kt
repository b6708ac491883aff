package app.iptv

// Composables restarted by the first commit's lambdas; their bodies are not in the first commit.
object ContentRenderers {
    @JvmStatic
    fun renderContent(modifier: UiModifier, options: RenderOptions, content: ComposableBody, composer: UiComposer, changed: Int) {}
}
