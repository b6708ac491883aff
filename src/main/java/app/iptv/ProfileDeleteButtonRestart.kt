package app.iptv

import androidx.compose.runtime.Composer
import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** ProfileDeleteButton's restart lambda. */
class ProfileDeleteButtonRestart(private val profile: ProfileEntity, private val onConfirm: () -> Any?, private val onDismiss: () -> Any?, private val changed: Int, private val type: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileScreens.ProfileDeleteButton(profile, onConfirm, onDismiss, composer, ComposerUtils.updateChangedFlags(this.changed or 1))
    }
}
