/*
 * Loads a story's comments page by page for Paging, keyed by an integer offset into the comment
 * list. Each load reads the current user, fetches one page from the remote source, hands the raw
 * comments to the optional callback, then maps them into display items through a use case pulled
 * from Koin.
 */
package com.briralin.domain_groups.repo.stories_paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data_groups.datasource.stories.GetPagedStoryCommentsRequestKey
import com.briralin.data_groups.datasource.stories.StoriesRemoteSource
import com.briralin.domain.utils.NullUserIdException
import com.briralin.domain_groups.mapper.toModel
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.usecase.space.MapStoryCommentToStoryCommentWithExtras
import com.briralin.util.accessor.UserAccessor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StoryCommentsPagingSource(
    private val userAccessor: UserAccessor,
    private val spaceId: String,
    private val storyId: String,
    private val storiesRemoteSource: StoriesRemoteSource,
    private val fetchAdditionalData: ((List<StoryComment>) -> Unit)?
) : PagingSource<Int, StoryCommentItem>(), KoinComponent {

    private fun getMapStoryCommentToStoryCommentWithExtras(): MapStoryCommentToStoryCommentWithExtras =
        get()

    /**
     * Re-centers a refresh near the anchor: a page with prevKey 0 and pageSize 25 yields 25; with
     * no prevKey, nextKey 50 yields 25.
     */
    override fun getRefreshKey(state: PagingState<Int, StoryCommentItem>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoryCommentItem> {
        val offset = params.key ?: INITIAL_OFFSET
        val mapStoryCommentToStoryCommentWithExtras =
            getMapStoryCommentToStoryCommentWithExtras()
        return try {
            val request = GetPagedStoryCommentsRequestKey(
                spaceId = spaceId,
                storyId = storyId,
                offset = offset,
                pageSize = params.loadSize
            )
            // With no signed-in user no request is sent; the exception becomes a LoadResult.Error
            // below.
            val currentUserId = userAccessor.user?.userId ?: throw NullUserIdException()
            val currentComments =
                storiesRemoteSource.getPagedStoryComments(request, currentUserId).toModel()
            // The callback sees the comments before mapping, so it has already run even if mapping
            // then fails.
            fetchAdditionalData?.invoke(currentComments)
            val data = mapStoryCommentToStoryCommentWithExtras.invoke(spaceId, currentComments)
            // Offset 50 with loadSize 25 gives prevKey 25 and nextKey 75; offset 0 has no previous
            // page, and an empty page ends forward paging.
            LoadResult.Page(
                data = data,
                prevKey = if (offset == 0) null else offset - params.loadSize,
                nextKey = if (data.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {

        private const val INITIAL_OFFSET = 0
        const val PAGE_SIZE = 25
    }
}
