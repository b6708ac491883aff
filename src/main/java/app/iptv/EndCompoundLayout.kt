package app.iptv

import android.view.View
import com.google.android.material.internal.CheckableImageButton

/** Material's EndCompoundLayout, which the library keeps package-private. */
class EndCompoundLayout(@JvmField val endIconView: CheckableImageButton) {
    @JvmField
    var endIconOnLongClickListener: View.OnLongClickListener? = null
}
