/*
 * Marker interface with no members; implementers share only the type.
 */
package app.iptv

interface DataSource
