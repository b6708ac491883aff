/*
 * Declares one operation that is performed on an Android View and returns a Boolean.
 */
package app.iptv

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
