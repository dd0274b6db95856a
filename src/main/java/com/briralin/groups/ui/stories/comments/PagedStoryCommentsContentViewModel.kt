/*
 * Backs a paged list of comments under one story, with an optional prompt item pinned above them
 * that represents the story itself. The base class runs create, delete, flag and like through the
 * *Inner hooks here and emits the affected items on the created, deleted, flagged and liked flows,
 * which init turns into analytics events. updateData must run before any of these, because space,
 * analyticsContext, storyWithExtras and both paging holders are lateinit and are first set there.
 * Each updateData call builds a new paging source and flow, and invalidatePagedData refreshes that
 * current source.
 */
package com.briralin.groups.ui.stories.comments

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
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.CreateStoryComment
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.model.story.StoryCommentWithExtras
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.domain_groups.usecase.space.LikeStoriesContent
import com.briralin.domain_groups.usecase.space.MapStoryCommentToStoryCommentWithExtras
import com.briralin.domain_groups.usecase.story.DeleteStoryComment
import com.briralin.domain_groups.usecase.story.GetPagedStoryComments
import com.briralin.domain_groups.usecase.story.ReportStoryComment
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.ui.stories.chat.embedded.SpacesContentType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PagedStoryCommentsContentViewModel(
    private val getPagedStoryComments: GetPagedStoryComments,
    private val createStoryComment: com.briralin.domain_groups.usecase.story.CreateStoryComment,
    private val deleteStoryComment: DeleteStoryComment,
    private val reportStoryComment: ReportStoryComment,
    private val likeStoriesContent: LikeStoriesContent,
    private val preloadImages: PreloadImages,
    private val mapStoryCommentToStoryCommentWithExtras: MapStoryCommentToStoryCommentWithExtras,
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor,
    apiRequestErrorHandler: ApiRequestErrorHandler,
) : BasePagedSocialContentViewModel<StoryCommentItem, com.briralin.domain_groups.model.story.CreateStoryComment>(
    apiRequestErrorHandler
) {

    /**
     * Built in updateData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var mutablePagingDataFlow: MutablePagingDataFlow<StoryCommentItem>
    /**
     * Keeps the source from getPagedStoryComments so invalidatePagedData can call its invalidate
     * after the base class has reset its own state.
     */
    private lateinit var commentsPagingDataFlowAndCommands: PagingDataFlowAndCommands<StoryCommentItem>

    private lateinit var space: Space
    private lateinit var analyticsContext: String
    /**
     * Set by updateData and replaced by setPromptStory, so getStoryId reports whichever story was
     * set last.
     */
    private lateinit var storyWithExtras: StoryWithExtras

    /**
     * Each subscription runs in viewModelScope and reads analyticsContext and storyWithExtras only
     * when an event arrives, so events must not fire before updateData.
     */
    init {
        created.onEach { item ->
            val storyComment = (item.item as StoryCommentItem.Comment).storyCommentWithExtras.storyComment
            spacesAnalyticsInteractor.sendStoryCommentCreated(
                storyComment,
                getStoryId(),
                analyticsContext,
            )
        }.launchIn(viewModelScope)

        deleted.onEach { item ->
            val storyComment = (item as StoryCommentItem.Comment).storyCommentWithExtras.storyComment
            spacesAnalyticsInteractor.sendUserContentInteraction(
                storyComment.id,
                getStoryId(),
                "comment",
                getAnalyticsFeatureDomain(),
                "deleted",
            )
        }.launchIn(viewModelScope)

        flagged.onEach { item ->
            val storyComment = (item as StoryCommentItem.Comment).storyCommentWithExtras.storyComment
            spacesAnalyticsInteractor.sendUserContentInteraction(
                storyComment.id,
                getStoryId(),
                "comment",
                getAnalyticsFeatureDomain(),
                "reported",
            )
        }.launchIn(viewModelScope)

        // Prompt likes send no event. The event name comes from isUserReacted on the emitted item,
        // and a null likes counts as not reacted, so it sends "unliked".
        liked.onEach { item ->
            if (item is StoryCommentItem.Comment) {
                val storyComment = item.storyCommentWithExtras.storyComment
                val isLiked = item.storyCommentWithExtras.reactionStat.likes?.isUserReacted == true
                if (isLiked) {
                    spacesAnalyticsInteractor.sendUserContentInteraction(
                        storyComment.id,
                        getStoryId(),
                        "comment",
                        getAnalyticsFeatureDomain(),
                        "liked",
                    )
                } else {
                    spacesAnalyticsInteractor.sendUserContentInteraction(
                        storyComment.id,
                        getStoryId(),
                        "comment",
                        getAnalyticsFeatureDomain(),
                        "unliked",
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * For example, "groups_spaces" maps to "groups", and every other context, including an empty
     * one, maps to "devotional-reactions".
     */
    private fun getAnalyticsFeatureDomain(): String = when (analyticsContext) {
        "groups_spaces" -> "groups"
        else -> "devotional-reactions"
    }

    /**
     * Needs mutablePagingDataFlow, so call it only after updateData. setTopmostItem puts the
     * prompt above the paged comments.
     */
    fun setPromptStory(storyWithExtras: StoryWithExtras) {
        this.storyWithExtras = storyWithExtras
        mutablePagingDataFlow.setTopmostItem(StoryCommentItem.Prompt(storyWithExtras))
    }

    /**
     * The order matters. The fields are set first, then the paging flow is built, and the prompt
     * is added last, because setPromptStory writes into the new mutablePagingDataFlow.
     */
    fun updateData(
        space: Space,
        analyticsContext: String,
        storyWithExtras: StoryWithExtras,
        isChat: Boolean,
    ) {
        this.space = space
        this.analyticsContext = analyticsContext
        this.storyWithExtras = storyWithExtras
        // The callback gets each loaded batch of comments and starts image preloading for them.
        commentsPagingDataFlowAndCommands = getPagedStoryComments(
            spaceId = space.id,
            storyId = storyWithExtras.story.id,
        ) { stories ->
            preloadImages(stories)
        }
        // cachedIn keeps the loaded pages in viewModelScope, so new collectors reuse them instead
        // of reloading. The id lambda uses the same rule as getId.
        mutablePagingDataFlow = MutablePagingDataFlow(
            commentsPagingDataFlowAndCommands.flow.cachedIn(viewModelScope),
        ) { item ->
            // Extracts the id of a paged item
            when (item) {
                is StoryCommentItem.Comment -> item.storyCommentWithExtras.storyComment.id
                is StoryCommentItem.Prompt -> item.storyWithExtras.story.id
            }
        }
        if (isChat) {
            setPromptStory(storyWithExtras)
        }
    }

    override fun invalidatePagedData() {
        super.invalidatePagedData()
        commentsPagingDataFlowAndCommands.invalidate()
    }

    /**
     * Collects the non-null comment image URL and author picture URL from each comment. toSet
     * removes duplicates, so two comments by one author with no images give a single URL. The
     * coroutine launch means the paging callback never waits for the preload.
     */
    private fun preloadImages(storyComments: List<StoryComment>) {
        val images = storyComments.flatMap { storyComment ->
            listOfNotNull(
                storyComment.imageUrl,
                storyComment.author.profilePictureUrl,
            )
        }.toSet()
        viewModelScope.launch {
            preloadImages.invoke(images)
        }
    }

    /**
     * Only a Comment can be deleted here, and a Prompt throws on the cast.
     */
    override suspend fun deleteInner(item: StoryCommentItem) {
        deleteStoryComment(
            spaceId = getSpaceId(),
            storyId = getStoryId(),
            commentId = (item as StoryCommentItem.Comment).storyCommentWithExtras.storyComment.id,
        )
    }

    override suspend fun createInner(
        payload: com.briralin.domain_groups.model.story.CreateStoryComment,
    ): StoryCommentItem {
        // Errors from the create call are not wrapped and reach the caller. Only the enrichment
        // step below runs through performRequest.
        val storyComment = createStoryComment(
            spaceId = getSpaceId(),
            storyId = getStoryId(),
            content = payload.content,
            type = payload.type,
            mentionedUserIds = payload.mentionedUserIds.toMutableList(),
            imageFile = payload.imageFile,
            verse = payload.verse,
        )
        // If enrichment yields null, the new comment is still returned, wrapped with
        // ReactionStat.createEmpty(), so a failed lookup does not fail creation.
        return apiRequestErrorHandler.performRequest {
            mapStoryCommentToStoryCommentWithExtras(
                space.id,
                storyComment,
            )
        } ?: StoryCommentItem.Comment(
            storyCommentWithExtras = StoryCommentWithExtras(
                storyComment,
                ReactionStat.createEmpty(),
            ),
        )
    }

    /**
     * Gives the story-comment type for every item, Prompt included. Like requests work out their
     * own type in toggleLikeInner.
     */
    override fun getContentType(item: StoryCommentItem): String {
        return SpacesContentType.STORY_COMMENT.value
    }

    private fun getSpaceId(): String {
        return space.id
    }

    fun getStoryId(): String {
        return storyWithExtras.story.id
    }

    override fun getId(item: StoryCommentItem): String {
        return when (item) {
            is StoryCommentItem.Comment -> {
                item.storyCommentWithExtras.storyComment.id
            }

            is StoryCommentItem.Prompt -> {
                item.storyWithExtras.story.id
            }
        }
    }

    /**
     * A Comment resolves to its comment id and STORY_COMMENT type, and a Prompt to its story id
     * and STORY type. Both send the same fixed reaction string within the current space.
     */
    override suspend fun toggleLikeInner(item: StoryCommentItem): LikedSocialContentItemResult {
        val idResolver = { item1: StoryCommentItem ->
            when (item1) {
                is StoryCommentItem.Comment -> item1.storyCommentWithExtras.storyComment.id
                is StoryCommentItem.Prompt -> item1.storyWithExtras.story.id
            }
        }

        val typeResolver = { item1: StoryCommentItem ->
            when (item1) {
                is StoryCommentItem.Comment -> SpacesContentType.STORY_COMMENT.value
                is StoryCommentItem.Prompt -> SpacesContentType.STORY.value
            }
        }
        return likeStoriesContent(
            getSpaceId(),
            "\u2764\ufe0f",
            idResolver(item),
            typeResolver(item),
        )
    }

    /**
     * Applies the like result locally. For example, a comment with 3 likes and likeCount 4 with
     * isLikedByUser true ends up with count 4 and isUserReacted true. When reactionStat.likes is
     * null it stays null, so the new values are dropped.
     */
    override fun StoryCommentItem.copyItem(
        likeCount: Int,
        isLikedByUser: Boolean,
    ): StoryCommentItem {
        return when (this) {
            is StoryCommentItem.Comment -> {
                copy(
                    storyCommentWithExtras =
                    storyCommentWithExtras.copy(
                        reactionStat =
                        storyCommentWithExtras.reactionStat.copy(
                            likes = storyCommentWithExtras.reactionStat.likes?.copy(
                                count = likeCount,
                                isUserReacted = isLikedByUser,
                            ),
                        ),
                    ),
                )
            }

            is StoryCommentItem.Prompt -> {
                // The when lists TextStory, AudioStory and VideoStory, and each branch makes the
                // same reactionStat copy, with the same null-likes behaviour as comments.
                copy(
                    storyWithExtras = when (storyWithExtras.story) {
                        is TextStory, is AudioStory, is VideoStory -> {
                            storyWithExtras.copy(
                                reactionStat = storyWithExtras.reactionStat.copy(
                                    likes = storyWithExtras.reactionStat.likes?.copy(
                                        count = likeCount,
                                        isUserReacted = isLikedByUser,
                                    ),
                                ),
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * The reason argument is not passed on. The report sends the current story and the comment, so
     * the item must be a Comment.
     */
    override suspend fun flagInner(item: StoryCommentItem, reason: String?) {
        reportStoryComment(
            story = storyWithExtras.story,
            storyComment = (item as StoryCommentItem.Comment).storyCommentWithExtras.storyComment,
        )
    }
}
