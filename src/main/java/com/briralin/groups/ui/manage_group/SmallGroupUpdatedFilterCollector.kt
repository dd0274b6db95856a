/*
 * Forwards an old/new small group pair downstream only when the two differ under
 * equalsWithThumbnailUrlWithoutQueryParams, and drops pairs that compare as equal.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.groups.analytics.groups.equalsWithThumbnailUrlWithoutQueryParams
import kotlinx.coroutines.flow.FlowCollector

class SmallGroupUpdatedFilterCollector(
    private val collector: FlowCollector<GroupSettingsViewModel.SmallGroupUpdated>,
) : FlowCollector<GroupSettingsViewModel.SmallGroupUpdated> {

    override suspend fun emit(value: GroupSettingsViewModel.SmallGroupUpdated) {
        if (!value.old.equalsWithThumbnailUrlWithoutQueryParams(value.new)) {
            collector.emit(value)
        }
    }
}
