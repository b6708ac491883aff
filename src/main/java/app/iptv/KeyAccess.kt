/*
 * Marker interface with no members.
 */
package app.iptv

interface KeyAccess
