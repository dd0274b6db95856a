/*
 * Joiner key for goal lookups, equal whenever localDate strings match.
 */
package com.briralin.data.datasource.dailyworship.goal

data class GetDailyWorshipGoalsRequestKey(
    val localDate: String
)
