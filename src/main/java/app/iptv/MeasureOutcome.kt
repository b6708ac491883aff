/*
 * A marker interface; it declares nothing to implement.
 */
package app.iptv

interface MeasureOutcome
