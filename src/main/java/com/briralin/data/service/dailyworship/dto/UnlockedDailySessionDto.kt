/*
 * Pairs a timestamp with an unlocked flag; decoding it needs the Moshi instance to supply an
 * OffsetDateTime adapter.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
class UnlockedDailySessionDto(
    @Json(name = "date")
    val date: OffsetDateTime,
    @Json(name = "unlocked")
    val isUnlocked: Boolean,
)
