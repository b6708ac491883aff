/*
 * Joins two modifiers into one whose queries walk first's elements, then second's.
 */
package app.iptv

object ModifierUtils {
    /** The chain of first's elements followed by second's. */
    @JvmStatic
    fun then(first: UiModifier, second: UiModifier): UiModifier = object : UiModifier {
        override fun then(other: UiModifier) = then(this, other)

        // Short-circuits: second is checked only if all of first passes.
        override fun all(predicate: ActionCallback) = first.all(predicate) && second.all(predicate)

        // first's fold result seeds second's fold.
        override fun fold(initial: Any?, operation: TwoArgCallback) =
            second.fold(first.fold(initial, operation), operation)
    }
}
