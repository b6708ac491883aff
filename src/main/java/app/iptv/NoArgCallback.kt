package app.iptv

interface NoArgCallback : WA
