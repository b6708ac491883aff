/*
 * copyFrom copies the array, so later changes to the caller's array never reach the stored bytes.
 */
package app.iptv

class ImmutableBytes private constructor(private val data: ByteArray) {
    companion object {
        fun copyFrom(data: ByteArray) = ImmutableBytes(data.copyOf())
    }
}
