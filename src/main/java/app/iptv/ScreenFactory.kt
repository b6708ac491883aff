package app.iptv

// Composables restarted by the first commit's lambdas; their bodies are not in the first commit.
object ScreenFactory {
    @JvmStatic
    fun screen(state: ScreenState, params: ScreenParams, content: ComposableBody, composer: UiComposer, changed: Int) {}
}
