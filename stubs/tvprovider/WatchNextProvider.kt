package stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Stand-in for the system TV provider's Watch Next table (content://android.media.tv/watch_next_program),
 * a device part: rows kept in memory, each with its _id and browsable = 1 unless given. A query's
 * selection is `column = value` terms joined by AND; update and delete act on the row the URI names.
 */
class WatchNextProvider : ContentProvider() {
    private val rows = sortedMapOf<Long, ContentValues>()
    private var nextId = 1L

    override fun onCreate() = true

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val terms = selection?.split(Regex("\\s+(?i:and)\\s+"))?.map { term -> term.split("=").map { it.trim() } }.orEmpty()
        val columns = projection ?: rows.values.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply {
            rows.filterKeys { rowId(uri) == null || it == rowId(uri) }.values
                .filter { row -> terms.all { (column, value) -> row.getAsString(column) == value } }
                .forEach { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        rows[id] = ContentValues(values).apply {
            put("_id", id)
            if (!containsKey("browsable")) put("browsable", 1)
        }
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val row = rowId(uri)?.let { rows[it] } ?: return 0
        row.putAll(values)
        return 1
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (rowId(uri)?.let { rows.remove(it) } != null) 1 else 0

    override fun getType(uri: Uri): String? = null

    private fun rowId(uri: Uri): Long? = uri.pathSegments.getOrNull(1)?.toLongOrNull()
}
