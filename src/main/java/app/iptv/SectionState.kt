/*
 * Declares an empty interface that RuntimeHelpers.renderSection takes as its state argument.
 */
package app.iptv

interface SectionState
