/*
 * Request key pairing a daily worship date string with a language code, compared by value.
 */
package com.briralin.data.datasource.dailyworship

data class GetUnlockDailyWorshipTitleRequestKey(
    val dailyWorshipDate: String,
    val languageCode: String,
)
