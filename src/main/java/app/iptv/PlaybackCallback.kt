package app.iptv

interface PlaybackCallback
