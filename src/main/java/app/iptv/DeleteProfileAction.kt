package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

import kotlinx.coroutines.launch

/** The delete confirmation: deletes the profile and closes the dialog. */
class DeleteProfileAction(private val scope: Am, private val profileManager: ProfileManager, private val target: ProfileEntity, private val deleteState: jX) : WA {
    override fun invoke(): Any? {
        scope.launch { profileManager.deleteProfile(target) }
        deleteState.value = null
        return Unit
    }
}
