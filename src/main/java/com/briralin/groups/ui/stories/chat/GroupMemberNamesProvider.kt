package com.briralin.groups.ui.stories.chat

/** Loads the names of the group members through the given fragment. */
internal class GroupMemberNamesProvider(
    private val fragment: BaseStoryChatViewerFragment
) : suspend () -> List<String> {
    /**
     * Suspends until the fragment's lookup returns; nothing is cached between calls.
     */
    override suspend fun invoke(): List<String> {
        return fragment.getGroupMemberNames()
    }
}
