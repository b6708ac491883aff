package app.iptv

import kotlin.coroutines.Continuation

interface dc : Continuation<Any?>
