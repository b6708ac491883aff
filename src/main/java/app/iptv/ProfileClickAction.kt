package app.iptv

import androidx.compose.runtime.MutableState

/** A profile's click: in manage mode it opens the profile's options, else it selects the profile. */
class ProfileClickAction(private val onSelected: ActionCallback, private val manageMode: MutableState<Any?>, private val options: MutableState<Any?>,
    private val type: Int) : ActionCallback {
    override fun invoke(profile: Any?): Any? {
        if (manageMode.value == true) options.value = profile else onSelected(profile)
        return Unit
    }
}
