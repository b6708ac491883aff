package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** A card's long press: in manage mode it asks to delete the profile, never the main one. */
class ProfileLongClickAction(private val type: Int, private val profile: ProfileEntity, private val onDelete: () -> Any?, private val canDelete: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        if (canDelete && !profile.isMain) onDelete()
        return Unit
    }
}
