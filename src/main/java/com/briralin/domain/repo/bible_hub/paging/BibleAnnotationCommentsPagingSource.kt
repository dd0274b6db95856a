/*
 * Supplies Paging with the comments of one annotation, keyed by the offset of the first item in
 * each page. Each load fetches loadSize comments from the remote source and maps them to
 * BibleAnnotationComment models.
 */
package com.briralin.domain.repo.bible_hub.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.bible_hub.BibleHubRemoteSource
import com.briralin.data.datasource.bible_hub.GetBibleAnnotationCommentsRequestKey
import com.briralin.domain.mapper.bible_hub.toCommentModels
import com.briralin.domain.model.bible_hub.BibleAnnotationComment

/**
 * The comments of one annotation, paged by item offset.
 */
class BibleAnnotationCommentsPagingSource(
    private val annotationId: String,
    private val commentsFetcher: BibleHubRemoteSource
) : PagingSource<Int, BibleAnnotationComment>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    override fun getRefreshKey(state: PagingState<Int, BibleAnnotationComment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BibleAnnotationComment> =
        try {
            val offset = params.key ?: INITIAL_OFFSET
            val comments = commentsFetcher.getBibleAnnotationComments(
                GetBibleAnnotationCommentsRequestKey(
                    annotationId = annotationId,
                    offset = offset,
                    pageSize = params.loadSize
                )
            ).toCommentModels()
            // Example: offset 40 with loadSize 20 gives prevKey 20 and nextKey 60; any non-empty
            // page, even a short one, yields a next key, so the end is known only after an empty
            // page.
            LoadResult.Page(
                data = comments,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (comments.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (error: Exception) {
            // Any exception from the fetch or the mapping is returned as LoadResult.Error rather
            // than thrown, so it reaches Paging's load state instead of escaping load.
            LoadResult.Error(error)
        }
}
