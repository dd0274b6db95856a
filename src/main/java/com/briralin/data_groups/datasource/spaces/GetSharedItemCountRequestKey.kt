/*
 * Data class identifying a request by an item ID and item type.
 */
package com.briralin.data_groups.datasource.spaces

data class GetSharedItemCountRequestKey(
    val itemId: String,
    val itemType: String,
)
