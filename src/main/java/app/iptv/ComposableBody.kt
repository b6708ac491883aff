/*
 * Names a four-argument function type with untyped parameters and an untyped result.
 */
package app.iptv

interface ComposableBody : (Any?, Any?, Any?, Any?) -> Any?
