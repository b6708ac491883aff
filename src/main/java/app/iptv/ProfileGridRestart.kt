package app.iptv

import androidx.compose.runtime.Composer

/** ProfileGrid's restart lambda. */
class ProfileGridRestart(private val profiles: List<*>, private val currentProfileId: String?, private val isManageMode: Boolean, private val canAdd: Boolean,
    private val compact: Boolean, private val onClick: ActionCallback, private val onDelete: ActionCallback, private val onAdd: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileScreens.ProfileGrid(profiles, currentProfileId, isManageMode, canAdd, compact, onClick, onDelete, onAdd, composer,
            ComposerUtils.updateChangedFlags(this.changed or 1))
    }
}
