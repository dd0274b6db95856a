/*
 * On each collection, runs the upstream PrayerHabit flow through MapCollector, turning every habit
 * into its possibly null text segment list.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.TextSegment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val flow: Flow<PrayerHabit>) : Flow<List<TextSegment>?> {
    override suspend fun collect(collector: FlowCollector<List<TextSegment>?>) {
        flow.collect(MapCollector(collector))
    }
}
