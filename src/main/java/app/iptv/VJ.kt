package app.iptv

import kotlin.jvm.internal.Lambda

abstract class VJ(arity: Int) : Lambda<Any?>(arity)
