/*
 * Holds the offset, page size and optional sort type that make up one feed-items request.
 */
package com.briralin.data.datasource.feed

data class GetFeedItemsRequestKey(
    val offset: Int,
    val pageSize: Int,
    val sortType: String?
)
