/*
 * Holds an id and a theme string for one week of a year, parcelable and mapped from JSON.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WeeklyTheme(
    val id: String,
    val week: Int,
    val year: Int,
    val theme: String
) : Parcelable
