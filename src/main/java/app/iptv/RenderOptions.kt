package app.iptv

interface RenderOptions
