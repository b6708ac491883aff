package app.iptv

import kotlin.coroutines.CoroutineContext

interface tn : CoroutineContext
