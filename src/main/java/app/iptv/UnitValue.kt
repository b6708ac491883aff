/*
 * A singleton with no state and no members; every use refers to one shared instance.
 */
package app.iptv

object UnitValue
