/*
 * Ties the paged social-content viewmodel to one Bible Hub content type. Each subclass supplies
 * bibleHubContentType, and the content-type, like and flag hooks all read it. The like and flag
 * hooks pass the item's getId value to the matching use case.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.core_ui.common_ui.social.paging.BasePagedSocialContentViewModel
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.social.LikeableSocialContentItem
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.usecase.bible_hub.FlagBibleAnnotationContent
import com.briralin.domain.usecase.bible_hub.LikeBibleHubContent

/**
 * Base viewmodel with Bible Hub Content paging source and extra logic
 */
abstract class BasePagedBibleHubContentViewModel<ContentItemType : LikeableSocialContentItem, CreateItemPayload>(
    private val flagBibleAnnotationContent: FlagBibleAnnotationContent,
    private val likeBibleHubContent: LikeBibleHubContent,
    apiRequestErrorHandler: ApiRequestErrorHandler
) : BasePagedSocialContentViewModel<ContentItemType, CreateItemPayload>(apiRequestErrorHandler) {

    /**
     * Each subclass sets one type, so every item in the viewmodel is treated as that type.
     */
    abstract val bibleHubContentType: BibleHubContentType

    /**
     * Ignores the item, because all items share the one type.
     */
    override fun getContentType(item: ContentItemType) = bibleHubContentType.value

    /**
     * Hands back the like use case's result as is.
     */
    override suspend fun toggleLikeInner(item: ContentItemType): LikedSocialContentItemResult {
        return likeBibleHubContent(
            contentType = bibleHubContentType,
            contentId = getId(item)
        )
    }

    /**
     * A null reason is passed through unchanged.
     */
    override suspend fun flagInner(item: ContentItemType, reason: String?) {
        flagBibleAnnotationContent(
            contentType = bibleHubContentType,
            contentId = getId(item),
            reason = reason
        )
    }
}
