/*
 * Holds one quote's id, type, text and reference; it is parcelable, JSON-mapped and a Habit keyed
 * by id.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DailyQuote(
    override val id: String,
    val type: String,
    val text: String,
    val reference: String,
) : Parcelable, Habit()
