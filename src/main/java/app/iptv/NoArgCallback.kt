package app.iptv

interface NoArgCallback : () -> Any?
