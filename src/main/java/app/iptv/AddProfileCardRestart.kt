/*
 * Holds the arguments of one AddProfileCard call so Compose can run that composable again when its
 * scope recomposes.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/** AddProfileCard's restart lambda. */
class AddProfileCardRestart(private val changed: Int, private val type: Int, private val requester: FocusRequester, private val onClick: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting the lowest bit forces the restarted card to recompose instead of skipping.
        ProfileScreens.AddProfileCard(requester, onClick, composer, ComposerUtils.updateChangedFlags(this.changed or 1))
    }
}
