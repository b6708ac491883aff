package app.iptv

interface WA : () -> Any?
