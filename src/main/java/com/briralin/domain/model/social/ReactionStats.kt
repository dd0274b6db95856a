/*
 * Maps each keyed story or story comment to its reaction summary.
 */
package com.briralin.domain.model.social

data class ReactionStats(
    val reactions: Map<ReactionStatsKey, ReactionStat>
)
