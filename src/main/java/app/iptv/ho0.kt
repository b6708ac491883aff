package app.iptv

interface ho0
