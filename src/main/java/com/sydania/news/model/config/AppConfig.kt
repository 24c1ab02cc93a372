/*
 * Gson fills an instance from config.json. Because the class has a no-argument constructor, the
 * initial values here remain wherever the JSON leaves a field out. Besides the settings, it keeps
 * an in-memory list of global locations and reads the user's saved locations back from prefs.
 */
package com.sydania.news.model.config

import app.util.PrefUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydania.news.model.config.conditions.ConditionsLocation

/**
 * The app's settings, read by ConfigManager from assets/config.json. Colours are ARGB numbers.
 */
class AppConfig {
    var customer: Customer? = null
    var weather = Weather()
    /**
     * The colour is an ARGB value held in a Long. ViewUtils.setBackgroundColor keeps its low 32
     * bits when painting.
     */
    var closingBackgroundColor = 0L
    var regions: List<Region> = ArrayList()
    var regionalizationPrompt = Prompt()
    var pushNotificationPrompt = Prompt()
    var pushSegmentationTags: List<PushSegmentationTag> = ArrayList()
    var ftueCustomizations: List<String> = ArrayList()
    var globalLocations: MutableList<ConditionsLocation> = ArrayList()

    fun getFTUECustomizations(): List<String> = ftueCustomizations

    /**
     * Changes only this in-memory object; nothing is written to the asset or to prefs.
     */
    fun addToGlobalLocation(location: ConditionsLocation) {
        globalLocations.add(location)
    }

    class Customer {
        var affiliateId: String? = null
    }

    class Weather {
        var defaultProviderName: String? = null
        var apiBaseUrl = ""
        var tileBaseUrl = ""
        var watchBackgroundColor = 0L
        var warningBackgroundColor = 0L
        var advisoryBackgroundColor = 0L
    }

    class Prompt {
        var primaryMessage = ""
        var secondaryMessage = ""
    }

    class PushSegmentationTag(var id: String, var title: String, var isSelected: Boolean) {
        var isLocked = false
        var isDefaultSelected = false
    }

    companion object {
        /**
         * The locations the user saved from the search, as stored under "user_saved_locations".
         */
        @JvmStatic
        fun getSavedConditionsLocations(): MutableList<ConditionsLocation> {
            // The anonymous TypeToken subclass keeps the list's element type at runtime, which
            // erasure would otherwise lose.
            val listType = object : TypeToken<MutableList<ConditionsLocation>>() {}.type
            // A null parse result becomes a new empty list, so callers always get a mutable list.
            return Gson().fromJson(PrefUtils.getPref("user_saved_locations", ""), listType) ?: ArrayList()
        }
    }
}
