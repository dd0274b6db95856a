/*
 * Wraps one required daily session from the key userDailySession and a nullable transactionType
 * string, read into tokenTransaction.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipUserSessionWrapperDto(
    @Json(name = "userDailySession") val dailyWorshipUserSession: DailyWorshipUserSessionDto,
    @Json(name = "transactionType") val tokenTransaction: String?
)
