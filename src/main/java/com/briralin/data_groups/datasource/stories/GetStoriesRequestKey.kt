/*
 * Wraps only a space id, so keys for the same space compare equal.
 */
package com.briralin.data_groups.datasource.stories

data class GetStoriesRequestKey(
    val spaceId: String,
)
