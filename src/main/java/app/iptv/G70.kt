package app.iptv

class G70(requester: sz, completion: Any?) : E70(requester, completion)
