/*
 * Holds a favorited daily worship entry: its id, its title and a date-time with a UTC offset.
 */
package com.briralin.domain.model.favorites

import java.time.OffsetDateTime

data class UserFavoriteObject(
    val id: String,
    val dailyWorshipTitle: String,
    val dailyWorshipDate: OffsetDateTime
)
