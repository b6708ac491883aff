/*
 * Holds the DensityLookup of a layout owner in a Java-visible field.
 */
package app.iptv

class LayoutOwner(@JvmField val densityLookup: DensityLookup)
