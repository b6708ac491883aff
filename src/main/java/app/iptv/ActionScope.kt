/*
 * Declares an empty interface with no members of its own.
 */
package app.iptv

interface ActionScope
