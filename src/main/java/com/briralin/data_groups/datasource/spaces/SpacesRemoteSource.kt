package com.briralin.data_groups.datasource.spaces

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.social.dto.SocialContentItemReactionListDto
import com.briralin.data.service.social.dto.SocialContentItemToggledOnDto
import com.briralin.data_groups.service.groups.SpacesService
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
 * Remote calls for spaces go through here. Each operation has its own RequestJoiner typed by its
 * own key and result, so requests from different operations never share a joiner.
 */
internal class SpacesRemoteSource(
    internal val spaceService: SpacesService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * Kotlin's default lazy is synchronized, so each joiner is built once, on first use, even when
     * callers race on a first request.
     */
    private val bibleVerseSearchRequestJoiner: RequestJoiner<BibleVerseSearchRequestDto, BibleSearchResultsDto> by lazy {
        RequestJoiner()
    }

    internal val createSpaceJoiner: RequestJoiner<CreateSpaceRequestBody, SpaceDto> by lazy {
        RequestJoiner()
    }

    internal val deleteSpaceJoiner: RequestJoiner<DeleteSpacesRequestKey, Unit> by lazy {
        RequestJoiner()
    }

    internal val getActivitySummaryJoiner: RequestJoiner<GetActivitySummaryRequestKey, List<GroupsActivitySummaryItemDto>> by lazy {
        RequestJoiner()
    }

    internal val getAllSpacesJoiner: RequestJoiner<GetAllSpacesRequestKey, List<SpaceDto>> by lazy {
        RequestJoiner()
    }

    internal val getDailyWorshipSpaceJoiner: RequestJoiner<GetDailyWorshipSpaceRequestKey, List<SpaceSummaryDto>> by lazy {
        RequestJoiner()
    }

    private val getReactionStatsRequestJoiner: RequestJoiner<GetReactionStatsContentRequestKey, SocialContentItemReactionListDto> by lazy {
        RequestJoiner()
    }

    private val getSharedItemCountJoiner: RequestJoiner<GetSharedItemCountRequestKey, SharedItemCountDto> by lazy {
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

    private val likeSpacesContentRequestJoiner: RequestJoiner<LikeStoriesContentRequestKey, SocialContentItemToggledOnDto> by lazy {
        RequestJoiner()
    }

    internal val reportSharedItemJoiner: RequestJoiner<ReportSharedItemRequestBody, SharedItemCountDto> by lazy {
        RequestJoiner()
    }

    private val updateActivitySummaryItemReadStatusJoiner: RequestJoiner<UpdateActivitySummaryItemReadStatusRequestKey, Unit> by lazy {
        RequestJoiner()
    }

    suspend fun createSpace(
        requestBody: CreateSpaceRequestBody,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        // The whole request body is the joiner input, while memberId is passed to the service
        // separately and is not part of that input.
        createSpaceJoiner.doRequest(requestBody) {
            spaceService.createSpace(
                definitions = requestBody.definitions,
                memberId = memberId,
                spaceName = requestBody.spaceName,
                headerImageFileName = requestBody.headerImageFileName
            )
        }
    }

    suspend fun deleteSpace(
        requestKey: DeleteSpacesRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        deleteSpaceJoiner.doRequest(requestKey) {
            spaceService.deleteSpace(
                spaceIds = requestKey.ids,
                memberId = memberId
            )
        }
    }

    suspend fun getActivitySummary(
        requestKey: GetActivitySummaryRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        // The joiner input is requestKey alone. memberId does not reach the joiner, and the
        // service call reads nothing from the key.
        getActivitySummaryJoiner.doRequest(
            input = requestKey,
        ) {
            spaceService.getActivitySummary(
                memberId = memberId
            )
        }
    }

    suspend fun getAllSpaces(
        requestKey: GetAllSpacesRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        getAllSpacesJoiner.doRequest(
            input = requestKey,
        ) {
            // Only spaceTypes is read from the key. memberId comes from the caller and is not part
            // of the joiner input.
            spaceService.getAllSpaces(
                memberId = memberId,
                spaceTypes = requestKey.spaceTypes
            )
        }
    }

    suspend fun getDailyWorshipSpaceSummaries(
        requestKey: GetDailyWorshipSpaceRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        getDailyWorshipSpaceJoiner.doRequest(
            input = requestKey
        ) {
            // As with the activity summary, the key is only the joiner input and memberId alone
            // reaches the service.
            spaceService.getDailyWorshipSpaceSummaries(memberId = memberId)
        }
    }

    suspend fun getReactionStats(
        requestKey: GetReactionStatsContentRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getReactionStatsRequestJoiner.doRequest(
            input = requestKey
        ) {
            spaceService.getReactionStats(
                contentIds = requestKey.contentIds
            )
        }
    }

    suspend fun getSharedItemCount(
        requestKey: GetSharedItemCountRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getSharedItemCountJoiner.doRequest(
            input = requestKey
        ) {
            // The reference IDs go to the service positionally, with no memberId.
            spaceService.getSharedItemCount(requestKey.sharedItemReferenceIDs)
        }
    }

    suspend fun getSpace(
        requestKey: GetSpaceRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        getSpaceJoiner.doRequest(
            input = requestKey
        ) {
            // spaceId from the key and the caller's memberId both reach the service, but only the
            // key is the joiner input.
            spaceService.getSpace(
                spaceId = requestKey.spaceId,
                memberId = memberId
            )
        }
    }

    suspend fun getSpaceThumbnailLibraryUrls(
        requestKey: GetSpaceThumbnailLibraryUrlsRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        getSpaceThumbnailLibraryUrlsJoiner.doRequest(
            input = requestKey
        ) {
            spaceService.getSpaceThumbnailLibraryUrlDtos(
                imageFileUrls = requestKey.imageFileUrls,
                memberId = memberId
            )
        }
    }

    suspend fun getSpaces(
        requestKey: GetSpacesRequestKey,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        // No field of requestKey reaches the service. It serves only as the joiner input.
        getSpacesJoiner.doRequest(
            input = requestKey
        ) {
            // The thumbnail width is always ThumbnailsWidth.Card here, whatever the key holds.
            spaceService.getSpaces(
                memberId = memberId,
                thumbnailsWidth = ThumbnailsWidth.Card.value
            )
        }
    }

    suspend fun likeContent(
        requestKey: LikeStoriesContentRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        likeSpacesContentRequestJoiner.doRequest(
            input = requestKey
        ) {
            // Both the content id and the toggled state come from the key, so the same content
            // with a different toggledOnDto makes a different joiner input.
            spaceService.likeContent(
                contentId = requestKey.contentId,
                toggledOnDto = requestKey.toggledOnDto
            )
        }
    }

    suspend fun reportSharedItem(
        requestBody: ReportSharedItemRequestBody,
        memberId: String
    ) = withContextAndException(Dispatchers.IO) {
        reportSharedItemJoiner.doRequest(
            input = requestBody
        ) {
            spaceService.reportSharedItem(
                itemReference = requestBody.itemReference,
                memberId = memberId
            )
        }
    }

    suspend fun searchBibleVerse(
        request: BibleVerseSearchRequestDto
    ) = withContextAndException(Dispatchers.IO) {
        // The search DTO itself is the joiner input, and its query and limit are passed
        // positionally.
        bibleVerseSearchRequestJoiner.doRequest(
            input = request
        ) {
            spaceService.searchBibleVerse(request.query, request.limit)
        }
    }

    suspend fun updateActivitySummaryItemReadStatus(
        requestKey: UpdateActivitySummaryItemReadStatusRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        updateActivitySummaryItemReadStatusJoiner.doRequest(
            input = requestKey
        ) {
            // Only entectedID from the key reaches the service. The call needs no memberId.
            spaceService.updateActivitySummaryItemReadStatus(
                entectedID = requestKey.entectedID
            )
        }
    }
}
