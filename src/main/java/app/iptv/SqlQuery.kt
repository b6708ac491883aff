/*
 * Declares a query that supplies its SQL text and binds its arguments to a SQLite program.
 */
package app.iptv

import androidx.sqlite.db.SupportSQLiteProgram

interface SqlQuery {
    fun getSql(): String

    fun bindTo(program: SupportSQLiteProgram)
}
