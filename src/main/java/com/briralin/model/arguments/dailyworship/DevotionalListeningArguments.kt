/*
 * A serializable DailyWorshipArguments case for listening to a devotional. The devotional and the
 * next listenable items are required, the theme and title are nullable, and the share fields
 * default to null.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Devotional
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevotionalListeningArguments(
    val devotional: Devotional,
    val nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    val weeklyTheme: String?,
    val dailyWorshipTitle: String?,
    val shareRequestId: String? = null,
    val customAnalyticsShareContext: String? = null
) : DailyWorshipArguments()
