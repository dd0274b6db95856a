/*
 * Maps a DailyWorshipTreeStats flow to tree-completion AnimationUrls; each collect call collects
 * the upstream flow through a TreeCompletionAnimationUrlsCollector, so every upstream value yields
 * exactly one downstream value.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.app.feature.AnimationUrls
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TreeCompletionAnimationUrlsFlow(private val flow: Flow<DailyWorshipTreeStats>): Flow<AnimationUrls> {

    override suspend fun collect(
        collector: FlowCollector<AnimationUrls>
    ) {
        flow.collect(
            TreeCompletionAnimationUrlsCollector(collector)
        )
    }

}
