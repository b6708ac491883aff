package app.iptv

class xv0 private constructor() {
    companion object {
        @JvmField
        val a = xv0()
    }
}
