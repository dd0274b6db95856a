/*
 * Per-item step of a flow map: each MemberGroupAndMembers is passed on as its smallGroup, in order
 * and in the collecting coroutine.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.smallGroup
import kotlinx.coroutines.flow.FlowCollector

// Forwards the small group of each emitted MemberGroupAndMembers downstream.
class InitObserversSmallGroupCollector(private val collector: FlowCollector<SmallGroup>) : FlowCollector<MemberGroupAndMembers> {
    /**
     * Suspends until the downstream emit returns, so upstream waits for each value to be handled.
     */
    override suspend fun emit(value: MemberGroupAndMembers) {
        collector.emit(value = value.smallGroup)
    }
}
