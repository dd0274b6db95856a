/*
 * Takes the first member group from the view model and opens a story screen for the given space.
 * Chat spaces go to the chat viewer, and other spaces go to the story viewer.
 */
package com.briralin.groups.ui.spaces

import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isChat
import kotlinx.coroutines.flow.firstOrNull

private suspend fun SpacesFragment.navigateToStoryViewerWhenLoaded(
    space: Space,
    parentSpaceId: String?,
    parentSpaceName: String?,
    showChatTooltipOnLoad: Boolean,
    analyticsEventName: String?,
) {
    // firstOrNull suspends until the flow emits or completes, so a null first value or an empty
    // flow ends the call with no navigation.
    val memberGroup = viewModel.memberGroup.firstOrNull() ?: return
    val isChat = space.isChat()

    // The chat route receives only the parent id, so parentSpaceName, showChatTooltipOnLoad and
    // analyticsEventName have no effect for chat spaces.
    findNavController().navigateSafe(
        if (isChat)
            SpacesFragmentDirections.actionSpacesFragmentToStoryChatViewerFragment(
                memberGroup,
                space,
                parentSpaceId,
            )
        else
            SpacesFragmentDirections.actionSpacesFragmentToStoryViewerFragment(
                memberGroup = memberGroup,
                space = space,
                analyticsEventName = analyticsEventName,
                parentSpaceId = parentSpaceId,
                parentSpaceName = parentSpaceName,
                showChatTooltipOnLoad = showChatTooltipOnLoad,
            )
    )
}
