package weather

import com.sydania.news.core.model.weather.WeatherAlert

/**
 * Alerts of the other providers, by location code, as last loaded from the weather API.
 */
object WeatherAlertSource {
    private val alerts = HashMap<String, List<WeatherAlert>>()

    fun getWeatherAlerts(location: String): List<WeatherAlert>? = alerts[location]

    fun load(location: String, onLoaded: () -> Unit) {
        weatherApi().getWeatherAlerts(location).whenLoaded {
            alerts[location] = it
            onLoaded()
        }
    }
}
