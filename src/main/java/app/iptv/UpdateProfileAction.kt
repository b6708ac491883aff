/*
 * Saves a profile edit. The three untyped arguments are cast to name, emoji and a numeric colour,
 * the update is launched in the given scope, and the edit state is cleared. A wrong argument type
 * throws a cast exception before anything is launched.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The edit dialog's save: updates the profile and closes the dialog. */
class UpdateProfileAction(private val scope: CoroutineScope, private val profileManager: ProfileManager, private val target: ProfileEntity, private val editState: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(name: Any?, emoji: Any?, color: Any?): Any? {
        scope.launch { profileManager.updateProfile(target, name as String, emoji as String, (color as Number).toLong()) }
        // Cleared right after the launch, before the update finishes, so the dialog closes at
        // once.
        editState.value = null
        return Unit
    }
}
