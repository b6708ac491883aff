/*
 * Pairs a default Configuration with the configuration in effect.
 */
package app.iptv

class ConfiguredValue(val defaults: Configuration, val configuration: Configuration)
