package app.iptv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester

/** The profile row's items: a ProfileListItemContent per profile, then the add tile while one more may be added. */
class ProfileGridContent(private val profiles: List<*>, private val canAdd: Boolean, private val currentProfileId: String?, private val isManageMode: Boolean,
    private val compact: Boolean, private val requesters: List<*>, private val onClick: ActionCallback, private val onDelete: ActionCallback, private val onAdd: () -> Any?) : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        val row = scope as LazyListScope
        val item = ProfileListItemContent(profiles, currentProfileId, isManageMode, compact, requesters, onClick, onDelete)
        row.items(profiles.size) { index -> item.invoke(object : ListItemScope, LazyItemScope by this {}, index, UiComposerImpl(currentComposer), 0) }
        if (canAdd) row.item { ProfileScreens.AddProfileCard(requesters.last() as FocusRequester, onAdd, currentComposer, 0) }
        return Unit
    }
}
