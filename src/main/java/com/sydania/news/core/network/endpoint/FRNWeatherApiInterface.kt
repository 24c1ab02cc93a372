/*
 * Holds the Retrofit declarations for the weather API's location search, alerts and forecast
 * calls. Their paths resolve against the configured API base URL.
 */
package com.sydania.news.core.network.endpoint

import com.sydania.news.core.model.weather.WeatherAlert
import com.sydania.news.core.model.weather.WeatherForecast
import model.LocationItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FRNWeatherApiInterface {
    @GET("locations")
    fun getLocations(@Query("query") query: String?, @Query("affiliateId") affiliateId: String?): Call<List<LocationItem>?>

    /**
     * The code fills the path segment, so code A1 requests alerts/A1.
     */
    @GET("alerts/{code}")
    fun getWeatherAlerts(@Path("code") code: String): Call<List<WeatherAlert>>

    @GET("forecast/{code}")
    fun getWeatherForecast(@Path("code") code: String): Call<WeatherForecast>
}
