/*
 * A functional interface that consumes a data source, plus a helper that hands the source over and
 * returns the result.
 */
package app.iptv

fun interface SourceConsumer {
    fun consume(source: DataSource): Any?
}

fun runSource(source: DataSource, target: SourceConsumer): Any? = target.consume(source)
