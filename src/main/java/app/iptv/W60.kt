package app.iptv

import kotlin.coroutines.CoroutineContext

class W60(val state: jX, val coroutineContext: CoroutineContext)
