package app.iptv

abstract class Zu(@JvmField val b: Yu) {
    abstract fun r()
}
