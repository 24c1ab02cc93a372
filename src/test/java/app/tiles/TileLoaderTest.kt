/*
 * Exercises the tile code under Robolectric. It covers TileLoader fetching a tile over HTTP and
 * then from disk, TileRequest URLs, and HttpTileCallback delivery on the asked thread. It also
 * covers tile maths, time lists built from a TimeSeriesStore, and the cache cleanup task.
 * MockWebServer serves tiles once the in-memory config points at it.
 */
package app.tiles

import android.os.Looper
import app.config.ConfigManager
import com.google.android.gms.maps.model.LatLng
import com.sydania.news.resetApp
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TileLoaderTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun requestedTilesComeFromTheServerThenFromTheDiskCache() {
        val server = MockWebServer()
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        // Only one response is queued. The request count of 1 checked below shows that the
        // repeated request was served from the disk cache.
        server.enqueue(MockResponse().setBody(Buffer().write(png)))
        server.start()
        // AppHolder.getBaseUrl reads this field on every call, so the tiles are requested from the
        // mock server.
        ConfigManager.getInstance().appConfig.weather.tileBaseUrl = "http://${server.hostName}:${server.port}"
        // The listener may run off the test thread. poll waits up to five seconds, and the !!
        // fails the test if nothing arrived.
        val loaded = LinkedBlockingQueue<Pair<TileRequest, ByteArray?>>()
        val loader = TileLoader.getInstance()
        loader.setListener { request, buffer -> loaded.add(request to buffer) }
        // The arguments are x 4, y 5, zoom 6, the layer, no style and a time. The expected path
        // orders them as zoom/x/y, here 6/4/5.
        val tile = TileRequest(4, 5, 6, "radar", null, "2026-12-16T10:00:00")

        loader.requestTiles(arrayListOf(tile), "radar", "2026-12-16T10:00:00")
        val first = loaded.poll(5, TimeUnit.SECONDS)!!
        assertEquals(tile, first.first)
        assertArrayEquals(png, first.second)
        assertEquals("/swarmweb/tile/radar/2026-12-16T10:00:00/6/4/5.png", server.takeRequest().path)

        loader.requestTiles(arrayListOf(tile), "radar", "2026-12-16T10:00:00")
        assertArrayEquals(png, loaded.poll(5, TimeUnit.SECONDS)!!.second)
        assertEquals(1, server.requestCount)

        // another style of the same tile is fetched, not read from the first one's file
        server.enqueue(MockResponse().setBody("dark"))
        loader.requestTiles(arrayListOf(TileRequest(4, 5, 6, "radar", "dark", "2026-12-16T10:00:00")), "radar", "2026-12-16T10:00:00")
        assertEquals("dark", String(loaded.poll(5, TimeUnit.SECONDS)!!.second!!))
        server.shutdown()
    }

    @Test
    fun oneLayerUsesThePathFormSeveralUseComptile() {
        // A single layer uses the tile path, with the style as a STYLE query value; x 1, y 2 and
        // zoom 3 give 3/1/2.
        assertEquals("http://localhost:8080/swarmweb/tile/radar/t1/3/1/2.png?STYLE=dark",
            TileRequest(1, 2, 3, "radar", "dark", "t1").url)
        // A comma in the layer selects the composite form, where layers, times and styles go into
        // query values.
        assertEquals("http://localhost:8080/swarmweb/comptile/3/1/2.png?LAYERS=radar,sat&TIMES=t1,t2&STYLES=dark",
            TileRequest(1, 2, 3, "radar,sat", "dark", "t1,t2").url)
    }

    /**
     * Records what HttpTileCallback hands on and whether it ran on the main looper. The
     * constructor flag asks for main-looper delivery.
     */
    private class Recorder(mainThread: Boolean) : HttpTileCallback(mainThread) {
        var bytes: ByteArray? = null
        var failure: IOException? = null
        var failedResponse: Response? = null
        var onMain = false

        override fun onTileFailure(call: okhttp3.Call, response: Response?, e: IOException) {
            failure = e
            failedResponse = response
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onTileResponse(call: okhttp3.Call, response: Response, responseBytes: ByteArray) {
            bytes = responseBytes
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }
    }

    @Test
    fun httpTileCallbackDeliversBytesOrFailureOnTheAskedThread() {
        val request = Request.Builder().url("http://localhost/tile.png").build()
        val call = OkHttpClient().newCall(request)
        fun response(code: Int) = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(code).message("m").body("tile".toResponseBody()).build()

        val here = Recorder(false)
        // With false, the 200 body is delivered on the worker thread itself, so it is already
        // recorded when join returns.
        Thread { here.onResponse(call, response(200)) }.apply { start(); join() }
        assertEquals("tile", String(here.bytes!!))
        assertFalse(here.onMain)

        val main = Recorder(true)
        Thread { main.onResponse(call, response(404)) }.apply { start(); join() }
        // With true, the 404 failure is only posted, so nothing is recorded until the main looper
        // is idled; the failure keeps the response.
        assertNull(main.failure)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.failure!!.message!!.startsWith("Unexpected code"))
        assertEquals(404, main.failedResponse!!.code)
        assertTrue(main.onMain)

        val failed = Recorder(false)
        failed.onFailure(call, IOException("refused"))
        assertEquals("refused", failed.failure!!.message)
        assertNull(failed.failedResponse)
    }

    @Test
    fun tileMath() {
        // At zoom 1 the world is 2 by 2 tiles. The point 0,0 gives x = 0.5 * 2 = 1 and y = 1.
        val tile = TileUtils.latLngToTile(LatLng(0.0, 0.0), 1f)
        assertEquals(1 to 1, tile.x to tile.y)
        // At zoom 5 there are 32 tiles a side. Longitude -74 gives (106 / 360) * 32 ≈ 9.4, so 9,
        // and latitude 40 gives about 12.1 in Mercator, so 12.
        assertEquals(9 to 12, TileUtils.latLngToTile(LatLng(40.0, -74.0), 5f).let { it.x to it.y })
        // pixel row 0 maps to the lowest mercator y
        assertArrayEquals(doubleArrayOf(-85.0511, -180.0, 0.0, 0.0), TileUtils.tileLatLngBounds(0, 0, 1), 1e-4)
    }

    private fun store(vararg layers: Pair<String, List<String>>) =
        TimeSeriesStore().apply { layers.forEach { setTimes(it.first, it.second) } }

    @Test
    fun timeListsLeaveTheStoreUnchanged() {
        val radar = listOf("2026-12-16T10:00:00", "2026-12-16T11:00:00", "2026-12-16T12:00:00", "2026-12-16T13:00:00")
        val sat = listOf("2026-12-16T09:30:00", "s2", "s3", "s4")
        val times = store("radar" to radar, "sat" to sat)

        // The last two radar times, once parsed, are the 12 and 13 o'clock entries.
        val recent = TileUtils.parseRecentTimes(times, "radar", 2)
        assertEquals(listOf(12, 13), recent.map { it.get(Calendar.HOUR_OF_DAY) })
        // Each chosen radar index, 2 and 3, pairs its radar time with the sat time at the same
        // index, giving s3 and s4.
        assertEquals(listOf("2026-12-16T12:00:00,s3", "2026-12-16T13:00:00,s4"), TileUtils.buildTimeParams(times, "radar", "radar,sat", 2))
        assertEquals(radar, times.getTimes("radar"))

        // Each other layer is aligned to the radar times by taking the latest time not after each
        // one. Radar at 8, 10 and 12 o'clock against sat at 9 and 11 thus gives 10 → 9 and 12 →
        // 11.
        val merged = TileUtils.mergeLatestTimes(
            store("radar" to listOf("2026-12-16T08:00:00", "2026-12-16T10:00:00", "2026-12-16T12:00:00"),
                "sat" to listOf("2026-12-16T09:00:00", "2026-12-16T11:00:00"), "none" to listOf("x")), "radar")
        // before the first sat time the first one stands in; a layer with no parsable time is left out
        assertEquals(listOf("2026-12-16T09:00:00", "2026-12-16T09:00:00", "2026-12-16T11:00:00"), merged.getTimes("sat"))
        assertEquals(listOf("radar", "sat"), merged.getLayers())
    }

    @Test
    fun cleanupDeletesOnlyOldTileFiles() {
        val dir = AppHolder.getInstance().context.cacheDir
        val old = File(dir, "iMapOld.png").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 4 * 60_000) }
        val fresh = File(dir, "iMapFresh.png").apply { writeText("x") }
        val other = File(dir, "other.png").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 4 * 60_000) }
        TileDiskCache.savedKeys["iMapOld.png"] = "true"

        // Reflection runs the private static task directly instead of waiting for the cleanup
        // timer.
        val cleanup = TileDiskCache::class.java.getDeclaredField("cleanupTask").apply { isAccessible = true }
        (cleanup.get(null) as Runnable).run()
        // Only the old iMap file is deleted, along with its savedKeys entry. The fresh iMap file
        // and the old file without that prefix both stay, so age and name together decide.
        assertFalse(old.exists())
        assertFalse(TileDiskCache.savedKeys.containsKey("iMapOld.png"))
        assertTrue(fresh.exists() && other.exists())
    }
}
