/*
 * Maps a flow of StoryAuthor lists to GroupMember lists; each collect call runs the upstream flow
 * through a GroupMembersCollector, so the conversion happens anew for each collection.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.story.StoryAuthor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersFlow(private val flow: Flow<List<StoryAuthor>>) : Flow<List<GroupMember>> {

    override suspend fun collect(collector: FlowCollector<List<GroupMember>>) {
        flow.collect(GroupMembersCollector(collector))
    }

}
