/*
 * Holds quote text with its reference, read from and written to JSON.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetDailyQuote(
    val text: String,
    val reference: String,
)
