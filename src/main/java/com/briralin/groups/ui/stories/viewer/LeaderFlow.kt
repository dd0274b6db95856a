/*
 * Turns a stream of member groups into a stream of leader flags, mapping each group through
 * LeaderFlowCollector as it is collected.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.member.MemberGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LeaderFlow(
    private val source: Flow<MemberGroup>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(LeaderFlowCollector(collector))
}
