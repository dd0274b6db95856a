/*
 * Copies item id, item type and share count one-to-one from the DTO into a SharedItemCount model.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.SharedItemCountDto
import com.briralin.domain_groups.model.space.SharedItemCount

fun SharedItemCountDto.toModel(): SharedItemCount {
    return SharedItemCount(
        itemId = this.itemId,
        itemType = this.itemType,
        shareCount = this.shareCount
    )
}
