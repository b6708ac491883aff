package app.iptv

interface PlaybackInfo
