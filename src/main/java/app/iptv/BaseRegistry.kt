/*
 * Declares a Registry subtype that adds no members of its own.
 */
package app.iptv

interface BaseRegistry : Registry
