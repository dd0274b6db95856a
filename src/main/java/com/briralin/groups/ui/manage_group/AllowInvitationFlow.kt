/*
 * Wraps an upstream flow so that collecting it yields Booleans; no work happens until collect is
 * called, and each collection restarts upstream.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowInvitationFlow(
    private val flow: Flow<MemberGroupAndMembers>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A fresh collector is built per collection, tying it to this downstream collector only.
        flow.collect(AllowInvitationCollector(collector = collector))
    }
}
