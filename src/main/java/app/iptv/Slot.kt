package app.iptv

interface Slot
