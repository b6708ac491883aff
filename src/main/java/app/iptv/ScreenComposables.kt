package app.iptv

// Composables restarted by the first commit's lambdas; their bodies are not in the first commit.
object ScreenComposables {
    @JvmStatic
    fun screen(value: Long, modifier: UiModifier, composer: UiComposer, changed: Int) {}
}
