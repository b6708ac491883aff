/*
 * Declares an empty class with no members or state.
 */
package app.iptv

class ContinueWatchingCache
