/*
 * Holds six strings for a passage intro, with only weeklyTheme nullable, as a Moshi-serializable
 * DailyWorshipArguments.
 */
package com.briralin.model.arguments.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassageIntroArguments(
    val introTitle: String,
    val introDescription: String,
    val type: String,
    val weeklyTheme: String?,
    val passageName: String,
    val passageInterval: String
) : DailyWorshipArguments()
