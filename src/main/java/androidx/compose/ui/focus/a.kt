package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/**
 * The focusRequester modifier, under its obfuscated name.
 */
object a {
    @JvmStatic
    fun b(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
