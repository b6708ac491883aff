package app.iptv

/** ProfileGrid's restart lambda. */
class ProfileGridRestart(private val profiles: List<*>, private val currentProfileId: String?, private val isManageMode: Boolean, private val canAdd: Boolean,
    private val compact: Boolean, private val onClick: XA, private val onDelete: XA, private val onAdd: WA, private val changed: Int) : bB {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ProfileScreens.ProfileGrid(profiles, currentProfileId, isManageMode, canAdd, compact, onClick, onDelete, onAdd, hk.of(composer),
            ComposerUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
