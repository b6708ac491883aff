/*
 * ObjectWrapper subtype carrying a mutable View, null until it is set.
 */
package app.iptv

import android.view.View

class InsetsKeyboardController(type: Int, target: Any?) : ObjectWrapper(type, target) {
    var view: View? = null
}
