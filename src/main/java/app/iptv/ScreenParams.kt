/*
 * Declares an empty interface that ScreenFactory.screen takes as its params argument.
 */
package app.iptv

interface ScreenParams
