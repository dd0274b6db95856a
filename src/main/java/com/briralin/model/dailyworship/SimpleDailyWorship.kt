package com.briralin.model.dailyworship

import java.time.OffsetDateTime

/**
 * Pairs a string id with a date-time that carries its UTC offset.
 */
data class SimpleDailyWorship(
    val id: String,
    val date: OffsetDateTime
)
