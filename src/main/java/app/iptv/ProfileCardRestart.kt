package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** ProfileCard's restart lambda. */
class ProfileCardRestart(private val profile: ProfileEntity, private val isActive: Boolean, private val canDelete: Boolean, private val isFocused: Boolean,
    private val requester: sz, private val onClick: WA, private val onDelete: WA, private val changed: Int) : bB {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ProfileScreens.ProfileCard(profile, isActive, canDelete, isFocused, requester, onClick, onDelete, hk.of(composer),
            ComposerUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
