package app.iptv

import com.google.common.base.Splitter

/**
 * The pieces of toSplit, from Guava's own splitting iterator for splitter.
 */
class SplitIterator(val strategy: SplitStrategy, splitter: Splitter, toSplit: CharSequence, val kind: Int) :
    Iterator<String> by splitter.split(toSplit).iterator()
