/*
 * Gives the domain layer one entry point for the stories of a space. It covers remote calls for
 * reading, creating, deleting, reporting and commenting on stories and for marking them seen,
 * along with draft state kept locally: the current verse, the current link and a story position
 * for each space. Each remote call builds a request key from its arguments and reads the signed-in
 * user's id from the accessor, throwing NullUserIdException before the remote source is reached
 * when there is no user. Remote results are mostly mapped to domain models. The paged methods
 * return a Pager flow over paging sources that are rebuilt on invalidation, together with the
 * command that triggers that rebuild.
 */
package com.briralin.domain_groups.repo

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.briralin.data_groups.datasource.stories.CreateStoryCommentRequestKey
import com.briralin.data_groups.datasource.stories.CreateStoryRequestKey
import com.briralin.data_groups.datasource.stories.DeleteStoryCommentRequestKey
import com.briralin.data_groups.datasource.stories.DeleteStoryRequestKey
import com.briralin.data_groups.datasource.stories.GetPagedStoriesRequestKey
import com.briralin.data_groups.datasource.stories.GetStoriesRequestKey
import com.briralin.data_groups.datasource.stories.GetStoryCommentsRequestKey
import com.briralin.data_groups.datasource.stories.GetStoryCommentsSummariesRequestBody
import com.briralin.data_groups.datasource.stories.GetStoryCommentsSummariesRequestKey
import com.briralin.data_groups.datasource.stories.GetStoryRequestKey
import com.briralin.data_groups.datasource.stories.ReportStoryCommentRequestKey
import com.briralin.data_groups.datasource.stories.ReportStoryRequestKey
import com.briralin.data_groups.datasource.stories.SetStorySeenRequestKey
import com.briralin.data_groups.datasource.stories.StoriesLocalSource
import com.briralin.data_groups.datasource.stories.StoriesRemoteSource
import com.briralin.data_groups.service.groups.dto.CreateStoryCommentRequestBody
import com.briralin.data_groups.service.groups.dto.CreateStoryDataBody
import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody
import com.briralin.data_groups.service.groups.dto.StoryCommentDataDto
import com.briralin.data_groups.service.groups.dto.StoryType
import com.briralin.data_groups.service.groups.dto.UpdateStoriesReadRequestBody
import com.briralin.domain.PagingDataFlowAndCommands
import com.briralin.domain.mapper.toFileUploadedPayloadDto
import com.briralin.domain.utils.NullUserIdException
import com.briralin.domain.utils.RequiredDataException
import com.briralin.domain_groups.mapper.toModel
import com.briralin.domain_groups.mapper.toModels
import com.briralin.domain_groups.mapper.toAudioStory
import com.briralin.domain_groups.mapper.toVideoStory
import com.briralin.domain_groups.mapper.toStory
import com.briralin.domain_groups.mapper.toStoryDataMetaDtos
import com.briralin.domain_groups.mapper.toStoryItems
import com.briralin.domain_groups.mapper.toStoryLink
import com.briralin.domain_groups.mapper.toStoryLinkDto
import com.briralin.domain_groups.mapper.toStoryVerse
import com.briralin.domain_groups.mapper.toStoryVerseDto
import com.briralin.domain_groups.mapper.toStoryVerseMap
import com.briralin.domain_groups.mapper.toTextStory
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.model.story.CreateVideoStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.model.story.StoryCommentType
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.repo.stories_paging.StoriesPagingSource
import com.briralin.domain_groups.repo.stories_paging.StoryCommentsPagingSource
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The class holds no state beyond its three collaborators. userAccessor.user is read again on
 * every call, so a sign-out between calls surfaces as NullUserIdException on the next remote call.
 */
class StoryRepository(private val localDataSource: StoriesLocalSource, private val remoteSource: StoriesRemoteSource, private val userAccessor: UserAccessor) {
    /**
     * Fetches the space's story list in a single unpaged request and maps it through toStoryItems.
     */
    suspend fun getStories(spaceId: String): List<Story> =
        remoteSource.getStories(GetStoriesRequestKey(spaceId), userAccessor.user?.userId ?: throw NullUserIdException()).toStoryItems()

    /**
     * The paged request key is built with 0 fixed as its second value and limit as its third. This
     * overload therefore always asks for the same starting slice and cannot reach later pages.
     */
    suspend fun getStories(spaceId: String, limit: Int): List<Story> =
        remoteSource.getPagedStories(GetPagedStoriesRequestKey(spaceId, 0, limit), userAccessor.user?.userId ?: throw NullUserIdException()).toStoryItems()

    /**
     * The comment type is sent as its value and the mentioned ids are wrapped in the comment data
     * DTO. The verse becomes a map, or null when absent, and the image key is passed through as
     * given. The user id argument is evaluated after the whole request key is built, and the
     * created comment returned by the server is mapped with toModel.
     */
    suspend fun createStoryComment(
        spaceId: String,
        storyId: String,
        content: String,
        type: StoryCommentType,
        mentionedUserIds: List<String>,
        imageUrlKey: String?,
        verse: StoryVerse?,
    ) = remoteSource.createStoryComment(
        CreateStoryCommentRequestKey(
            spaceId,
            storyId,
            CreateStoryCommentRequestBody(
                content,
                type.value,
                StoryCommentDataDto(mentionedUserIds = mentionedUserIds),
                imageUrlKey,
                verse?.toStoryVerseMap()
            )
        ), userAccessor.user?.userId ?: throw NullUserIdException()
    ).toModel()

    /**
     * Space and story ids are taken from the story itself. The remote result is returned unmapped.
     */
    suspend fun deleteStory(
        story: Story,
    ) = remoteSource.deleteStory(
        DeleteStoryRequestKey(story.spaceId, story.id), userAccessor.user?.userId ?: throw NullUserIdException()
    )

    /**
     * Same as deleteStory, but the three ids are given directly instead of being read from a
     * model.
     */
    suspend fun deleteStoryComment(
        spaceId: String,
        storyId: String,
        commentId: String
    ) = remoteSource.deleteStoryComment(
        DeleteStoryCommentRequestKey(spaceId, storyId, commentId), userAccessor.user?.userId ?: throw NullUserIdException()
    )

    /**
     * The verse comes from the local source, not the server. It is null until one is set and again
     * after clearCurrentBibleVerse.
     */
    fun getCurrentBibleVerse(): StoryVerse? = localDataSource.currentStoryVerse?.toStoryVerse()

    /**
     * A null stored verse maps to a null emission, so collectors see clears as well as sets.
     */
    fun getCurrentBibleVerseFlow(): Flow<StoryVerse?> =
        localDataSource.currentStoryVerseFlow.map { it?.toStoryVerse() }

    /**
     * Link counterpart of getCurrentBibleVerse: it reads the locally held link and maps it, giving
     * null when none is stored.
     */
    fun getCurrentStoryLink(): StoryLink? = localDataSource.currentStoryLink?.toStoryLink()

    /**
     * Emits null when the stored link is absent, so clearCurrentStoryLink is visible to
     * collectors.
     */
    fun getCurrentStoryLinkFlow(): Flow<StoryLink?> =
        localDataSource.currentStoryLinkFlow.map { it?.toStoryLink() }

    fun clearCurrentBibleVerse() {
        localDataSource.clearCurrentStoryVerse()
    }

    fun clearCurrentStoryLink() {
        localDataSource.clearCurrentStoryLink()
    }

    /**
     * Removes the saved position stored under this spaceId.
     */
    fun clearCurrentStoryPosition(spaceId: String) =
        localDataSource.clearCurrentStoryPosition(spaceId)

    /**
     * Returns the value read before any clearing, because also passes its receiver through. For
     * example, with 3 saved and clear true, the first call returns 3 and a later call returns
     * null. When nothing is saved, nothing is cleared.
     */
    fun getCurrentStoryPosition(spaceId: String, clear: Boolean): Int? =
        localDataSource.getCurrentStoryPosition(spaceId).also {
            if (it != null && clear) {
                clearCurrentStoryPosition(spaceId = spaceId)
            }
        }


    /**
     * filter and fetchAdditionalData are handed to every paging source the factory creates, so
     * they apply again after each invalidation.
     */
    fun getPagedStories(
        spaceId: String,
        fetchAdditionalData: ((List<Story>) -> Unit)? = null,
        filter: (Story) -> Boolean
    ): PagingDataFlowAndCommands<StoryWithExtras> {
        // Paging calls this lambda for each new generation. Calling invalidate on the factory
        // invalidates the sources it created, so the Pager asks for a fresh StoriesPagingSource
        // and reloads from the start.
        val invalidatingSourceFactory = InvalidatingPagingSourceFactory {
            StoriesPagingSource(
                userAccessor,
                spaceId = spaceId,
                storiesRemoteSource = remoteSource,
                fetchAdditionalData = fetchAdditionalData,
                filter = filter
            )
        }

        // The first load and every later load both ask for 50 stories. With placeholders off, the
        // list holds only items that were actually loaded. The returned invalidate is bound to
        // this factory, so it refreshes only this flow.
        return PagingDataFlowAndCommands(
            Pager(
                PagingConfig(
                    pageSize = 50,
                    enablePlaceholders = false,
                    initialLoadSize = 50
                ),
                pagingSourceFactory = invalidatingSourceFactory
            ).flow, invalidate = invalidatingSourceFactory::invalidate
        )
    }

    /**
     * A null pageSize falls back to 25 for both the initial and the later loads. For example,
     * pageSize 10 gives pages of 10, while null gives pages of 25.
     */
    fun getPagedStoryComments(
        spaceId: String,
        storyId: String,
        pageSize: Int? = null,
        fetchAdditionalData: ((List<StoryComment>) -> Unit)? = null
    ): PagingDataFlowAndCommands<StoryCommentItem> {
        // A new StoryCommentsPagingSource is made for each generation, and fetchAdditionalData is
        // passed to each one.
        val invalidatingSourceFactory = InvalidatingPagingSourceFactory {
            StoryCommentsPagingSource(
                userAccessor,
                spaceId = spaceId,
                storyId = storyId,
                storiesRemoteSource = remoteSource,
                fetchAdditionalData = fetchAdditionalData
            )
        }

        return PagingDataFlowAndCommands(
            Pager(
                PagingConfig(
                    pageSize = pageSize ?: 25,
                    enablePlaceholders = false,
                    initialLoadSize = pageSize ?: 25
                ),
                pagingSourceFactory = invalidatingSourceFactory
            ).flow, invalidate = invalidatingSourceFactory::invalidate
        )
    }

    /**
     * Fetches one story by space and story id and maps it with toStory.
     */
    suspend fun getStory(spaceId: String, storyId: String): Story =
        remoteSource.getStory(GetStoryRequestKey(spaceId, storyId), userAccessor.user?.userId ?: throw NullUserIdException()).toStory()

    /**
     * Loads a story's comments in one unpaged request, unlike getPagedStoryComments.
     */
    suspend fun getStoryComments(spaceId: String, storyId: String): List<StoryComment> =
        remoteSource.getStoryComments(
            GetStoryCommentsRequestKey(spaceId, storyId),
            userAccessor.user?.userId ?: throw NullUserIdException()
        )
            .toModel()

    /**
     * All requested ids go in one request body. This method does not check that the answer holds a
     * summary for every id, nor that the summaries come back in the requested order.
     */
    suspend fun getStoryCommentsSummaries(spaceId: String, storyIds: List<String>): List<StoryCommentsSummary> =
        remoteSource.getStoryCommentsSummaries(
            GetStoryCommentsSummariesRequestKey(
                spaceId,
                GetStoryCommentsSummariesRequestBody(storyIds)
            ),
            userAccessor.user?.userId ?: throw NullUserIdException()
        )
            .toModels()

    /**
     * The summary of one story, asked for through the same request as a list of summaries. A story
     * the answer leaves out gets the empty summary.
     */
    suspend fun getStoryCommentsSummary(spaceId: String, storyId: String): StoryCommentsSummary =
        getStoryCommentsSummaries(spaceId, listOf(storyId)).firstOrNull()
            ?: StoryCommentsSummary.createEmpty()

    suspend fun replySpaceAudioStory(createAudioStory: CreateAudioStory): AudioStory {
        // The user check runs before the upload check, so when both are missing
        // NullUserIdException is thrown, not RequiredDataException.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // A missing upload throws RequiredDataException naming the field before any network call
        // is made.
        val uploadedFileData = createAudioStory.uploadedFileData ?: throw RequiredDataException("uploadedFileData")
        // An audio story carries no text, so message is sent empty and fontSize as 0. The uploaded
        // file, verse, background and extras travel in the data payload.
        return remoteSource.createStory(
            CreateStoryRequestKey(
                createAudioStory.spaceId,
                CreateStoryRequestBody(
                    storyType = StoryType.AUDIO.id,
                    message = "",
                    fontSize = 0,
                    data = CreateStoryDataBody(
                        uploadPayload = uploadedFileData.uploadPayload.toFileUploadedPayloadDto(),
                        verse = createAudioStory.verse?.toStoryVerseMap(),
                        backgroundColor = createAudioStory.storyBackground?.colorHexValue,
                        backgroundImageKey = createAudioStory.storyBackground?.imageUrlKey,
                        mentionedUserIds = null,
                        meta = createAudioStory.storyExtras.toStoryDataMetaDtos()
                    ),
                    duration = createAudioStory.audioDuration
                )
            ),
            userId
        ).toAudioStory()
    }

    /**
     * Like the audio reply: the uploaded video travels in the data payload. No duration is known
     * for a recording, so 0 is sent.
     */
    suspend fun replySpaceVideoStory(createVideoStory: CreateVideoStory): VideoStory {
        // As in the audio reply, the user is checked first, then the upload.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // Nothing is sent when the upload is missing; RequiredDataException is thrown instead.
        val uploadedFileData = createVideoStory.uploadedFileData ?: throw RequiredDataException("uploadedFileData")
        // The video body sends verse and mentionedUserIds as null whatever the input holds. The
        // server's answer is mapped with toVideoStory.
        return remoteSource.createStory(
            CreateStoryRequestKey(
                createVideoStory.spaceId,
                CreateStoryRequestBody(
                    storyType = StoryType.VIDEO.id,
                    message = "",
                    fontSize = 0,
                    data = CreateStoryDataBody(
                        uploadPayload = uploadedFileData.uploadPayload.toFileUploadedPayloadDto(),
                        verse = null,
                        backgroundColor = createVideoStory.storyBackground?.colorHexValue,
                        backgroundImageKey = createVideoStory.storyBackground?.imageUrlKey,
                        mentionedUserIds = null,
                        meta = createVideoStory.storyExtras.toStoryDataMetaDtos()
                    ),
                    duration = 0
                )
            ),
            userId
        ).toVideoStory()
    }

    /**
     * A text story has no upload payload and always sends duration 0. Unlike the audio path,
     * the user id is read only after the request body is built, but still before the remote call.
     */
    suspend fun replySpaceTextStory(createTextStory: CreateTextStory): TextStory = remoteSource.createStory(
        CreateStoryRequestKey(
            createTextStory.spaceId,
            CreateStoryRequestBody(
                storyType = StoryType.TEXT.id,
                message = createTextStory.message,
                fontSize = createTextStory.fontSize,
                data = CreateStoryDataBody(
                    uploadPayload = null,
                    backgroundColor = createTextStory.storyBackground?.colorHexValue,
                    backgroundImageKey = createTextStory.storyBackground?.imageUrlKey,
                    verse = createTextStory.verse?.toStoryVerseMap(),
                    mentionedUserIds = createTextStory.mentionedUserIds,
                    meta = createTextStory.storyExtras.toStoryDataMetaDtos()
                ),
                duration = 0
            )
        ),
        userAccessor.user?.userId ?: throw NullUserIdException()
    ).toTextStory()

    /**
     * The key uses the story's own space and id, and the remote result is returned unmapped.
     */
    suspend fun reportStory(story: Story) =
        remoteSource.reportStory(
            ReportStoryRequestKey(story.spaceId, story.id),
            userAccessor.user?.userId ?: throw NullUserIdException()
        )

    /**
     * The key takes the space and story ids from story and only the id from storyComment. No other
     * field of the comment is read.
     */
    suspend fun reportStoryComment(story: Story, storyComment: StoryComment) =
        remoteSource.reportStoryComment(
            ReportStoryCommentRequestKey(story.spaceId, story.id, storyComment.id),
            userAccessor.user?.userId ?: throw NullUserIdException()
        )

    /**
     * The verse is stored as a DTO. getCurrentBibleVerse and getCurrentBibleVerseFlow map it back
     * to a model.
     */
    fun setCurrentBibleVerse(storyVerse: StoryVerse) {
        localDataSource.setCurrentStoryVerse(storyVerse.toStoryVerseDto())
    }

    /**
     * The link is stored as a DTO, which getCurrentStoryLink and its flow map back.
     */
    fun setCurrentStoryLink(storyLink: StoryLink) {
        localDataSource.setCurrentStoryLink(storyLink.toStoryLinkDto())
    }

    /**
     * Saves the position under spaceId so that getCurrentStoryPosition can read it back and
     * optionally clear it.
     */
    fun setCurrentStoryPosition(spaceId: String, position: Int) =
        localDataSource.setCurrentStoryPosition(spaceId, position)

    /**
     * Only the stories' ids are sent; every other field is ignored. An empty list still makes a
     * request, with an empty id list.
     */
    suspend fun setSeenStories(spaceId: String, stories: List<Story>) =
        remoteSource.setStoriesSeen(
            SetStorySeenRequestKey(
                spaceId,
                UpdateStoriesReadRequestBody(stories.map { it.id })
            ),
            userAccessor.user?.userId ?: throw NullUserIdException()
        )
}
