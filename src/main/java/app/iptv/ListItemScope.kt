/*
 * Lets the app refer to Compose's LazyItemScope by its own type.
 */
package app.iptv

import androidx.compose.foundation.lazy.LazyItemScope

interface ListItemScope : LazyItemScope
