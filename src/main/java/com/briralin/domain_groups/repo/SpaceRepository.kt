/*
 * Turns domain requests about spaces, stories, reactions and activity summaries into calls on the
 * spaces data sources. Most methods first read the signed-in user's id from UserAccessor, throwing
 * NullUserIdException when there is none, then build a request key or body from domain models,
 * call SpacesRemoteSource and map the returned DTOs back to domain models with the mappers. Two
 * reads, the thumbnail library urls and the activity summary check, ask SpacesLocalSource first
 * and go to the remote source only on a cache miss, then store what they fetched. The paged
 * activity summary is handed to a Pager whose paging source is given the same user accessor and
 * both sources. Moshi is passed into the space mappers and is used directly to parse course
 * episode extras.
 */
package com.briralin.domain_groups.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data_groups.datasource.spaces.DeleteSpacesRequestKey
import com.briralin.data_groups.datasource.spaces.GetActivitySummaryRequestKey
import com.briralin.data_groups.datasource.spaces.GetAllSpacesRequestKey
import com.briralin.data_groups.datasource.spaces.GetDailyWorshipSpaceRequestKey
import com.briralin.data_groups.datasource.spaces.GetSharedItemCountRequestKey
import com.briralin.data_groups.datasource.spaces.GetSpaceRequestKey
import com.briralin.data_groups.datasource.spaces.GetSpaceThumbnailLibraryUrlsRequestKey
import com.briralin.data_groups.datasource.spaces.GetSpacesRequestKey
import com.briralin.data_groups.datasource.spaces.SpacesLocalSource
import com.briralin.data_groups.datasource.spaces.SpacesRemoteSource
import com.briralin.data_groups.datasource.spaces.UpdateActivitySummaryItemReadStatusRequestKey
import com.briralin.data_groups.service.groups.dto.AddCourseSpaceToGroupsRequestBody
import com.briralin.data_groups.service.groups.dto.BibleVerseSearchRequestDto
import com.briralin.data_groups.service.groups.dto.CourseEpisodeDto
import com.briralin.data_groups.service.groups.dto.CreateSpaceDataBody
import com.briralin.data_groups.service.groups.dto.CreateSpaceRequestBody
import com.briralin.data_groups.service.groups.dto.CreateStoryDataBody
import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody
import com.briralin.data_groups.service.groups.dto.GetReactionStatsContentRequestBody
import com.briralin.data_groups.service.groups.dto.GetReactionStatsContentRequestItem
import com.briralin.data_groups.service.groups.dto.GetReactionStatsContentRequestKey
import com.briralin.data_groups.service.groups.dto.LikeStoriesContentRequestBody
import com.briralin.data_groups.service.groups.dto.LikeStoriesContentRequestKey
import com.briralin.data_groups.service.groups.dto.ReportSharedItemRequestBody
import com.briralin.data_groups.service.groups.dto.StoryType
import com.briralin.data_groups.service.groups.dto.UpdateActivitySummaryItemReadStatusRequestBody
import com.briralin.domain.mapper.toFileUploadedPayloadDto
import com.briralin.domain.mapper.social.toModel as toLikedSocialContentItemModel
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.model.social.ReactionStats
import com.briralin.domain.utils.NullUserIdException
import com.briralin.domain.utils.RequiredDataException
import com.briralin.domain_groups.mapper.toImageLibraryUrls
import com.briralin.domain_groups.mapper.toModel
import com.briralin.domain_groups.mapper.toSpace
import com.briralin.domain_groups.mapper.toSpaceItems
import com.briralin.domain_groups.mapper.toStoryDataMetaDtos
import com.briralin.domain_groups.mapper.toStoryVerseMap
import com.briralin.domain_groups.mapper.toStoryVerses
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.model.space.SharedItemCount
import com.briralin.domain_groups.model.space.SpaceCourseEpisode
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.SpaceSummary
import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.CreateVideoStory
import com.briralin.domain_groups.model.story.GroupCourseType
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.repo.spaces_paging.PublicGroupsActivitySummaryPagingSource
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.mapStringStringToJson
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no mutable state of its own; any caching goes through spacesLocalSource, so callers can
 * hold one instance and call its methods in any order.
 */
class SpaceRepository(
    private val userAccessor: UserAccessor,
    private val spacesRemoteSource: SpacesRemoteSource,
    private val spacesLocalSource: SpacesLocalSource,
    private val languageService: LanguageService,
    private val moshi: Moshi,
) {
    /**
     * Add the space of the given course to each of the groups.
     */
    suspend fun addCourseSpaceToGroups(groupIds: List<String>, courseType: GroupCourseType) {
        // The id is read before any request is built, so with no signed-in user nothing is sent
        // and the caller gets NullUserIdException.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // One request covers all the groups: the course is sent as its key string in the body, and
        // the member id goes beside the body, not inside it.
        spacesRemoteSource.addCourseSpaceToGroups(
            requestBody = AddCourseSpaceToGroupsRequestBody(
                groupIds = groupIds,
                courseType = courseType.key
            ),
            memberId = userId
        )
    }

    /**
     * The course episodes a course story carries as "courseEpisode" extras, in their order. An
     * extra whose json does not parse is left out.
     */
    fun getSpaceCourseEpisodes(story: Story): List<SpaceCourseEpisode> {
        // One adapter is built per call and reused for every matching extra.
        val adapter = moshi.adapter(CourseEpisodeDto::class.java)
        // Each matching extra's json value is turned into a json string with mapStringStringToJson
        // and then parsed. runCatching with getOrNull drops extras that throw, and mapNotNull
        // drops those for which fromJson returns null. For example, three courseEpisode extras
        // with one malformed give a list of two in their original order. A story with no such
        // extras gives an empty list.
        return story.storyExtras
            .filter { it.type == STORY_EXTRA_TYPE_COURSE_EPISODE }
            .mapNotNull { extra ->
                runCatching { adapter.fromJson(moshi.mapStringStringToJson(extra.json)) }.getOrNull()
            }
            .map { SpaceCourseEpisode(title = it.title, author = it.author, episodeId = it.episodeId) }
    }

    /**
     * Create a new space with the audio meta.
     */
    suspend fun createSpaceWithAudioStory(
        spaceName: String,
        thumbnailKey: String,
        groupId: String,
        createAudioStory: CreateAudioStory,
    ): Space {
        // Read first, like every creating call, so a missing user stops the request before the
        // upload data is even checked.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // Unlike the text variant, an audio story needs uploaded file data; when it is absent,
        // RequiredDataException names the field and no request is made.
        val uploadedFileData =
            createAudioStory.uploadedFileData ?: throw RequiredDataException("uploadedFileData")
        val verse = createAudioStory.verse
        val storyBackground = createAudioStory.storyBackground
        val audioDuration = createAudioStory.audioDuration
        // The space and its first story are created in one request. This story is sent with the
        // audio type, an empty message and font size 0. Verse and background are optional and go
        // as null when absent, and the story duration is taken from the audio model.
        val response = spacesRemoteSource.createSpace(
            requestBody = CreateSpaceRequestBody(
                groupId = groupId,
                name = spaceName,
                data = CreateSpaceDataBody(
                    thumbnailKey = thumbnailKey
                ),
                story = CreateStoryRequestBody(
                    storyType = StoryType.AUDIO.id,
                    message = "",
                    fontSize = 0,
                    data = CreateStoryDataBody(
                        uploadPayload = uploadedFileData.uploadPayload.toFileUploadedPayloadDto(),
                        verse = verse?.toStoryVerseMap(),
                        backgroundColor = storyBackground?.colorHexValue,
                        backgroundImageKey = storyBackground?.imageUrlKey,
                        mentionedUserIds = null,
                        meta = createAudioStory.storyExtras.toStoryDataMetaDtos()
                    ),
                    duration = audioDuration,
                ),
            ),
            memberId = userId
        )
        // The space mapper needs moshi, so the repository's instance is passed along with the
        // response.
        return response.toSpace(moshi = moshi)
    }

    /**
     * Create a new space with the video meta.
     */
    suspend fun createSpaceWithVideoStory(
        spaceName: String,
        thumbnailKey: String,
        groupId: String,
        createVideoStory: CreateVideoStory,
    ): Space {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // As for audio, a video story cannot be created without the uploaded file.
        val uploadedFileData =
            createVideoStory.uploadedFileData ?: throw RequiredDataException("uploadedFileData")
        val storyBackground = createVideoStory.storyBackground
        // The request has the same shape as the audio one, but the verse is always null and the
        // duration is always 0, so a video story made here never carries a verse or a length.
        val response = spacesRemoteSource.createSpace(
            requestBody = CreateSpaceRequestBody(
                groupId = groupId,
                name = spaceName,
                data = CreateSpaceDataBody(
                    thumbnailKey = thumbnailKey
                ),
                story = CreateStoryRequestBody(
                    storyType = StoryType.VIDEO.id,
                    message = "",
                    fontSize = 0,
                    data = CreateStoryDataBody(
                        uploadPayload = uploadedFileData.uploadPayload.toFileUploadedPayloadDto(),
                        verse = null,
                        backgroundColor = storyBackground?.colorHexValue,
                        backgroundImageKey = storyBackground?.imageUrlKey,
                        mentionedUserIds = null,
                        meta = createVideoStory.storyExtras.toStoryDataMetaDtos()
                    ),
                    duration = 0,
                ),
            ),
            memberId = userId
        )
        return response.toSpace(moshi = moshi)
    }

    /**
     * Create a new space with the text meta.
     */
    suspend fun createSpaceWithTextStory(
        spaceName: String,
        thumbnailKey: String,
        groupId: String,
        createTextStory: CreateTextStory,
    ): Space {
        // No uploaded file is needed for a text story, so the only precondition is a signed-in
        // user.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        val verse = createTextStory.verse
        val storyBackground = createTextStory.storyBackground
        // Here uploadPayload is null, and the message, font size and mentioned user ids come from
        // the text model. This is the only create variant that sends mentions; the other two pass
        // null.
        val response = spacesRemoteSource.createSpace(
            requestBody = CreateSpaceRequestBody(
                groupId = groupId,
                name = spaceName,
                data = CreateSpaceDataBody(
                    thumbnailKey = thumbnailKey
                ),
                story = CreateStoryRequestBody(
                    storyType = StoryType.TEXT.id,
                    message = createTextStory.message,
                    fontSize = createTextStory.fontSize,
                    data = CreateStoryDataBody(
                        uploadPayload = null,
                        verse = verse?.toStoryVerseMap(),
                        backgroundColor = storyBackground?.colorHexValue,
                        backgroundImageKey = storyBackground?.imageUrlKey,
                        mentionedUserIds = createTextStory.mentionedUserIds,
                        meta = createTextStory.storyExtras.toStoryDataMetaDtos()
                    ),
                    duration = 0,
                ),
            ),
            memberId = userId
        )
        return response.toSpace(moshi = moshi)
    }

    /**
     * Delete the space.
     */
    suspend fun deleteSpace(spaceId: String) {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // Nothing is returned and no local cache entry is touched, so cached lists such as the
        // activity summary are not changed by a delete.
        spacesRemoteSource.deleteSpace(requestKey = DeleteSpacesRequestKey(spaceId = spaceId), memberId = userId)
    }

    /**
     * Get all spaces
     */
    suspend fun getAllSpaces(): List<Space> {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // GetAllSpacesRequestKey is passed as an object and not constructed, because this request
        // carries no parameters of its own.
        return spacesRemoteSource.getAllSpaces(
            requestKey = GetAllSpacesRequestKey,
            memberId = userId
        ).toSpaceItems(moshi = moshi)
    }

    /**
     * Get the daily worship space summary for the specified [groupId] and [dailyWorshipDate].
     */
    suspend fun getDailyWorshipSpaceSummary(
        groupId: String,
        dailyWorshipDate: String,
        spaceType: String,
        lang: String
    ): SpaceSummary? {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        val response = spacesRemoteSource.getDailyWorshipSpaceSummaries(
            requestKey = GetDailyWorshipSpaceRequestKey(
                spaceType = spaceType,
                groupId = groupId,
                dailyWorshipDate = dailyWorshipDate,
            ),
            memberId = userId
        )
        // Prefers the summary in the requested language, else falls back to the first one
        // returned. For example, summaries in "en" and "es" with lang "fr" yield the "en" one, and
        // an empty response yields null.
        val spaceSummaryDto = response.firstOrNull { it.lang == lang } ?: response.firstOrNull()
        return spaceSummaryDto?.toModel()
    }

    /**
     * Paged flow of the public groups activity summary items.
     */
    fun getPublicGroupsActivitySummaryItems(): Flow<PagingData<PublicGroupsActivitySummaryItem>> {
        // Pages hold 25 items with no placeholders, and the first load is also 25 instead of the
        // Paging default of three page sizes. The factory builds a new paging source each time it
        // is called, since a PagingSource cannot be reused once it has been invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 25,
                enablePlaceholders = false,
                initialLoadSize = 25,
            ),
            pagingSourceFactory = {
                PublicGroupsActivitySummaryPagingSource(
                    userAccessor = userAccessor,
                    spacesLocalSource = spacesLocalSource,
                    spacesRemoteSource = spacesRemoteSource,
                )
            }
        ).flow
    }

    /**
     * Get the social content like stats.
     */
    suspend fun getReactionStats(
        spaceId: String,
        contentIds: List<String>,
        type: String,
    ): ReactionStats {
        // Builds one request item per content id, all with the same type; an empty id list sends
        // an empty item list.
        val requestBodyItems = contentIds.map { contentId ->
            GetReactionStatsContentRequestItem(
                itemId = contentId,
                itemType = type
            )
        }
        // No member id is read or sent for reaction stats, so this call works without a signed-in
        // user at the repository level.
        val response = spacesRemoteSource.getReactionStats(
            requestKey = GetReactionStatsContentRequestKey(
                spaceId = spaceId,
                requestBody = GetReactionStatsContentRequestBody(
                    requestItems = requestBodyItems,
                )
            )
        )
        // The response is mapped with the social module's toModel, imported under an alias;
        // likeContent uses the same alias.
        return response.toLikedSocialContentItemModel()
    }

    /**
     * Get the social content shared count.
     */
    suspend fun getSharedItemCount(
        itemId: String,
        itemType: String,
    ): SharedItemCount {
        // Like getReactionStats, this sends only the item id and type, with no member id.
        val sharedItemCountDto = spacesRemoteSource.getSharedItemCount(
            requestKey = GetSharedItemCountRequestKey(
                itemId = itemId,
                itemType = itemType,
            )
        )

        return sharedItemCountDto.toModel()
    }

    /**
     * Get the space by id.
     */
    suspend fun getSpace(spaceId: String): Space {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        return spacesRemoteSource.getSpace(
            requestKey = GetSpaceRequestKey(spaceId = spaceId),
            memberId = userId
        ).toSpace(moshi = moshi)
    }

    /**
     * Get the space thumbnail library image urls.
     */
    suspend fun getSpaceThumbnailLibraryUrls(groupId: String): List<ImageLibraryUrl> {
        // The user id is required up front, even when the cache can answer without a network call.
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        val requestKey = GetSpaceThumbnailLibraryUrlsRequestKey(groupId = groupId)
        val lastCachedList =
            spacesLocalSource.getSpaceThumbnailLibraryUrls(requestKey = requestKey)
        // Cache first: a non-null cached list, even an empty one, is returned without a network
        // call. Only a null cache leads to the remote fetch.
        return if (lastCachedList != null) {
            lastCachedList.toImageLibraryUrls()
        } else {
            val itemDtoList = spacesRemoteSource.getSpaceThumbnailLibraryUrls(
                requestKey = requestKey,
                memberId = userId
            )
            // The remote result is cached as it is, empty or not, before mapping, so a later call
            // for the same group is answered from the cache. hasPublicGroupsActivitySummary, by
            // contrast, caches only non-empty results.
            spacesLocalSource.cacheSpaceThumbnailLibraryUrls(
                requestKey = requestKey, urls = itemDtoList
            )
            itemDtoList.toImageLibraryUrls()
        }
    }

    /**
     * Get the spaces of the group.
     */
    suspend fun getSpaces(groupId: String): List<Space> {
        // The language is only sent for the daily worship group.
        val currentLang = languageService.getCurrentLanguage().takeIf {
            groupId == "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf"
        }
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // For any other group currentLang is null, so the key carries no language and the result
        // below is used unfiltered.
        val spaceDtoList = spacesRemoteSource.getSpaces(
            requestKey = GetSpacesRequestKey(
                groupId = groupId,
                lang = currentLang
            ),
            memberId = userId,
        ).let {
            /**
             * Filter the spaces for the selected language on daily worship group only.
             */
            if (groupId == "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf") {
                // Keeps spaces that have no language or the current one. With currentLang "en",
                // spaces tagged "en" or with a null lang stay, and one tagged "de" is dropped.
                it.filter { spaceDto ->
                    if (spaceDto.lang != null && spaceDto.lang != currentLang) {
                        return@filter false
                    }
                    return@filter true
                }
            } else {
                it
            }
        }

        return spaceDtoList.toSpaceItems(moshi = moshi)
    }

    /**
     * Whether there is any activity summary, using the cached list first and caching a non-empty remote result.
     */
    suspend fun hasPublicGroupsActivitySummary(): Boolean {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // Only the first page, page 0 with 25 items, is looked at. Any item there means there is a
        // summary.
        val request = GetActivitySummaryRequestKey(
            page = 0, pageSize = 25
        )
        val lastCachedList =
            spacesLocalSource.getActivitySummary(request)
        // A cached list answers without a network call, and a cached empty list gives false.
        return if (lastCachedList != null) {
            lastCachedList.isNotEmpty()
        } else {
            val items =
                spacesRemoteSource.getActivitySummary(requestKey = request, memberId = userId)

            // An empty remote result is not cached, so the next call asks the server again. A
            // non-empty one is stored, and later calls then return true from the cache.
            if (items.isNotEmpty()) {
                spacesLocalSource.cacheActivitySummary(request, items)
            }
            items.isNotEmpty()
        }
    }

    /**
     * Like the social content item on space.
     */
    suspend fun likeContent(
        spaceId: String,
        reactionType: String,
        reactionTargetId: String,
        reactionTargetType: String,
    ): LikedSocialContentItemResult {
        // Sends the reaction type and its target in the body under the space id; no member id is
        // read, so there is no user check here.
        val response = spacesRemoteSource.likeContent(
            requestKey = LikeStoriesContentRequestKey(
                spaceId = spaceId,
                requestBody = LikeStoriesContentRequestBody(
                    reactionType = reactionType,
                    reactionTargetId = reactionTargetId,
                    reactionTargetType = reactionTargetType,
                )
            )
        )

        return response.toLikedSocialContentItemModel()
    }

    /**
     * Reports a Shared Item.
     */
    suspend fun reportSharedItem(
        itemId: String,
        itemType: String,
    ): SharedItemCount {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // Reporting returns the item's shared count model, mapped from the response the same way
        // getSharedItemCount maps its result.
        val response = spacesRemoteSource.reportSharedItem(
            requestBody = ReportSharedItemRequestBody(
                itemId = itemId,
                itemType = itemType,
            ),
            memberId = userId,
        )

        return response.toModel()
    }

    /**
     * Search for the bible verse.
     */
    suspend fun searchBibleVerse(
        searchQuery: String,
    ): List<StoryVerse> {
        // The search is not tied to a user, so it needs no signed-in user. The matching verses are
        // mapped into story verses.
        return spacesRemoteSource.searchBibleVerse(
            request = BibleVerseSearchRequestDto(
                searchQuery = searchQuery
            )
        ).toStoryVerses()
    }

    /**
     * Mark the activity summary item as read.
     */
    suspend fun updateActivitySummaryItemReadStatus(activitySummaryItem: PublicGroupsActivitySummaryItem) {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        // The member id travels inside the request key here, while most other calls pass it beside
        // the key or body. The one item's id is wrapped in a one-element list of activity feed
        // ids.
        spacesRemoteSource.updateActivitySummaryItemReadStatus(
            requestKey = UpdateActivitySummaryItemReadStatusRequestKey(
                memberId = userId,
                requestBody = UpdateActivitySummaryItemReadStatusRequestBody(
                    activityFeedIds = listOf(
                        activitySummaryItem.id
                    ),
                )
            )
        )
    }

    /**
     * Both space type constants are public, while TAG and the course episode extra type stay
     * private; getSpaceCourseEpisodes filters story extras on the latter.
     */
    companion object {
        private const val TAG = "SpaceRepository"
        const val SPACE_TYPE_DAILY_WORSHIP_COMMENT = "DailyWorshipDiscussionSpace"
        const val SPACE_TYPE_PRAYER_REQUESTS_COMMENT = "PrayerRequestsSpace"
        private const val STORY_EXTRA_TYPE_COURSE_EPISODE = "courseEpisode"
    }
}
