/*
 * Wraps each StoriesService endpoint in a suspend method that runs the service call inside
 * withContextAndException on Dispatchers.IO. Inside that block, each call also goes through a
 * RequestJoiner of its own, keyed by a request key made for that endpoint. Each method takes the
 * space, story, comment, paging or body values from its key and passes them to the service, while
 * memberId is passed alongside the key rather than inside it. The thirteen joiners are built by
 * private companion functions but are held as lazy instance fields, so each StoriesRemoteSource
 * has its own set and builds a joiner only when that endpoint is first used.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data.network.WithContextAndException
import com.briralin.data_groups.service.groups.StoriesService
import com.briralin.data_groups.service.groups.dto.StoryCommentDto
import com.briralin.data_groups.service.groups.dto.StoryCommentsSummaryDto
import com.briralin.data_groups.service.groups.dto.StoryDto
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

/**
 * storiesService is the only source of network data here. withContextAndException is invoked like
 * a function that takes a dispatcher and a block, and the whole body of every method runs inside
 * that block.
 */
class StoriesRemoteSource(
    internal val storiesService: StoriesService,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * Returns the StoryDto that the joiner yields for this key. The space id and request body both
     * come from the key, so the lambda reads only memberId from outside it.
     */
    suspend fun createStory(requestKey: CreateStoryRequestKey, memberId: String): StoryDto =
        withContextAndException(Dispatchers.IO) {
            createStoryJoiner.doRequest(requestKey) {
                storiesService.createStory(requestKey.spaceId, requestKey.requestBody, memberId)
            }
        }

    /**
     * Follows the same shape as createStory, except that the story id is also read from the key
     * and passed to the service.
     */
    suspend fun createStoryComment(
        requestKey: CreateStoryCommentRequestKey,
        memberId: String,
    ): StoryCommentDto =
        withContextAndException(Dispatchers.IO) {
            createStoryCommentJoiner.doRequest(requestKey) {
                storiesService.createStoryComment(
                    requestKey.spaceId,
                    requestKey.storyId,
                    requestKey.requestBody,
                    memberId,
                )
            }
        }

    /**
     * The joiner is typed with Unit, and this block-bodied method drops whatever
     * withContextAndException returns, so callers get no value back.
     */
    suspend fun deleteStory(requestKey: DeleteStoryRequestKey, memberId: String) {
        withContextAndException(Dispatchers.IO) {
            deleteStoryJoiner.doRequest(requestKey) {
                storiesService.deleteStory(requestKey.spaceId, requestKey.storyId, memberId)
            }
        }
    }

    /**
     * Named arguments tie each of the three ids from the key to its service parameter by name, not
     * by position.
     */
    suspend fun deleteStoryComment(requestKey: DeleteStoryCommentRequestKey, memberId: String) {
        withContextAndException(Dispatchers.IO) {
            deleteStoryCommentJoiner.doRequest(requestKey) {
                storiesService.deleteStoryComment(
                    spaceId = requestKey.spaceId,
                    storyId = requestKey.storyId,
                    commentId = requestKey.commentId,
                    memberId = memberId,
                )
            }
        }
    }

    /**
     * The offset and page size come from the key, so each page is its own key, separate from the
     * unpaged getStories key.
     */
    suspend fun getPagedStories(requestKey: GetPagedStoriesRequestKey, memberId: String): List<StoryDto> =
        withContextAndException(Dispatchers.IO) {
            // This joiner is separate from getStoriesJoiner, so a paged and an unpaged request for
            // the same space never pass through the same joiner, even though both call
            // storiesService.getStories.
            getPagedStoriesJoiner.doRequest(requestKey) {
                storiesService.getStories(
                    spaceId = requestKey.spaceId,
                    memberId = memberId,
                    offset = requestKey.offset,
                    limit = requestKey.pageSize,
                )
            }
        }

    /**
     * Paged counterpart of getStoryComments. The offset and page size travel in the key, so two
     * pages of one story are distinct keys.
     */
    suspend fun getPagedStoryComments(requestKey: GetPagedStoryCommentsRequestKey, memberId: String): List<StoryCommentDto> =
        withContextAndException(Dispatchers.IO) {
            // The limit sent to the service is the key's pageSize, and the offset is passed
            // through unchanged. This joiner is separate from getStoryCommentsJoiner.
            getPagedStoryCommentsJoiner.doRequest(requestKey) {
                storiesService.getStoryComments(
                    spaceId = requestKey.spaceId,
                    storyId = requestKey.storyId,
                    offset = requestKey.offset,
                    limit = requestKey.pageSize,
                    memberId = memberId,
                )
            }
        }

    /**
     * Returns the list from the unpaged call. Its joiner is distinct from getPagedStoriesJoiner,
     * and its key type is distinct as well.
     */
    suspend fun getStories(requestKey: GetStoriesRequestKey, memberId: String): List<StoryDto> =
        withContextAndException(Dispatchers.IO) {
            getStoriesJoiner.doRequest(requestKey) {
                // offset and limit are left out, unlike the paged call on the same URL.
                storiesService.getStories(spaceId = requestKey.spaceId, memberId = memberId)
            }
        }

    /**
     * Fetches one story, using the space id and story id taken from the key.
     */
    suspend fun getStory(requestKey: GetStoryRequestKey, memberId: String): StoryDto =
        withContextAndException(Dispatchers.IO) {
            getStoryJoiner.doRequest(requestKey) {
                storiesService.getStory(requestKey.spaceId, requestKey.storyId, memberId)
            }
        }

    /**
     * Same URL as getPagedStoryComments, but without offset and limit.
     */
    suspend fun getStoryComments(requestKey: GetStoryCommentsRequestKey, memberId: String): List<StoryCommentDto> =
        withContextAndException(Dispatchers.IO) {
            getStoryCommentsJoiner.doRequest(requestKey) {
                storiesService.getStoryComments(
                    spaceId = requestKey.spaceId,
                    storyId = requestKey.storyId,
                    memberId = memberId,
                )
            }
        }

    /**
     * The stories to summarise are named by the request body in the key.
     */
    suspend fun getStoryCommentsSummaries(requestKey: GetStoryCommentsSummariesRequestKey, memberId: String): List<StoryCommentsSummaryDto> =
        withContextAndException(Dispatchers.IO) {
            // Both the space id and the body that the service reads come from the key, so memberId
            // is the only input from outside it.
            getStoryCommentsSummariesJoiner.doRequest(requestKey) {
                storiesService.getStoryCommentsSummaries(requestKey.spaceId, requestKey.requestBody, memberId)
            }
        }

    /**
     * Like deleteStory, this is a Unit-typed call whose result is dropped. Only the space id and
     * story id are sent to the service, along with memberId.
     */
    suspend fun reportStory(requestKey: ReportStoryRequestKey, memberId: String) {
        withContextAndException(Dispatchers.IO) {
            reportStoryJoiner.doRequest(requestKey) {
                storiesService.reportStory(requestKey.spaceId, requestKey.storyId, memberId)
            }
        }
    }

    /**
     * Targets a single comment. The named arguments map spaceId, storyId and commentId from the
     * key to the service parameters of the same names.
     */
    suspend fun reportStoryComment(requestKey: ReportStoryCommentRequestKey, memberId: String) {
        withContextAndException(Dispatchers.IO) {
            reportStoryCommentJoiner.doRequest(requestKey) {
                storiesService.reportStoryComment(
                    spaceId = requestKey.spaceId,
                    storyId = requestKey.storyId,
                    commentId = requestKey.commentId,
                    memberId = memberId,
                )
            }
        }
    }

    /**
     * Pairs markStoriesAsSeenJoiner with SetStorySeenRequestKey. The body in the key is handed
     * unchanged to setStoriesSeen, so whoever builds the key decides which stories are marked.
     */
    suspend fun setStoriesSeen(requestKey: SetStorySeenRequestKey, memberId: String) {
        withContextAndException(Dispatchers.IO) {
            markStoriesAsSeenJoiner.doRequest(requestKey) {
                storiesService.setStoriesSeen(requestKey.spaceId, requestKey.requestBody, memberId)
            }
        }
    }

    /**
     * Each build function returns a new RequestJoiner every time it is called, and the companion
     * keeps no joiner itself. The instances live in the lazy fields below.
     */
    companion object {
        private fun buildCreateStoryCommentJoiner() = RequestJoiner<CreateStoryCommentRequestKey, StoryCommentDto>()

        private fun buildCreateStoryJoiner() = RequestJoiner<CreateStoryRequestKey, StoryDto>()

        private fun buildDeleteStoryCommentJoiner() = RequestJoiner<DeleteStoryCommentRequestKey, kotlin.Unit>()

        private fun buildDeleteStoryJoiner() = RequestJoiner<DeleteStoryRequestKey, kotlin.Unit>()

        private fun buildMarkStoriesAsSeenJoiner() = RequestJoiner<SetStorySeenRequestKey, kotlin.Unit>()

        private fun buildPagedStoriesJoiner() = RequestJoiner<GetPagedStoriesRequestKey, List<StoryDto>>()

        private fun buildPagedStoryCommentsJoiner() = RequestJoiner<GetPagedStoryCommentsRequestKey, List<StoryCommentDto>>()

        private fun buildReportStoryCommentJoiner() = RequestJoiner<ReportStoryCommentRequestKey, kotlin.Unit>()

        private fun buildReportStoryJoiner() = RequestJoiner<ReportStoryRequestKey, kotlin.Unit>()

        private fun buildStoriesJoiner() = RequestJoiner<GetStoriesRequestKey, List<StoryDto>>()

        private fun buildStoryCommentsJoiner() = RequestJoiner<GetStoryCommentsRequestKey, List<StoryCommentDto>>()

        private fun buildStoryCommentsSummariesJoiner() = RequestJoiner<GetStoryCommentsSummariesRequestKey, List<StoryCommentsSummaryDto>>()

        private fun buildStoryJoiner() = RequestJoiner<GetStoryRequestKey, StoryDto>()
    }

    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first calls on one instance
     * still build only one joiner. A joiner for an endpoint that is never called is never built.
     */
    internal val createStoryCommentJoiner by lazy { buildCreateStoryCommentJoiner() }

    internal val createStoryJoiner by lazy { buildCreateStoryJoiner() }

    internal val deleteStoryCommentJoiner by lazy { buildDeleteStoryCommentJoiner() }

    internal val deleteStoryJoiner by lazy { buildDeleteStoryJoiner() }

    /**
     * Has a different key type from getStoriesJoiner, although both of them end in
     * storiesService.getStories.
     */
    internal val getPagedStoriesJoiner by lazy { buildPagedStoriesJoiner() }

    internal val getPagedStoryCommentsJoiner by lazy { buildPagedStoryCommentsJoiner() }

    internal val getStoriesJoiner by lazy { buildStoriesJoiner() }

    internal val getStoryCommentsJoiner by lazy { buildStoryCommentsJoiner() }

    internal val getStoryCommentsSummariesJoiner by lazy { buildStoryCommentsSummariesJoiner() }

    internal val getStoryJoiner by lazy { buildStoryJoiner() }

    /**
     * Used only by setStoriesSeen, and it shares the Unit result type with the delete and report
     * joiners.
     */
    internal val markStoriesAsSeenJoiner by lazy { buildMarkStoriesAsSeenJoiner() }

    internal val reportStoryCommentJoiner by lazy { buildReportStoryCommentJoiner() }

    internal val reportStoryJoiner by lazy { buildReportStoryJoiner() }
}
