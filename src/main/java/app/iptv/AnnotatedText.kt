package app.iptv

class AnnotatedText(@JvmField val f: String)
