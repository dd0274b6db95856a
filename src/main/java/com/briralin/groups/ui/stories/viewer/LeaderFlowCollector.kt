/*
 * Adapts a Boolean collector to accept member groups, forwarding each group's isLeader value
 * downstream in the order received.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.isLeader

import kotlinx.coroutines.flow.FlowCollector

internal class LeaderFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<MemberGroup> {
    override suspend fun emit(value: MemberGroup) = collector.emit(value.isLeader)
}
