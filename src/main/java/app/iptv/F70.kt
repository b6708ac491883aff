package app.iptv

class F70(requester: sz, completion: Any?) : E70(requester, completion)
