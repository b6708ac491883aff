package app.iptv

import android.view.View
import com.google.android.material.internal.CheckableImageButton

class Yu(@JvmField val l: CheckableImageButton) {
    @JvmField
    var t: View.OnLongClickListener? = null
}
