/*
 * Wraps one OffsetDateTime under the JSON key currentDailyWorshipDate and uses a Moshi-generated
 * adapter.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SharedDailyWorship(
    @Json(name = "currentDailyWorshipDate")
    val currentDailyWorshipDate: OffsetDateTime
)
