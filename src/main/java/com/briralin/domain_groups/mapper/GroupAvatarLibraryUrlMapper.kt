package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto
import com.briralin.domain_groups.model.image.ImageLibraryUrl

/**
 * Only the full url is carried over; thumbnailUrl is always empty.
 */
fun GroupAvatarLibraryUrlDto.toImageLibraryUrl(): ImageLibraryUrl {
    return ImageLibraryUrl(
        url = this.url,
        thumbnailUrl = ""
    )
}

fun List<GroupAvatarLibraryUrlDto>.toImageLibraryUrls(): List<ImageLibraryUrl> =
    map { it.toImageLibraryUrl() }
