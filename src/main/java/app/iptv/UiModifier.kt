/*
 * A modifier chain that can append another modifier, test its elements and fold them into one
 * value.
 */
package app.iptv

interface UiModifier {
    fun then(other: UiModifier): UiModifier

    fun all(predicate: ActionCallback): Boolean

    fun fold(initial: Any?, operation: TwoArgCallback): Any?
}
