package app.iptv

import kotlin.coroutines.Continuation

interface Cm : Continuation<Any?>
