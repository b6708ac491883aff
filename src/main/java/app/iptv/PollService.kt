package app.iptv

interface PollService {
    suspend fun poll()
}
