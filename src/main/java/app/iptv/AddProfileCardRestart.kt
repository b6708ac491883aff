package app.iptv

/** AddProfileCard's restart lambda. */
class AddProfileCardRestart(private val changed: Int, private val type: Int, private val requester: Any?, private val onClick: Any?) : bB {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ProfileScreens.AddProfileCard(requester as sz, onClick as WA, hk.of(composer), ComposerUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
