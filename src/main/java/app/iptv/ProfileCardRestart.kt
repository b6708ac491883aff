package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** ProfileCard's restart lambda. */
class ProfileCardRestart(private val profile: ProfileEntity, private val isActive: Boolean, private val canDelete: Boolean, private val isFocused: Boolean,
    private val requester: FocusRequester, private val onClick: () -> Any?, private val onDelete: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileScreens.ProfileCard(profile, isActive, canDelete, isFocused, requester, onClick, onDelete, composer,
            ComposerUtils.updateChangedFlags(this.changed or 1))
    }
}
