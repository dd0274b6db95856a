/*
 * Works out which actions a story viewer's more button offers, from the viewer's leader role, the
 * author id, the public flag and the created-by flag. Each option is kept only when its rule
 * holds, and an empty result becomes None instead of WithOptions.
 */
package com.briralin.groups.ui.stories.viewer

sealed interface StoryViewerMoreButtonConfiguration {
    data object None : StoryViewerMoreButtonConfiguration

    data class WithOptions(
        val options: Set<StoryViewerMoreButtonOption>
    ) : StoryViewerMoreButtonConfiguration {
        enum class StoryViewerMoreButtonOption {
            DELETE_STORY, REPORT_STORY
        }
    }

    companion object {
        fun getMoreButtonConfiguration(
            isLeader: Boolean,
            contentAuthorId: String,
            isContentCreatedByBriralin: Boolean,
            isPublic: Boolean,
            currentUserId: String
        ): StoryViewerMoreButtonConfiguration {

            val isSharedByCurrentUser = currentUserId == contentAuthorId
            val isReportable =
                isPublic && !isLeader && !isSharedByCurrentUser && !isContentCreatedByBriralin

            // Example: a non-leader viewing another user's public story that is not flagged as
            // created content gets no DELETE_STORY but gets REPORT_STORY, so the result is
            // WithOptions({REPORT_STORY}).
            val options = setOfNotNull(
                WithOptions.StoryViewerMoreButtonOption.DELETE_STORY.takeIf {
                    (isLeader && !isContentCreatedByBriralin) || isSharedByCurrentUser
                },
                WithOptions.StoryViewerMoreButtonOption.REPORT_STORY.takeIf {
                    isReportable
                },
            )

            // A private story by someone else, seen by a non-leader, leaves the set empty and
            // yields None.
            return if (options.isNotEmpty()) {
                WithOptions(options)
            } else {
                None
            }
        }
    }
}
