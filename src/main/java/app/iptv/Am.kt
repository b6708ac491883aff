package app.iptv

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope. */
class Am(scope: CoroutineScope) : CoroutineScope by scope
