/*
 * Keys with equal type and id are equal, so they share one entry.
 */
package com.briralin.domain.model.social

data class ReactionStatsKey(
    val itemType: ReactionStatsType,
    val itemId: String
)
