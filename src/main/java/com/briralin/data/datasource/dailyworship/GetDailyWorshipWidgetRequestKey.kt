/*
 * Pairs a date string with a language code, and its Moshi annotation requests a generated adapter.
 */
package com.briralin.data.datasource.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDailyWorshipWidgetRequestKey(
    val date: String,
    val languageCode: String
)
