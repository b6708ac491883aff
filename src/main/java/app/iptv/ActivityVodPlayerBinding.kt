/*
 * Inflates the VOD player layout and returns its root frame along with the player view found
 * inside it by id.
 */
package app.iptv

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import red.code.biopixel.R

/**
 * The views of activity_vod_player, as view binding makes them.
 */
class ActivityVodPlayerBinding private constructor(val root: FrameLayout, val playerView: PlayerView) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityVodPlayerBinding {
            val root = inflater.inflate(R.layout.activity_vod_player, null, false) as FrameLayout
            // requireViewById throws if the layout has no playerView id, so a broken layout fails
            // here at inflate time.
            return ActivityVodPlayerBinding(root, root.requireViewById<PlayerView>(R.id.playerView))
        }
    }
}
