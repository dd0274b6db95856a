/*
 * Pairs a date string with a language code, and Moshi serializes it through its generated adapter.
 */
package com.briralin.data.datasource.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDailyWorshipInfoRequestKey(
    val dailyWorshipDate: String,
    val languageCode: String
)
