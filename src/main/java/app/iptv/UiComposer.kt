/*
 * A memberless marker type; UiComposerImpl implements it around the runtime composer.
 */
package app.iptv

interface UiComposer
