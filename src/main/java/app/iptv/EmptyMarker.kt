package app.iptv

/** The marker an empty remembered slot reads as. */
interface EmptyMarker
