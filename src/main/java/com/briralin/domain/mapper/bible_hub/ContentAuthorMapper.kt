/*
 * Copies a content author DTO field for field into the domain ContentAuthor model.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.ContentAuthorDto
import com.briralin.domain.model.bible_hub.ContentAuthor

fun ContentAuthorDto.toModel(): ContentAuthor =
    ContentAuthor(
        userId = id,
        name = name,
        profileImageUrl = profileImageUrl
    )
