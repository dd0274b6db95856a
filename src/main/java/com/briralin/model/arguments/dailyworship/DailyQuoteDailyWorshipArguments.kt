/*
 * A serializable DailyWorshipArguments case that carries quote data. Both quote fields may be
 * null, and the two share fields default to null when omitted.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.DailyQuoteArgs
import com.briralin.model.dailyworship.SharedQuote
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyQuoteDailyWorshipArguments(
    val dailyQuoteArgs: DailyQuoteArgs?,
    val sharedQuote: SharedQuote?,
    val shareRequestId: String? = null,
    val customAnalyticsShareContext: String? = null
) : DailyWorshipArguments()
