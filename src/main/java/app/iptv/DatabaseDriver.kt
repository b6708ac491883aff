/*
 * Contract for opening a SQLite connection on a given database file name.
 */
package app.iptv

import androidx.sqlite.SQLiteConnection

interface DatabaseDriver {
    fun open(fileName: String): SQLiteConnection
}
