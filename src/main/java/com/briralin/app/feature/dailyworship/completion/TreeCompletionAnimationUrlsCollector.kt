/*
 * Adapts a collector of AnimationUrls to receive DailyWorshipTreeStats, building each
 * AnimationUrls from the tree-completion light and dark URLs rather than the general animation
 * URLs that AnimationUrlsCollector uses.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.app.feature.AnimationUrls
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.FlowCollector

class TreeCompletionAnimationUrlsCollector(private val collector: FlowCollector<AnimationUrls>): FlowCollector<DailyWorshipTreeStats> {

    override suspend fun emit(value: DailyWorshipTreeStats) {
        collector.emit(
            AnimationUrls(
                light = value.treeCompletionAnimationLightURL,
                dark = value.treeCompletionAnimationDarkURL,
            )
        )
    }

}
