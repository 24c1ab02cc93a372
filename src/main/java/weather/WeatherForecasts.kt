package weather

import android.util.Log
import api.ApiClient
import com.sydania.news.core.model.weather.WeatherForecast
import com.sydania.news.core.network.endpoint.FRNWeatherApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Forecasts of the "wsi" provider, by location code, as last loaded from the weather API.
 */
object WeatherForecasts {
    private val forecasts = HashMap<String, WeatherForecast>()

    /**
     * A location not loaded yet has an empty forecast.
     */
    fun getWeatherForecast(location: String): WeatherForecast = forecasts[location] ?: WeatherForecast()

    fun load(location: String, onLoaded: () -> Unit) {
        weatherApi().getWeatherForecast(location).whenLoaded {
            forecasts[location] = it
            onLoaded()
        }
    }
}

internal fun weatherApi(): FRNWeatherApiInterface = ApiClient.getClient().create(FRNWeatherApiInterface::class.java)

/**
 * Hands a response's body to store on the main looper; a failure or an empty body is only logged.
 */
internal fun <T> Call<T>.whenLoaded(store: (T) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        response.body()?.let(store) ?: Log.e("weather", "No data: HTTP ${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e("weather", "Loading failed", t)
    }
})
