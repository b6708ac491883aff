/*
 * Saves the add dialog's new profile: it starts profile creation in the scope and hides the dialog
 * at once, without waiting for the save to finish.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The add dialog's save: creates the profile and closes the dialog. */
class CreateProfileAction(private val scope: CoroutineScope, private val profileManager: ProfileManager, private val showAddDialog: MutableState<Any?>, private val type: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(name: Any?, emoji: Any?, color: Any?): Any? {
        // The casts run inside the coroutine, so a wrong argument type fails there rather than in
        // invoke.
        scope.launch { profileManager.createProfile(name as String, emoji as String, (color as Number).toLong()) }
        showAddDialog.value = false
        return Unit
    }
}
