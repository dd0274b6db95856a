/*
 * Turns a flow of member groups into a flow of public flags by collecting the source through
 * MemberGroupPublicCollector each time it is collected.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.member.MemberGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MemberGroupPublicFlow(
    private val flow: Flow<MemberGroup?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.flow.collect(MemberGroupPublicCollector(collector))
    }
}
