/*
 * Java-visible handle on CreationExtras.Empty, for view models built without extras.
 */
package app.iptv

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
