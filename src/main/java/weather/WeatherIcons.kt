package weather

import app.res.DrawableIds

object WeatherIcons {
    /**
     * The icon of a lower-case alert type; unknown types get the default icon.
     */
    fun getAlertResource(type: String): Int = when (type) {
        "flood" -> DrawableIds.alertFlood
        "storm" -> DrawableIds.alertStorm
        "heat" -> DrawableIds.alertHeat
        "winter" -> DrawableIds.alertWinter
        else -> DrawableIds.alertDefault
    }
}
