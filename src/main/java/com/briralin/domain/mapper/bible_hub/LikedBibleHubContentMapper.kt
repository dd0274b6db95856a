/*
 * Wraps the liked flag from the DTO in the domain LikedBibleHubContent model.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.LikedBibleHubContentDto
import com.briralin.domain.model.bible_hub.LikedBibleHubContent

fun LikedBibleHubContentDto.toModel(): LikedBibleHubContent =
    LikedBibleHubContent(
        isLiked = isLiked
    )
