/*
 * Adapts a flow collector so each emitted value, cast to a list of member groups, reaches the
 * downstream collector as a list of mention users.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.core_ui.social.MentionUser
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.groups.utils.groups.toMentionUsers
import kotlinx.coroutines.flow.FlowCollector

internal class MentionUsersCollector<in T>(
    private val collector: FlowCollector<List<MentionUser>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as List<MemberGroup>).toMentionUsers())
    }
}
