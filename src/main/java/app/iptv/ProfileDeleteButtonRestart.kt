package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** ProfileDeleteButton's restart lambda. */
class ProfileDeleteButtonRestart(private val profile: ProfileEntity, private val onConfirm: WA, private val onDismiss: WA, private val changed: Int, private val type: Int) : bB {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ProfileScreens.ProfileDeleteButton(profile, onConfirm, onDismiss, hk.of(composer), ComposerUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
