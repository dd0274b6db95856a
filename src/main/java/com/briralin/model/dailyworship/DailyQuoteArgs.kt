/*
 * Bundles a DailyQuote with a worship-origin flag and a weekly theme, passable as a Parcelable or
 * as JSON.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DailyQuoteArgs(
    val dailyQuote: DailyQuote,
    val isFromWorship: Boolean,
    val weeklyTheme: String,
) : Parcelable
