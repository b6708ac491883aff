/*
 * A marker interface with no members to implement.
 */
package app.iptv

interface Listener
