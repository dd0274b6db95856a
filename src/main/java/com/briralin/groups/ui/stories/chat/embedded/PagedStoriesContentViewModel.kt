/*
 * Pages a space's stories, keeping only non-prompt text stories, and adds create, like, report and
 * delete actions through the base class, with an analytics event for each. updateData must run
 * before anything else, because it sets the lateinit space, analytics context and paging flow. The
 * init collectors, invalidatePagedData and every action read those fields, so using any of them
 * first throws. The page callback given to getPagedStories preloads images and marks stories seen.
 * A successful seen update emits on onInvalidateHasRecentGroupsActivity.
 */
package com.briralin.groups.ui.stories.chat.embedded

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.briralin.core_ui.common_ui.social.paging.BasePagedSocialContentViewModel
import com.briralin.core_ui.device_images.PreloadImages
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.MutablePagingDataFlow
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.model.social.ReactionStat
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.CreateChatStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.usecase.space.LikeStoriesContent
import com.briralin.domain_groups.usecase.space.MapStoryToStoryWithExtras
import com.briralin.domain_groups.usecase.story.DeleteStory
import com.briralin.domain_groups.usecase.story.GetPagedStories
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.domain_groups.usecase.story.ReportStory
import com.briralin.domain_groups.usecase.story.SetSeenStories
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PagedStoriesContentViewModel(
    private val getPagedStories: GetPagedStories,
    private val replyStory: ReplyStory,
    private val setSeenStoriesUseCase: SetSeenStories,
    private val preloadImages: PreloadImages,
    private val deleteStory: DeleteStory,
    private val reportStory: ReportStory,
    private val likeStoriesContent: LikeStoriesContent,
    private val mapStoryToStoryWithExtras: MapStoryToStoryWithExtras,
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor,
    apiRequestErrorHandler: ApiRequestErrorHandler
) : BasePagedSocialContentViewModel<StoryWithExtras, CreateChatStory>(apiRequestErrorHandler) {
    /**
     * Assigned in updateData to the cached stories flow, with each item keyed by its story id.
     */
    override lateinit var mutablePagingDataFlow: MutablePagingDataFlow<StoryWithExtras>
    private lateinit var analyticsContext: String
    private lateinit var storiesPagingDataFlowAndCommands: PagingDataFlowAndCommands<StoryWithExtras>
    private lateinit var idToRelateToStoryCreationStarted: String
    private lateinit var space: Space
    /**
     * It has no replay or buffer, so an emission made while nothing collects is lost.
     */
    private val _onInvalidateHasRecentGroupsActivity: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onInvalidateHasRecentGroupsActivity: Flow<Unit> = _onInvalidateHasRecentGroupsActivity.asSharedFlow()

    init {
        // The analytics id comes from each creation payload, so each created story reports its own
        // id.
        created
            .onEach {
                spacesAnalyticsInteractor.sendStoryCreationSuccess(
                    it.item.story,
                    analyticsContext,
                    it.createItemPayload.uniqueIdToRelateToStoryCreationAnalytics
                )
            }
            .launchIn(viewModelScope)

        deleted
            .onEach {
                spacesAnalyticsInteractor.sendUserContentInteraction(
                    it.story.id,
                    space.id,
                    "story",
                    analyticsFeatureDomain,
                    "deleted"
                )
            }
            .launchIn(viewModelScope)

        flagged
            .onEach {
                spacesAnalyticsInteractor.sendUserContentInteraction(
                    it.story.id,
                    space.id,
                    "story",
                    analyticsFeatureDomain,
                    "reported"
                )
            }
            .launchIn(viewModelScope)

        // A liked event is sent after a toggle has finished, so the reaction stat already holds
        // the new state.
        liked
            .onEach {
                // If likes is null, the comparison is false, so the toggle is reported as
                // "unliked".
                if (it.reactionStat.likes?.isUserReacted == true) {
                    spacesAnalyticsInteractor.sendUserContentInteraction(
                        it.story.id,
                        space.id,
                        "story",
                        analyticsFeatureDomain,
                        "liked"
                    )
                } else {
                    spacesAnalyticsInteractor.sendUserContentInteraction(
                        it.story.id,
                        space.id,
                        "story",
                        analyticsFeatureDomain,
                        "unliked"
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The base state is cleared first, and then the stories source is invalidated so that it
     * reloads from the start.
     */
    override fun invalidatePagedData() {
        super.invalidatePagedData()
        storiesPagingDataFlowAndCommands.invalidate()
    }

    fun updateData(
        space: Space,
        analyticsContext: String,
        idToRelateToStoryCreationStarted: String
    ) {
        this.space = space
        this.analyticsContext = analyticsContext
        this.idToRelateToStoryCreationStarted = idToRelateToStoryCreationStarted

        // Each call builds a new flow and command set, which replaces the old ones, so calling
        // updateData again switches the space completely.
        storiesPagingDataFlowAndCommands = getPagedStories(
            space.id,
            { stories ->
                preloadImages(stories)
                markStoriesAsReadIfNecessary(stories)
            },
            // Only non-prompt text stories pass this filter
            { !it.isPrompt && it is TextStory }
        )

        // cachedIn keeps loaded pages for the life of the view model, so new collectors do not
        // trigger a new load.
        mutablePagingDataFlow = MutablePagingDataFlow(
            storiesPagingDataFlowAndCommands.flow.cachedIn(viewModelScope),
            { it.story.id }
        )
    }

    /**
     * Only the likes entry changes. If it is null it stays null, so the new count and flag are
     * dropped for that item.
     */
    override fun StoryWithExtras.copyItem(
        likeCount: Int,
        isLikedByUser: Boolean
    ): StoryWithExtras {
        return copy(
            reactionStat = reactionStat.copy(
                likes = reactionStat.likes?.copy(likeCount, isLikedByUser)
            )
        )
    }

    /**
     * A failure in replyStory is not caught here and goes to the caller. Only the mapping step is
     * guarded.
     */
    override suspend fun createInner(payload: CreateChatStory): StoryWithExtras {
        val story = replyStory(payload.createStory)
        // If the mapping request fails and yields null, the new story is still returned, with an
        // empty comment summary and empty reactions.
        return apiRequestErrorHandler.performRequest {
            mapStoryToStoryWithExtras(
                space.id,
                story
            )
        } ?: StoryWithExtras(
            story,
            StoryCommentsSummary.createEmpty(),
            ReactionStat.createEmpty()
        )
    }

    /**
     * Every toggle uses the same fixed heart reaction on the "story" content type.
     */
    override suspend fun toggleLikeInner(item: StoryWithExtras): LikedSocialContentItemResult {
        return likeStoriesContent(
            space.id,
            "❤️",
            item.story.id,
            "story"
        )
    }

    override fun getId(item: StoryWithExtras): String {
        return item.story.id
    }

    /**
     * The reason is not passed on; only the story is reported.
     */
    override suspend fun flagInner(item: StoryWithExtras, reason: String?) {
        reportStory(item.story)
    }

    override suspend fun deleteInner(item: StoryWithExtras) {
        deleteStory(item.story)
    }

    override fun getContentType(item: StoryWithExtras): String {
        return SpacesContentType.STORY.value
    }

    /**
     * It is computed on each read. For example, "groups_spaces" gives "groups", and any other
     * context, including an empty one, gives "devotional-reactions".
     */
    private val analyticsFeatureDomain: String
        get() {
            return if (analyticsContext == "groups_spaces") {
                "groups"
            } else {
                "devotional-reactions"
            }
        }

    /**
     * This runs in its own coroutine, so loading a page does not wait for it. A failure is handled
     * by performRequest and stops the emit.
     */
    private fun markStoriesAsReadIfNecessary(stories: List<Story>) {
        viewModelScope.launch {
            apiRequestErrorHandler.performRequest {
                // The emit happens only when the use case returns true.
                if (setSeenStoriesUseCase(space.id, stories)) {
                    _onInvalidateHasRecentGroupsActivity.emit(Unit)
                }
            }
        }
    }

    private fun preloadImages(stories: List<Story>) {
        // Background URLs come first and author pictures after them. Null URLs are dropped, and
        // duplicates are kept.
        val urls = stories.mapNotNull { it.backgroundImageUrl } +
                stories.mapNotNull { it.createdBy.pictureUrl }
        // The argument is a list of URL strings, so this call goes to the injected PreloadImages
        // and not to this method.
        viewModelScope.launch { preloadImages(urls) }
    }
}
