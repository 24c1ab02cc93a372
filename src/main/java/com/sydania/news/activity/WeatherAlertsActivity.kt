/*
 * Shows the alerts fragment for the location and category passed in the intent. It then loads data
 * from the source the configured provider needs and tells the fragment to read it once it arrives.
 */
package com.sydania.news.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.config.ConfigManager
import app.pushtags.WeatherAlertsFragment
import app.res.LayoutIds
import app.res.ViewIds
import weather.WeatherAlertSource
import weather.WeatherForecasts

/**
 * The alerts of one category (extra "alert_category") for a location code (extra "location"),
 * shown once the configured provider's data for it has arrived.
 */
class WeatherAlertsActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityMain)
        // Both extras are required, and a missing one throws at the !!.
        val location = intent.getStringExtra("location")!!
        val category = intent.getStringExtra("alert_category")!!
        val fragment = WeatherAlertsFragment.newInstance(location, category)
        supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer, fragment).commit()

        val onLoaded = { fragment.loadWeatherAlert(location, category) }
        // The match ignores case, and a null provider name falls to WeatherAlertSource. A failed
        // or empty load is only logged, so onLoaded, which runs on the main looper, is never
        // called.
        if (ConfigManager.getInstance().appConfig.weather.defaultProviderName.equals("wsi", true)) {
            WeatherForecasts.load(location, onLoaded)
        } else {
            WeatherAlertSource.load(location, onLoaded)
        }
    }
}
