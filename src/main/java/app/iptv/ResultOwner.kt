/*
 * Declares a suspending fetch that takes an optional input and callback and returns any result.
 */
package app.iptv

interface ResultOwner {
    suspend fun fetchResult(input: String?, callback: ActionCallback?): Any?
}
