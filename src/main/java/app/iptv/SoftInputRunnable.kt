/*
 * A Runnable that asks the system input method manager to show the soft keyboard for the given
 * view, with flags 0.
 */
package app.iptv

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SoftInputRunnable(private val view: View, val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
