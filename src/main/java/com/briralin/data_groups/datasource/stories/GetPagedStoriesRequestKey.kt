/*
 * Holds a space id plus offset and page size; no range checks happen here.
 */
package com.briralin.data_groups.datasource.stories

data class GetPagedStoriesRequestKey(
    val spaceId: String,
    val offset: Int,
    val pageSize: Int,
)
