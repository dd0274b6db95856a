/*
 * Converts a content author DTO to ContentAuthor, copying id into userId and passing the profile
 * image URL through blankToNull.
 */
package com.briralin.domain.mapper.social

import com.briralin.data.service.bible_hub.dto.ContentAuthorDto
import com.briralin.domain.model.social.ContentAuthor
import com.briralin.util.extension.blankToNull

fun ContentAuthorDto.toModel(): ContentAuthor {
    return ContentAuthor(
        userId = id,
        name = name,
        profileImageUrl = profileImageUrl.blankToNull()
    )
}
