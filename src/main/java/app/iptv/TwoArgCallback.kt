/*
 * A function of two untyped arguments returning an untyped result.
 */
package app.iptv

interface TwoArgCallback : (Any?, Any?) -> Any?
