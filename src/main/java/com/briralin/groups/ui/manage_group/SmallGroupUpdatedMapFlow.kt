/*
 * Exposes a flow of nullable small group pairs as SmallGroupUpdated values by sending each source
 * value through SmallGroupUpdatedMapCollector.
 */
package com.briralin.groups.ui.manage_group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmallGroupUpdatedMapFlow(private val source: Flow<GroupSettingsViewModel.NullableSmallGroupUpdated>) : Flow<GroupSettingsViewModel.SmallGroupUpdated?> {
    override suspend fun collect(collector: FlowCollector<GroupSettingsViewModel.SmallGroupUpdated?>) {
        source.collect(SmallGroupUpdatedMapCollector(collector))
    }
}
