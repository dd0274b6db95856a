package com.briralin.app

import android.os.LocaleList
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns locale changes into (previous, current) pairs for the downstream collector.
 */
class BriralinActivityObserveConfigurationChangeCollector(
    private val collector: FlowCollector<Pair<LocaleList, LocaleList>>,
) : FlowCollector<BriralinActivity.LocaleChanges> {
    override suspend fun emit(value: BriralinActivity.LocaleChanges) {
        // Only forwards changes where both the previous and the current locales are known
        val previous = value.previous
        val current = value.current
        // A change with either side missing is dropped, and collection goes on.
        if (previous == null || current == null) return
        collector.emit(previous to current)
    }
}
