package app.iptv

/** ProfileSummary's restart lambda. */
class ProfileSummaryRestart(private val name: String?, private val emoji: String?, private val color: Long, private val onDismiss: WA, private val onSave: cB,
    private val changed: Int, private val defaults: Int) : bB {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ProfileScreens.ProfileSummary(name, emoji, color, onDismiss, onSave, hk.of(composer), ComposerUtils.updateChangedFlags(this.changed or 1),
            defaults)
        return Unit
    }
}
