package app.iptv

// Composables restarted by the first commit's lambdas; their bodies are not in the first commit.
object RuntimeHelpers {
    @JvmStatic
    fun renderRow(onClick: ActionCallback, modifier: UiModifier, content: ActionCallback, composer: UiComposer, changed: Int) {}

    @JvmStatic
    fun renderSection(state: SectionState, modifier: UiModifier, content: TwoArgCallback, composer: UiComposer, changed: Int) {}

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
