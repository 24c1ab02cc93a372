package com.sydania.news.model.config.conditions

/**
 * A location whose conditions the app shows; userAdded marks one chosen in the search.
 */
class ConditionsLocation(
    val name: String?,
    val lat: Float,
    val lng: Float,
    val userAdded: Boolean,
    val code: String?
)
