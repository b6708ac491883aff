package app.iptv

import androidx.compose.runtime.MutableState

/** A profile's click: in manage mode it opens the profile's options, else it selects the profile. */
class ProfileClickAction(private val onSelected: Any?, private val manageMode: Any?, private val options: Any?, private val type: Int) : ActionCallback {
    override fun invoke(profile: Any?): Any? {
        if ((manageMode as MutableState<Any?>).value == true) (options as MutableState<Any?>).value = profile else (onSelected as ActionCallback).invoke(profile)
        return Unit
    }
}
