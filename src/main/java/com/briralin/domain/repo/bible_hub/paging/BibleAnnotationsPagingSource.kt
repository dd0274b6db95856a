/*
 * Adapts one verse's remote annotations to the Paging library. load turns an item offset into a
 * request keyed by book, chapter and verse, then maps the response with the verse-reference use
 * case. It returns keys that step by the load size, and getRefreshKey rebuilds the anchored page's
 * offset from a neighbour's key.
 */
package com.briralin.domain.repo.bible_hub.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.bible_hub.BibleHubRemoteSource
import com.briralin.data.datasource.bible_hub.GetBibleAnnotationsRequestKey
import com.briralin.domain.mapper.bible_hub.toModels
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId

/**
 * Public annotations of one verse, paged by item offset. Without a reference, or one that names no
 * verse, there is nothing to ask for and the list is empty.
 */
class BibleAnnotationsPagingSource(
    private val bible: BibleReferenceInfo?,
    private val annotationsFetcher: BibleHubRemoteSource,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
) : PagingSource<Int, BibleAnnotation>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    /**
     * The closest page's own offset is its prevKey plus the page size, or its nextKey minus the
     * page size; with pageSize 20 and prevKey 20 that gives 40. With no anchor the result is null
     * and the reload starts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BibleAnnotation>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BibleAnnotation> =
        try {
            val offset = params.key ?: INITIAL_OFFSET
            val start = bible?.startChapterVerseInfo
            val verse = start?.verse
            val annotations = if (bible == null || start == null || verse == null) {
                emptyList()
            } else {
                annotationsFetcher.getBibleAnnotations(
                    GetBibleAnnotationsRequestKey(
                        bookId = bible.bookId,
                        chapterNumber = start.chapterNumber,
                        verseNumber = verse,
                        offset = offset,
                        pageSize = params.loadSize
                    )
                ).toModels(getBibleReferenceInfoForVerseId)
            }
            // Only an empty page ends paging; offset 40 with loadSize 20 gives prevKey 20 and
            // nextKey 60.
            LoadResult.Page(
                data = annotations,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (annotations.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (error: Exception) {
            // Failures from the fetch or from the mapping become an error result instead of
            // escaping load.
            LoadResult.Error(error)
        }
}
