/*
 * Confirms a deletion: it starts the profile delete in the scope and clears the dialog's target
 * state at once, which closes the dialog without waiting for the delete.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The delete confirmation: deletes the profile and closes the dialog. */
class DeleteProfileAction(private val scope: CoroutineScope, private val profileManager: ProfileManager, private val target: ProfileEntity, private val deleteState: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch { profileManager.deleteProfile(target) }
        deleteState.value = null
        return Unit
    }
}
