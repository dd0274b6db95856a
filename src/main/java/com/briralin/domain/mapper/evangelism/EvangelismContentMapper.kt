/*
 * Maps one evangelism center item DTO to EvangelismContent, resolving its type from the
 * contentCollection string.
 */
package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.evangelism.dto.EvangelismCenterItemDto
import com.briralin.domain.model.evangelism.EvangelismContent

internal fun EvangelismCenterItemDto.toEvangelismContent(): EvangelismContent {
    // A blank shortDescription becomes null, shareTarget fills subtitle, and sharers is always an
    // empty list here.
    return EvangelismContent(
        id = id,
        objectType = EvangelismContent.Type.fromString(contentCollection),
        objectId = contentId,
        title = title,
        subtitle = shareTarget,
        imageUrl = contentData.imageUrl,
        description = shortDescription.ifBlank { null },
        shareCount = shareCount,
        sharers = emptyList(),
    )
}
