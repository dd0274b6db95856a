/*
 * Cold Flow of SmallGroup built over an upstream of MemberGroupAndMembers. Nothing runs until
 * collect is called, and each collect starts its own upstream collection through
 * InitObserversSmallGroupCollector.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class InitObserversSmallGroupFlow(private val upstream: Flow<MemberGroupAndMembers>) : Flow<SmallGroup> {
    override suspend fun collect(collector: FlowCollector<SmallGroup>) {
        upstream.collect(collector = InitObserversSmallGroupCollector(collector = collector))
    }
}
