package app.iptv

import androidx.compose.runtime.Composer

/** ProfileSummary's restart lambda. */
class ProfileSummaryRestart(private val name: String?, private val emoji: String?, private val color: Long, private val onDismiss: () -> Any?, private val onSave: (Any?, Any?, Any?) -> Any?,
    private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileScreens.ProfileSummary(name, emoji, color, onDismiss, onSave, composer, ComposerUtils.updateChangedFlags(this.changed or 1),
            defaults)
    }
}
