/*
 * Turns a flow of member group lists into a flow of mention user lists, converting each emission
 * as it is collected.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.core_ui.social.MentionUser
import com.briralin.domain_groups.model.member.MemberGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class MentionUsersFlow(
    private val flow: Flow<List<MemberGroup?>>,
) : Flow<List<MentionUser>> {
    /**
     * Nothing runs until collect is called, and each call collects the upstream flow again.
     */
    override suspend fun collect(collector: FlowCollector<List<MentionUser>>) =
        flow.collect(MentionUsersCollector(collector))
}
