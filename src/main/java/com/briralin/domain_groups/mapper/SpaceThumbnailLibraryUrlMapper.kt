/*
 * Converts thumbnail library DTOs into ImageLibraryUrl models by copying url and key. The list
 * version maps each element in order and keeps the size.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.SpaceThumbnailLibraryUrlDto
import com.briralin.domain_groups.model.image.ImageLibraryUrl

fun List<SpaceThumbnailLibraryUrlDto>.toImageLibraryUrls(): List<ImageLibraryUrl> {
    return map { it.toImageLibraryUrl() }
}

fun SpaceThumbnailLibraryUrlDto.toImageLibraryUrl(): ImageLibraryUrl {
    return ImageLibraryUrl(
        url = url,
        key = key
    )
}
