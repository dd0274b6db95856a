/*
 * Adapts a collector of AnimationUrls so it can receive DailyWorshipTreeStats, pairing each stats
 * value's light and dark animation URLs into one AnimationUrls before passing it on.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.app.feature.AnimationUrls
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.FlowCollector

class AnimationUrlsCollector(private val collector: FlowCollector<AnimationUrls>): FlowCollector<DailyWorshipTreeStats> {

    override suspend fun emit(value: DailyWorshipTreeStats) {
        collector.emit(
            AnimationUrls(
                light = value.animationLightUrl,
                dark = value.animationDarkUrl,
            )
        )
    }

}
