/*
 * Wraps the spaces service in suspend calls that each run their work inside
 * withContextAndException with Dispatchers.IO. The calls reach the network in three ways: one
 * calls spaceService directly, some build a request-lambda object and invoke it or hand off to a
 * request helper, and the rest pass a key and a request block to one of the RequestJoiner fields.
 * Each joiner is typed by its input and result and is held once per instance, so every call on the
 * same SpacesRemoteSource that uses a given joiner reaches the same RequestJoiner. The calls that
 * use a joiner here take no memberId, so the key is the only thing they carry.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.social.dto.SocialContentItemReactionListDto
import com.briralin.data.service.social.dto.SocialContentItemToggledOnDto
import com.briralin.data_groups.service.groups.SpacesService
import com.briralin.data_groups.service.groups.dto.AddCourseSpaceToGroupsRequestBody
import com.briralin.data_groups.service.groups.dto.BibleSearchResultsDto
import com.briralin.data_groups.service.groups.dto.BibleVerseSearchRequestDto
import com.briralin.data_groups.service.groups.dto.CreateSpaceRequestBody
import com.briralin.data_groups.service.groups.dto.GetReactionStatsContentRequestKey
import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto
import com.briralin.data_groups.service.groups.dto.LikeStoriesContentRequestKey
import com.briralin.data_groups.service.groups.dto.ReportSharedItemRequestBody
import com.briralin.data_groups.service.groups.dto.SharedItemCountDto
import com.briralin.data_groups.service.groups.dto.SpaceDto
import com.briralin.data_groups.service.groups.dto.SpaceSummaryDto
import com.briralin.data_groups.service.groups.dto.SpaceThumbnailLibraryUrlDto
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

/**
 * Both dependencies come from the caller. spaceService and the joiners are internal, so other code
 * in this module can use them, while withContextAndException stays private to this class.
 */
class SpacesRemoteSource(
    internal val spaceService: SpacesService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * Each joiner is built lazily, only when it is first read. Kotlin's default lazy is
     * synchronized, so concurrent first readers still share a single instance.
     */
    internal val bibleVerseSearchRequestJoiner: RequestJoiner<BibleVerseSearchRequestDto, BibleSearchResultsDto> by lazy {
        RequestJoiner()
    }

    /**
     * The input type is the whole create body, not a separate key type.
     */
    internal val createSpaceJoiner: RequestJoiner<CreateSpaceRequestBody, SpaceDto> by lazy {
        RequestJoiner()
    }

    /**
     * The Unit result means a delete yields no value to callers, only completion.
     */
    internal val deleteSpaceJoiner: RequestJoiner<DeleteSpacesRequestKey, Unit> by lazy {
        RequestJoiner()
    }

    /**
     * The result is the list of activity summary items for one key.
     */
    internal val getActivitySummaryJoiner: RequestJoiner<GetActivitySummaryRequestKey, List<GroupsActivitySummaryItemDto>> by lazy {
        RequestJoiner()
    }

    internal val getAllSpacesJoiner: RequestJoiner<GetAllSpacesRequestKey, List<SpaceDto>> by lazy {
        RequestJoiner()
    }

    internal val getDailyWorshipSpaceJoiner: RequestJoiner<GetDailyWorshipSpaceRequestKey, List<SpaceSummaryDto>> by lazy {
        RequestJoiner()
    }

    internal val getReactionStatsRequestJoiner: RequestJoiner<GetReactionStatsContentRequestKey, SocialContentItemReactionListDto> by lazy {
        RequestJoiner()
    }

    /**
     * getSharedItemCount uses this joiner, and reportSharedItemJoiner below has the same
     * SharedItemCountDto result type.
     */
    internal val getSharedItemCountJoiner: RequestJoiner<GetSharedItemCountRequestKey, SharedItemCountDto> by lazy {
        RequestJoiner()
    }

    internal val getSpaceJoiner: RequestJoiner<GetSpaceRequestKey, SpaceDto> by lazy {
        RequestJoiner()
    }

    internal val getSpaceThumbnailLibraryUrlsJoiner: RequestJoiner<GetSpaceThumbnailLibraryUrlsRequestKey, List<SpaceThumbnailLibraryUrlDto>> by lazy {
        RequestJoiner()
    }

    internal val getSpacesJoiner: RequestJoiner<GetSpacesRequestKey, List<SpaceDto>> by lazy {
        RequestJoiner()
    }

    internal val likeSpacesContentRequestJoiner: RequestJoiner<LikeStoriesContentRequestKey, SocialContentItemToggledOnDto> by lazy {
        RequestJoiner()
    }

    /**
     * Its input is the report body itself, with the same SharedItemCountDto result as the shared
     * item count joiner.
     */
    internal val reportSharedItemJoiner: RequestJoiner<ReportSharedItemRequestBody, SharedItemCountDto> by lazy {
        RequestJoiner()
    }

    /**
     * Like deleteSpaceJoiner, the Unit result carries only completion.
     */
    internal val updateActivitySummaryItemReadStatusJoiner: RequestJoiner<UpdateActivitySummaryItemReadStatusRequestKey, Unit> by lazy {
        RequestJoiner()
    }

    /**
     * This is the only call here that goes straight to spaceService, with no joiner or request
     * helper in between.
     */
    suspend fun addCourseSpaceToGroups(
        requestBody: AddCourseSpaceToGroupsRequestBody,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        spaceService.addCourseSpaceToGroups(requestBody, memberId)
    }

    /**
     * It builds a CreateSpaceRequestLambda from the block's receiver, the body and memberId, and
     * the trailing () invokes it at once.
     */
    suspend fun createSpace(
        requestBody: CreateSpaceRequestBody,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        CreateSpaceRequestLambda(this, requestBody, memberId)()
    }

    /**
     * As with createSpace, the lambda object is built and invoked in one expression, so its result
     * is this call's result.
     */
    suspend fun deleteSpace(
        requestKey: DeleteSpacesRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        DeleteSpaceRequestLambda(this, requestKey, memberId)()
    }

    suspend fun getActivitySummary(
        requestKey: GetActivitySummaryRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        // The joiner input is the key alone. memberId does not reach the joiner.
        ActivitySummaryRequestLambda(this, requestKey, memberId)()
    }

    suspend fun getAllSpaces(
        requestKey: GetAllSpacesRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        // memberId comes from the caller and is not part of the joiner input.
        AllSpacesRequestLambda(this, requestKey, memberId)()
    }

    /**
     * Both the key and memberId are handed to dailyWorshipSpaceSummariesRequest, and its result is
     * returned unchanged.
     */
    suspend fun getDailyWorshipSpaceSummaries(
        requestKey: GetDailyWorshipSpaceRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        dailyWorshipSpaceSummariesRequest(requestKey, memberId)
    }

    /**
     * The key serves twice: as the joiner input and as the only argument to reactionStatsRequest.
     */
    suspend fun getReactionStats(
        requestKey: GetReactionStatsContentRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        // The block is the work the joiner runs for this key, and its
        // SocialContentItemReactionListDto is what this call returns.
        getReactionStatsRequestJoiner.doRequest(requestKey) {
            reactionStatsRequest(requestKey)
        }
    }

    suspend fun getSharedItemCount(
        requestKey: GetSharedItemCountRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getSharedItemCountJoiner.doRequest(requestKey) {
            // The item id and type go to the service, with no memberId.
            sharedItemCountRequest(requestKey)
        }
    }

    /**
     * Unlike getSharedItemCount, this passes memberId along with the key to spaceRequest.
     */
    suspend fun getSpace(
        requestKey: GetSpaceRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        spaceRequest(requestKey, memberId)
    }

    /**
     * It delegates to spaceThumbnailLibraryUrlsRequest with the key and memberId.
     */
    suspend fun getSpaceThumbnailLibraryUrls(
        requestKey: GetSpaceThumbnailLibraryUrlsRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        spaceThumbnailLibraryUrlsRequest(requestKey, memberId)
    }

    /**
     * It delegates to spacesRequest with the key and memberId.
     */
    suspend fun getSpaces(
        requestKey: GetSpacesRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        spacesRequest(requestKey, memberId)
    }

    suspend fun likeContent(
        requestKey: LikeStoriesContentRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        likeSpacesContentRequestJoiner.doRequest(requestKey) {
            // Both the space id and the body come from the key, so the same content with a
            // different body makes a different joiner input.
            likeContentRequest(this, requestKey)
        }
    }

    /**
     * The body and memberId go together to reportSharedItemJoined, which receives the block's
     * receiver as well.
     */
    suspend fun reportSharedItem(
        requestBody: ReportSharedItemRequestBody,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        reportSharedItemJoined(this, requestBody, memberId)
    }

    suspend fun searchBibleVerse(
        request: BibleVerseSearchRequestDto
    ) = withContextAndException(Dispatchers.IO) {
        // The search DTO itself is the joiner input and the request body.
        bibleVerseSearchRequestJoiner.doRequest(request) {
            // The block's receiver is passed on to the request helper, in the same way as in
            // likeContent.
            searchBibleVerseRequest(this, request)
        }
    }

    suspend fun updateActivitySummaryItemReadStatus(
        requestKey: UpdateActivitySummaryItemReadStatusRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        // The key is both the joiner input and the only argument that shapes the request, and the
        // Unit result matches the joiner's type.
        updateActivitySummaryItemReadStatusJoiner.doRequest(requestKey) {
            // The body and the memberId header both come from the key.
            updateActivitySummaryItemReadStatusRequest(this, requestKey)
        }
    }
}
