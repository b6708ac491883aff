/*
 * Declares an empty interface that ScreenFactory.screen takes as its state argument.
 */
package app.iptv

interface ScreenState
