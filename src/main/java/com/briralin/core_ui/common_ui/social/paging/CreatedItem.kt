/*
 * Pairs a created content item with the payload that was used to create it.
 */
package com.briralin.core_ui.common_ui.social.paging

import com.briralin.domain.model.social.LikeableSocialContentItem

data class CreatedItem<ContentItemType : LikeableSocialContentItem, CreateItemPayload>(
    val createItemPayload: CreateItemPayload,
    val item: ContentItemType,
)
