/*
 * Declares how to get an iterator over the pieces of a char sequence split by a Guava Splitter.
 */
package app.iptv

import com.google.common.base.Splitter

interface SplitStrategy {
    fun iterator(splitter: Splitter, toSplit: CharSequence): Iterator<*>
}
