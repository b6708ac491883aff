package app.iptv

import androidx.compose.runtime.Composer
import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** The restart lambda of ProfileItem (type 1) and of ProfileSelectionScreen (type 0). */
class ProfileScreenRestart private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val changed: Int,
    private val type: Int) : (Composer, Int) -> Unit {
    constructor(profile: ProfileEntity, onEdit: () -> Any?, onDelete: () -> Any?, onDismiss: () -> Any?, changed: Int, type: Int) :
        this(profile as Any?, onEdit, onDelete, onDismiss, changed, type)

    constructor(profileManager: ProfileManager, currentProfileId: String?, onSelected: ActionCallback, onExit: () -> Any?, changed: Int) :
        this(profileManager as Any?, currentProfileId, onSelected, onExit, changed, 0)

    override fun invoke(composer: Composer, changed: Int) {
        val flags = ComposerUtils.updateChangedFlags(this.changed or 1)
        if (type == 1) {
            ProfileScreens.ProfileItem(a as ProfileEntity, b as () -> Any?, c as () -> Any?, d as () -> Any?, composer, flags)
        } else {
            ProfileScreens.ProfileSelectionScreen(a as ProfileManager, b as String?, c as ActionCallback, d as () -> Any?, composer, flags)
        }
    }
}
