/*
 * Untyped four-argument function type, named so that Java code can implement it.
 */
package app.iptv

interface FourArgCallback : (Any?, Any?, Any?, Any?) -> Any?
