package app.iptv

class ef internal constructor() : EmptyMarker
