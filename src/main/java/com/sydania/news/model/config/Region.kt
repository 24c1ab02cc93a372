package com.sydania.news.model.config

/**
 * A configured region; two regions with the same id are the same region.
 */
class Region {
    var id = ""
    var name = ""

    override fun equals(other: Any?): Boolean = this === other || (other is Region && other.id == id)

    override fun hashCode(): Int = id.hashCode()
}
