/*
 * Turns a pair whose sides may be null into a SmallGroupUpdated, or into null when a side is
 * missing, and forwards it.
 */
package com.briralin.groups.ui.manage_group

import kotlinx.coroutines.flow.FlowCollector

class SmallGroupUpdatedMapCollector(
    private val collector: FlowCollector<GroupSettingsViewModel.SmallGroupUpdated?>,
) : FlowCollector<GroupSettingsViewModel.NullableSmallGroupUpdated> {

    override suspend fun emit(value: GroupSettingsViewModel.NullableSmallGroupUpdated) {
        // Copying into locals lets the null checks below smart-cast both values to non-null types.
        val old = value.old
        val updatedNew = value.new
        // Emits null unless both the old and the new small group are known
        val new = if (old != null && updatedNew != null) {
            GroupSettingsViewModel.SmallGroupUpdated(
                old = old,
                new = updatedNew,
            )
        } else {
            null
        }
        // Null results are also forwarded, so downstream gets exactly one value per input.
        collector.emit(new)
    }
}
