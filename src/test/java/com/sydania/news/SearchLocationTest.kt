/*
 * Tests SearchLocationActivity against a MockWebServer that the config names as the weather API.
 * Typing into the search field sends only the last query of a burst, lists the returned locations,
 * and a tapped row is saved to preferences and to the app config before the activity finishes. An
 * empty query shows a hint, and a failed or null response shows a "not found" message, both in the
 * same empty-text view. setUp resets the app and then points the config at a new server, so each
 * test needs its responses enqueued before it types.
 */
package com.sydania.news

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigManager
import app.res.ViewIds
import app.util.PrefUtils
import com.sydania.news.activity.SearchLocationActivity
import com.sydania.news.model.config.AppConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchLocationTest {
    /**
     * Assigned in setUp and shut down in tearDown, so every test gets its own server and request
     * count.
     */
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        resetApp()
        server = startWeatherApi()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launch() = Robolectric.buildActivity(SearchLocationActivity::class.java).setup().get()

    private fun SearchLocationActivity.type(text: String) = findViewById<EditText>(ViewIds.searchField).setText(text)

    /**
     * Gives null while the view is hidden, which lets settle wait until a message appears.
     */
    private fun SearchLocationActivity.shownText(): String? =
        findViewById<TextView>(ViewIds.viewIdEmptyText).takeIf { it.isShown }?.text?.toString()

    @Test
    fun typedQueryListsLocationsAndTappedOneIsSaved() {
        // One location is saved beforehand, so the tapped one is added after it rather than
        // replacing it.
        PrefUtils.setPref("user_saved_locations", """[{"name":"Riverton","lat":1.0,"lng":2.0,"userAdded":true,"code":"RVT003"}]""")
        server.enqueue(MockResponse().setBody("""[{"name":"Springfield","code":"SPF001"},{"name":"Springdale","code":"SPD002"}]"""))
        val activity = launch()
        activity.type("s")
        // Only 300 ms pass before the next text, inside the 500 ms window, so "s" is never sent
        // and the server sees one request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.type("spr")
        // settle runs the looper until both rows of the enqueued body are shown.
        settle { activity.findViewById<RecyclerView>(ViewIds.viewIdRecyclerView).childCount == 2 }

        // only the last query within 500 ms reaches the API
        assertEquals(1, server.requestCount)
        assertEquals("/locations?query=spr&affiliateId=1000", server.takeRequest().path)

        activity.window.decorView.tap("Springdale")
        assertTrue(activity.isFinishing)
        val saved = AppConfig.getSavedConditionsLocations()
        assertEquals(listOf("Riverton" to "RVT003", "Springdale" to "SPD002"), saved.map { it.name to it.code })
        // The tapped location is also appended to the config's globalLocations.
        assertEquals("SPD002", ConfigManager.getInstance().appConfig.globalLocations.last().code)
    }

    @Test
    fun emptyQueryShowsHintWithoutSearching() {
        val activity = launch()
        activity.type("x")
        // Clearing the field replaces the pending "x" query, so no request is made even while
        // settle runs the looper.
        activity.type("")
        settle { activity.shownText() != null }
        assertEquals("Type a city name or postal code to search", activity.shownText())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun failureAndNullBodyShowNoLocationFound() {
        // The first response drops the connection and the second has a body of null; the test
        // expects both to show the same message.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("null"))
        val activity = launch()
        activity.type("spr")
        settle { activity.shownText() != null }
        assertEquals("No location found", activity.shownText())

        activity.type("lake")
        // A new query hides the message at once, before any answer comes back.
        assertEquals(null, activity.shownText())
        settle { activity.shownText() != null }
        assertEquals("No location found", activity.shownText())
        assertEquals(2, server.requestCount)
    }
}
