/*
 * Holds a passage name with its verses text, read from and written to JSON.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetPassage(
    val name: String,
    val verses: String,
)
