package app.iptv

interface eq0
