package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.SharedItemCountDto
import com.briralin.domain_groups.model.space.SharedItemCount

/**
 * Renames itemId, itemType and shareCount to id, type and count.
 */
fun SharedItemCountDto.toModel(): SharedItemCount {
    return SharedItemCount(
        id = this.itemId,
        type = this.itemType,
        count = this.shareCount
    )
}
