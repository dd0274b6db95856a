/*
 * Data class identifying a request by space type, group ID and date string.
 */
package com.briralin.data_groups.datasource.spaces

data class GetDailyWorshipSpaceRequestKey(
    val spaceType: String,
    val groupId: String,
    val dailyWorshipDate: String,
)
