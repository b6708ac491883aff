package app.iptv

/** What a pointer-input handler's block works on; the first commit does not show its members. */
interface PointerInputControls
