package app.iptv

interface XA : (Any?) -> Any?
