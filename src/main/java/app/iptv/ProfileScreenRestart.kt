package app.iptv

import androidx.compose.runtime.Composer
import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** The restart lambda of ProfileItem (type 1) and of ProfileSelectionScreen (type 0). */
class ProfileScreenRestart private constructor(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val changed: Int,
    private val type: Int) : (Composer, Int) -> Unit {
    constructor(profile: ProfileEntity, onEdit: () -> Any?, onDelete: () -> Any?, onDismiss: () -> Any?, changed: Int, type: Int) :
        this(profile as Any?, onEdit, onDelete, onDismiss, changed, type)

    constructor(profileManager: ProfileManager, currentProfileId: String?, onSelected: ActionCallback, onExit: () -> Any?, changed: Int) :
        this(profileManager as Any?, currentProfileId, onSelected, onExit, changed, 0)

    override fun invoke(composer: Composer, changed: Int) {
        val flags = ComposerUtils.updateChangedFlags(this.changed or 1)
        if (type == 1) {
            ProfileScreens.ProfileItem(first as ProfileEntity, second as () -> Any?, third as () -> Any?, fourth as () -> Any?, composer, flags)
        } else {
            ProfileScreens.ProfileSelectionScreen(first as ProfileManager, second as String?, third as ActionCallback, fourth as () -> Any?, composer, flags)
        }
    }
}
