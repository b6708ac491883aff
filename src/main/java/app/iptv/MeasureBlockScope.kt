/*
 * A marker interface with no members for implementers.
 */
package app.iptv

interface MeasureBlockScope
