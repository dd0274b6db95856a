/*
 * Maps each upstream group-and-members value to its small group's invitation flag and forwards it
 * downstream unchanged, once per upstream emission.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.smallGroup
import kotlinx.coroutines.flow.FlowCollector

class AllowInvitationCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<MemberGroupAndMembers> {
    override suspend fun emit(value: MemberGroupAndMembers) {
        // Passes the flag as is, so repeated equal flags are not filtered here.
        collector.emit(value.smallGroup.isAllowInvitation)
    }
}
