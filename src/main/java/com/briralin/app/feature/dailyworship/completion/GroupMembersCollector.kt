/*
 * Adapts a collector of GroupMember lists to receive StoryAuthor lists, turning each author into a
 * GroupMember and forwarding the whole list in the same order.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role
import com.briralin.domain_groups.model.story.StoryAuthor
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

class GroupMembersCollector(private val collector: FlowCollector<List<GroupMember>>) : FlowCollector<List<StoryAuthor>> {

    override suspend fun emit(value: List<StoryAuthor>) {
        // Each author is shown as a plain member who joined just now
        collector.emit(value.map {
            // joinDate is read from the clock separately for each author, so members in one list
            // can differ slightly and values change on every emission; an empty author list emits
            // an empty member list.
            GroupMember(
                userId = it.id,
                nickname = it.name,
                role = Role.MEMBER,
                joinDate = OffsetDateTime.now(),
                profilePictureUrl = it.pictureUrl
            )
        })
    }

}
