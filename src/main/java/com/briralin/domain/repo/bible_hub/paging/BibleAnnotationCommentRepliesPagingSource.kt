/*
 * Feeds Paging with the replies to one annotation comment, using an item offset as the key. load
 * asks the remote source for loadSize items from that offset and maps them to reply models, and
 * getRefreshKey picks the offset to reload from near the visible position.
 */
package com.briralin.domain.repo.bible_hub.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.bible_hub.BibleHubRemoteSource
import com.briralin.data.datasource.bible_hub.GetBibleAnnotationCommentRepliesRequestKey
import com.briralin.domain.mapper.bible_hub.toReplyModels
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply

/**
 * The replies to one comment of an annotation, paged by item offset.
 */
class BibleAnnotationCommentRepliesPagingSource(
    private val bibleAnnotationId: String,
    private val bibleAnnotationCommentId: String,
    private val commentRepliesFetcher: BibleHubRemoteSource
) : PagingSource<Int, BibleAnnotationCommentReply>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    override fun getRefreshKey(state: PagingState<Int, BibleAnnotationCommentReply>): Int? {
        // Example with pageSize 20: an anchor page at offset 80 has prevKey 60, so the refresh
        // starts at 60 + 20 = 80; a page with no prevKey falls back to nextKey minus pageSize.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BibleAnnotationCommentReply> =
        try {
            val offset = params.key ?: INITIAL_OFFSET
            val replies = commentRepliesFetcher.getBibleAnnotationCommentReplies(
                GetBibleAnnotationCommentRepliesRequestKey(
                    annotationId = bibleAnnotationId,
                    commentId = bibleAnnotationCommentId,
                    offset = offset,
                    pageSize = params.loadSize
                )
            ).toReplyModels()
            // Keys step by this call's loadSize, so a first load of 60 items at offset 0 gives
            // nextKey 60 and no prevKey; paging stops at the first empty page, which costs one
            // request past the last reply.
            LoadResult.Page(
                data = replies,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (replies.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
