package app.iptv

import com.google.android.material.behavior.SwipeDismissBehavior

// SwipeDismissBehavior keeps swipeDirection package-private and has no getter for it.
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").run {
        isAccessible = true
        getInt(this@swipeDirection)
    }
