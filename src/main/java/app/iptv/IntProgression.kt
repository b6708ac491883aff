/*
 * Iterable int progression whose iterator starts at first, moves by step and stops after yielding
 * last.
 */
package app.iptv

/**
 * Kotlin's IntProgression, with the iterator's hasNext as a field.
 */
open class IntProgression(val first: Int, val last: Int, val step: Int) : Iterable<Int> {
    override fun iterator(): IntProgressionIterator = IntProgressionIterator(first, last, step)
}

class IntRange(first: Int, last: Int, step: Int) : IntProgression(first, last, step)

class IntProgressionIterator(first: Int, private val last: Int, private val step: Int) : Iterator<Int> {
    private var next = first

    @JvmField
    var hasNext = if (step > 0) first <= last else first >= last

    override fun hasNext(): Boolean = hasNext

    override fun next(): Int = nextInt()

    fun nextInt(): Int {
        val value = next
        // Iteration ends when a value equals last; 1 to 10 with step 3 yields 1, 4, 7 and 10.
        if (value == last) hasNext = false else next += step
        return value
    }
}
