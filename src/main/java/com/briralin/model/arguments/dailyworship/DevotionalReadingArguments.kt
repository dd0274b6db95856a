/*
 * Holds the inputs for reading a devotional; only devotional and weeklyTheme must be given, and
 * the other four default to false or null.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Devotional
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DevotionalReadingArguments(
    val devotional: Devotional,
    val weeklyTheme: String?,
    val isFromSharedContent: Boolean = false,
    val dailyWorshipSharedDate: OffsetDateTime? = null,
    val shareRequestId: String? = null,
    val customAnalyticsShareContext: String? = null
) : DailyWorshipArguments()
