/*
 * Runs only when value differs from the store's current value: it moves the store to value using
 * the transition spec held in sourceFlow, then passes the store's snapshot to the callback, if one
 * is set.
 */
package app.iptv

class FlowValueWatcher(
    private val value: Any?,
    private val settingsStore: SettingsStore,
    private val sourceFlow: StateFlowHolder,
    private val callback: StateFlowHolder,
) {

    suspend fun watch() {
        if (value != settingsStore.current.value) {
            settingsStore.moveTo(value, sourceFlow.value as TransitionSpec)
            (callback.value as ((Any) -> Unit)?)?.invoke(settingsStore.snapshot())
        }
    }
}
