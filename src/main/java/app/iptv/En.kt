package app.iptv

interface En {
    val callerFrame: En?
}
