/*
 * Holds three date strings in one value-equal key with no JSON annotation.
 */
package com.briralin.data.datasource.dailyworship

data class GetDailyWorshipUserStatsRequestKey(
    val startDate: String,
    val endDate: String,
    val localDate: String
)
