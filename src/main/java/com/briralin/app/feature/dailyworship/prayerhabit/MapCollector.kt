/*
 * Emits the textSequence of each PrayerHabit to the wrapped collector, including null sequences;
 * nothing is filtered or deduplicated.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.TextSegment
import kotlinx.coroutines.flow.FlowCollector

class MapCollector(private val collector: FlowCollector<List<TextSegment>?>) : FlowCollector<PrayerHabit> {
    override suspend fun emit(value: PrayerHabit) {
        collector.emit(value.textSequence)
    }
}
