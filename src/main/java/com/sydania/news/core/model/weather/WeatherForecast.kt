package com.sydania.news.core.model.weather

/**
 * The forecast of the "wsi" provider; only its alerts are read.
 */
class WeatherForecast(val weatherAlerts: List<WeatherAlert>? = null)
