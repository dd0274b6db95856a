/*
 * Bundles two date strings and a Boolean flag into one value-equal key.
 */
package com.briralin.data.datasource.dailyworship

data class GetDailyWorshipTreeStatsRequestKey(
    val dailyWorshipDate: String,
    val localDate: String,
    val isIncludeAllStats: Boolean
)
