/*
 * Maps a flow of locale-change records to (previous, current) locale pairs by wrapping each
 * downstream collector in one that skips records missing either locale.
 */
package com.briralin.app

import android.os.LocaleList
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BriralinActivityObserveConfigurationChangeFlow(
    private val flow: Flow<BriralinActivity.LocaleChanges>,
) : Flow<Pair<LocaleList, LocaleList>> {
    override suspend fun collect(collector: FlowCollector<Pair<LocaleList, LocaleList>>) {
        flow.collect(BriralinActivityObserveConfigurationChangeCollector(collector = collector))
    }
}
