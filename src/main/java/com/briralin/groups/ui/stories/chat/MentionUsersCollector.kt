package com.briralin.groups.ui.stories.chat

import com.briralin.core_ui.social.MentionUser
import com.briralin.groups.utils.groups.toMentionUsers
import kotlinx.coroutines.flow.FlowCollector

/** Converts each received list to mention users and passes it downstream. */
class MentionUsersCollector(
    private val downstream: FlowCollector<List<MentionUser>>
) : FlowCollector<List<*>> {
    /**
     * Emits one converted list per received list, in order, with no buffering or skipping.
     */
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.toMentionUsers())
    }
}
