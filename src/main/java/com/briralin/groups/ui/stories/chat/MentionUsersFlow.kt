/*
 * Each collect call collects the upstream flow anew, wrapping the given collector so that
 * MentionUsersCollector converts every upstream list before it reaches that collector.
 */
package com.briralin.groups.ui.stories.chat

import com.briralin.core_ui.social.MentionUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every list emitted upstream to mention users. */
class MentionUsersFlow(
    private val upstream: Flow<List<*>>
) : Flow<List<MentionUser>> {
    override suspend fun collect(collector: FlowCollector<List<MentionUser>>) {
        upstream.collect(MentionUsersCollector(collector))
    }
}
