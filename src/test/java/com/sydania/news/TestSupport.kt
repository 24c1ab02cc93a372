package com.sydania.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.ConfigManager
import app.pushtags.PushTagsFragment
import app.pushtags.RegionSelectFragment
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads config.json again, as a new start of the app does. */
fun reloadConfig() {
    ConfigManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Robolectric keeps static state between tests: give each test a first start. */
fun resetApp() {
    reloadConfig()
    RegionSelectFragment.mFirstTime = true
    PushTagsFragment.mFirstTime = true
}

/** A MockWebServer that the config names as the weather API. */
fun startWeatherApi(): MockWebServer = MockWebServer().apply {
    start()
    ConfigManager.getInstance().appConfig.weather.apiBaseUrl = url("/").toString()
}

/** Runs the main looper, its delays included, until done() holds, letting background calls answer. */
fun settle(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

fun View.findText(text: String): TextView? {
    if (this is TextView && isShown && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

/** Taps the view showing text as a user would: on its nearest clickable view. */
fun View.tap(text: String) {
    var target: View = findText(text) ?: error("no view shows '$text'")
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun ViewGroup.texts(): List<String> = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
