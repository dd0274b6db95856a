/*
 * Maps each member group to whether its small group is public, emitting false when the group, its
 * small group or the flag is null.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.member.MemberGroup
import kotlinx.coroutines.flow.FlowCollector

internal class MemberGroupPublicCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<MemberGroup?> {
    override suspend fun emit(value: MemberGroup?) {
        this.collector.emit(value?.smallGroup?.isPublic == true)
    }
}
