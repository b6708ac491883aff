/*
 * Renders items with a composable body, given a composer and change flags.
 */
package app.iptv

interface ListRenderer {
    fun render(items: Any?, content: ComposableBody, composer: UiComposer, changed: Int)
}
