/*
 * Pairs an item's id and type with its share count.
 */
package com.briralin.domain_groups.model.space

data class SharedItemCount(val itemId: String, val itemType: String, val shareCount: Int)
