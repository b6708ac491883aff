/*
 * Declares one query telling whether an implementation has a connection pool.
 */
package app.iptv

interface ConnectionPoolSupport {
    fun hasConnectionPool(): Boolean
}
