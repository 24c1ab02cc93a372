package api

import android.os.Handler
import android.os.Looper
import app.config.ConfigManager
import app.tiles.AppHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Retrofit for the configured weather API, on the shared OkHttpClient; callbacks run on the
     * main looper.
     */
    fun getClient(): Retrofit = Retrofit.Builder()
        .baseUrl(ConfigManager.getInstance().appConfig.weather.apiBaseUrl)
        .client(AppHolder.getInstance().httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
