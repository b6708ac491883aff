package app.iptv

import android.content.ContentValues
import android.media.tv.TvContract
import android.net.Uri

/**
 * The values of a program in the TV provider's Watch Next table.
 */
class WatchNextProgramBuilder {
    val contentValues: Any = ContentValues()
}

class WatchNextEntry {
    var values = ContentValues()

    fun toContentValues(): ContentValues = ContentValues(values)
}

object WatchNextContract {
    val contentUri: Uri = TvContract.WatchNextPrograms.CONTENT_URI
}
