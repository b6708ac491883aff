package app.iptv

interface jX
