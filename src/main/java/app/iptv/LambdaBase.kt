/*
 * Base for lambda classes; passes the given arity to Kotlin's Lambda.
 */
package app.iptv

import kotlin.jvm.internal.Lambda

abstract class LambdaBase(arity: Int) : Lambda<Any?>(arity)
