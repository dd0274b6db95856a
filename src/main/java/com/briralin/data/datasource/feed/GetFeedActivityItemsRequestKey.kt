/*
 * Offset and page size of one activity page; pageSize becomes the service limit.
 */
package com.briralin.data.datasource.feed

data class GetFeedActivityItemsRequestKey(
    val offset: Int,
    val pageSize: Int,
)
