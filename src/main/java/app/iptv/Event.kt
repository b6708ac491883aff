/*
 * Marker interface with no members, for event types.
 */
package app.iptv

interface Event
