/*
 * Maps a flow of DailyWorshipTreeStats to AnimationUrls lazily: each collect call collects the
 * upstream flow through an AnimationUrlsCollector, so nothing is read until collection starts.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.app.feature.AnimationUrls
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnimationUrlsFlow(private val flow: Flow<DailyWorshipTreeStats>): Flow<AnimationUrls> {

    override suspend fun collect(collector: FlowCollector<AnimationUrls>) {
        flow.collect(AnimationUrlsCollector(collector))
    }
}
