/*
 * Fetches the member group again using the current member group's small group id.
 */
package com.briralin.groups.ui.stories.viewer

private suspend fun StoryViewerViewModel.refreshMemberGroupAction() = getMemberGroup(memberGroup.value.smallGroup.id)
