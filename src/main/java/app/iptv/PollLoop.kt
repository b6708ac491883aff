/*
 * Each call to run performs a single poll through the poll service.
 */
package app.iptv

class PollLoop(private val pollService: PollService) {

    suspend fun run() {
        pollService.poll()
    }
}
