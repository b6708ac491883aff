package com.zaldetra.iptv.tv

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendationsProviderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val base = "content://red.code.bmc.recommendations"

    @Before
    fun fillCaches() {
        val latest = listOf(
            CachedMovie("11", "Alpha", "http://img/a.png", "http://img/a-back.png", 5_400_000),
            CachedMovie("12", "Beta", "http://img/b.png", "", -1),
            CachedMovie("11", "Alpha again", "http://img/a2.png", "", 1),
        )
        val watching = listOf(CachedMovie("21", "Gamma", "http://img/g.png", "http://img/g-back.png", 7_200_000))
        context.getSharedPreferences("bmc_movie_cache", Context.MODE_PRIVATE).edit()
            .putString("movies_json", Json.encodeToString(latest)).commit()
        context.getSharedPreferences("bmc_cw_cache", Context.MODE_PRIVATE).edit()
            .putString("cw_json", Json.encodeToString(watching)).commit()
    }

    private fun query(path: String): Cursor? =
        context.contentResolver.query(Uri.parse("$base/$path"), null, null, null, null)

    private fun rows(cursor: Cursor, column: String): List<String> {
        val index = cursor.getColumnIndexOrThrow(column)
        return generateSequence { if (cursor.moveToNext()) cursor.getString(index) else null }.toList()
    }

    @Test
    fun channelsAreTheTwoPreviewChannels() {
        val cursor = query("channels")!!
        assertEquals(listOf("1", "2"), rows(cursor, "_id"))
        cursor.moveToPosition(-1)
        assertEquals(listOf("Latest Movies", "Continue Watching"), rows(cursor, "display_name"))
    }

    @Test
    fun programsListBothRowsFromTheCaches() {
        val cursor = query("programs")!!
        assertEquals(listOf("Alpha", "Beta", "Gamma"), rows(cursor, "title"))
        cursor.moveToPosition(-1)
        assertEquals(listOf("1", "1", "2"), rows(cursor, "channel_id"))
        cursor.moveToPosition(-1)
        assertEquals(listOf("1", "2", "1000"), rows(cursor, "_id"))
        cursor.moveToPosition(2)
        assertEquals(RecommendationsProvider.buildPlayUri("21", "Gamma", context.packageName), cursor.getString(cursor.getColumnIndexOrThrow("intent_uri")))
        assertEquals(7_200_000L, cursor.getLong(cursor.getColumnIndexOrThrow("duration_millis")))
    }

    @Test
    fun channelIdSelectsOneRow() {
        assertEquals(listOf("11", "12"), rows(query("programs?channel_id=1")!!, "content_id"))
        assertEquals(listOf("21"), rows(query("programs?channel_id=2")!!, "content_id"))
        assertEquals(emptyList<String>(), rows(query("programs?channel_id=3")!!, "content_id"))
        assertEquals(3, query("programs?channel_id=x")!!.count)
    }

    @Test
    fun firstEntryPerIdIsKept() {
        val cursor = query("programs?channel_id=1")!!
        assertEquals(listOf("http://img/a.png", "http://img/b.png"), rows(cursor, "poster_art_uri"))
    }

    @Test
    fun blankBackdropFallsBackToIconAndDurationIsNotNegative() {
        val cursor = query("programs?channel_id=1")!!
        assertEquals(listOf("http://img/a-back.png", "http://img/b.png"), rows(cursor, "thumbnail_uri"))
        cursor.moveToPosition(1)
        assertEquals(0L, cursor.getLong(cursor.getColumnIndexOrThrow("duration_millis")))
    }

    @Test
    fun brokenCacheGivesNoProgramsAndUnknownPathGivesNull() {
        context.getSharedPreferences("bmc_movie_cache", Context.MODE_PRIVATE).edit()
            .putString("movies_json", "{not json").commit()
        assertEquals(0, query("programs?channel_id=1")!!.count)
        assertNull(query("movies"))
    }
}
