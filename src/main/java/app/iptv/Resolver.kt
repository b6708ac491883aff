/*
 * Declares an empty interface that adds no members or behaviour of its own.
 */
package app.iptv

interface Resolver
