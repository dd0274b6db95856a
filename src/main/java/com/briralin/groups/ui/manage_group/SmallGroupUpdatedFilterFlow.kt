/*
 * Wraps a flow of small group pairs so that collecting it sends each source value through
 * SmallGroupUpdatedFilterCollector.
 */
package com.briralin.groups.ui.manage_group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmallGroupUpdatedFilterFlow(private val source: Flow<GroupSettingsViewModel.SmallGroupUpdated>) : Flow<GroupSettingsViewModel.SmallGroupUpdated> {
    override suspend fun collect(collector: FlowCollector<GroupSettingsViewModel.SmallGroupUpdated>) {
        source.collect(SmallGroupUpdatedFilterCollector(collector))
    }
}
