/*
 * Request key carrying only a language code, compared by value as a data class.
 */
package com.briralin.data.datasource.dailyworship

data class GetOnboardingDailyWorshipRequestKey(
    val languageCode: String,
)
