/*
 * Exposes an observable current value, a suspending move to a target under a transition spec, and
 * a snapshot.
 */
package app.iptv

import androidx.compose.runtime.State

interface SettingsStore {
    val current: State<Any?>

    suspend fun moveTo(target: Any?, spec: TransitionSpec)

    fun snapshot(): Any
}
