package model

/**
 * A location found by the weather API's search.
 */
class LocationItem(val name: String, val code: String)
