package app.iptv

import androidx.compose.ui.focus.FocusRequester

/** Focuses the first profile (or the add tile) when the row's count changes. */
class FirstProfileFocusEffect(private val profiles: List<*>, private val requesters: List<*>, completion: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = DelayedFocusEffect(requesters.first() as FocusRequester, null).invoke(scope, continuation)
}
