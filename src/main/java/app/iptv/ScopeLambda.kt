/*
 * Holds an int kind and a layout owner, both fixed at construction.
 */
package app.iptv

class ScopeLambda(val kind: Int, val owner: LayoutOwner)
