/*
 * Checks WeatherAlertsActivity against a MockWebServer that the config names as the weather API.
 * Each test queues a canned JSON reply, launches the activity with a location code and an alert
 * category, then runs the main looper until the rows appear. It then checks which request path was
 * hit and what the list shows. The default provider reads alerts out of a forecast. A different
 * provider reads the bare alert array through WeatherAlertSource.
 */
package com.sydania.news

import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigManager
import app.res.ViewIds
import com.sydania.news.activity.WeatherAlertsActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weather.WeatherAlertSource

@RunWith(RobolectricTestRunner::class)
class WeatherAlertsTest {
    private lateinit var server: MockWebServer
    /**
     * Two warnings and one watch. Only the flood warning has a startTime. In a raw string ${'$'}
     * yields a literal dollar sign. The assertions expect each description cut down to its
     * trimmed, capitalised text.
     */
    private val alerts = """[
        {"category":"warning","headline":"Flood warning","type":"Flood","startTime":"2026-12-16T10:00:00Z",
         "endTime":"2026-12-17T04:00:00Z","description":"TXZ211-212-170400-\n/O.NEW.KEWX.FL.W.0012.261216T1000Z-261217T0400Z/\n\nthe river rises.\n${'$'}${'$'}"},
        {"category":"watch","headline":"Winter storm watch","type":"Winter","endTime":"2026-12-18T12:00:00Z","description":"snow."},
        {"category":"warning","headline":"Wind warning","type":"Storm","endTime":"2026-12-17T06:00:00Z","description":" gusts to 70 mph. "}]"""

    @Before
    fun setUp() {
        // Must come before startWeatherApi: resetting afterwards would drop the config holding the
        // server's URL.
        resetApp()
        server = startWeatherApi()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launch(location: String, category: String): WeatherAlertsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherAlertsActivity::class.java)
            .putExtra("location", location).putExtra("alert_category", category)
        return Robolectric.buildActivity(WeatherAlertsActivity::class.java, intent).setup().get()
    }

    private fun WeatherAlertsActivity.rows(): RecyclerView = findViewById(ViewIds.frnRecyclerView)

    private fun ViewGroup.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun wsiProviderListsTheCategorysAlertsFromTheForecast() {
        server.enqueue(MockResponse().setBody("""{"weatherAlerts":$alerts}"""))
        val activity = launch("SPF001", "warning")
        // Only two of the three alerts are warnings, so two rows means the list has loaded.
        settle { activity.rows().childCount == 2 }
        assertEquals("/forecast/SPF001", server.takeRequest().path)

        val flood = activity.rows().getChildAt(0) as ViewGroup
        assertEquals("FLOOD WARNING", flood.text(ViewIds.frnTextTitle))
        // An alert with a startTime shows a range; without one, only "Until" is shown, as the wind
        // row below checks.
        assertTrue(flood.text(ViewIds.frnIdTextEffectedTime).matches(Regex("From .+ until .+")))
        assertEquals("The river rises.", flood.text(ViewIds.frnTextDescription))
        val icon = flood.findViewById<ImageView>(ViewIds.frnImageAlert)
        assertEquals(0xFFD32F2F.toInt(), (icon.background.colorFilter as PorterDuffColorFilter).color)

        val wind = activity.rows().getChildAt(1) as ViewGroup
        assertEquals("WIND WARNING", wind.text(ViewIds.frnTextTitle))
        assertTrue(wind.text(ViewIds.frnIdTextEffectedTime).matches(Regex("Until .+")))
        assertEquals("Gusts to 70 mph.", wind.text(ViewIds.frnTextDescription))
    }

    @Test
    fun otherProvidersReadTheAlertSourceAndShowEmptyText() {
        // A provider other than "wsi" makes the activity ask /alerts, whose reply is the bare
        // array.
        ConfigManager.getInstance().appConfig.weather.defaultProviderName = "nws"
        server.enqueue(MockResponse().setBody(alerts))
        val activity = launch("RVT003", "advisory")
        // No alert is an advisory, so no row ever appears; wait for the source to hold the
        // location instead.
        settle { WeatherAlertSource.getWeatherAlerts("RVT003") != null }
        assertEquals("/alerts/RVT003", server.takeRequest().path)
        assertEquals("There are no alerts of this kind right now", activity.findViewById<TextView>(ViewIds.frnTextEmpty).text)
        assertTrue(activity.findViewById<TextView>(ViewIds.frnTextEmpty).isShown)

        // Each load consumes one queued response, so the second launch needs its own.
        server.enqueue(MockResponse().setBody(alerts))
        val watch = launch("HVL005", "watch")
        settle { watch.rows().childCount == 1 }
        assertEquals("WINTER STORM WATCH", (watch.rows().getChildAt(0) as ViewGroup).text(ViewIds.frnTextTitle))
    }
}
