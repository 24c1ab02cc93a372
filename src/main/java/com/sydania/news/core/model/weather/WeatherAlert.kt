package com.sydania.news.core.model.weather

import java.util.Date

/**
 * One alert of the weather API; category is watch, warning, advisory or other.
 */
class WeatherAlert(
    val category: String?,
    val headline: String,
    val description: String,
    val type: String,
    val startTime: Date?,
    val endTime: Date
)
