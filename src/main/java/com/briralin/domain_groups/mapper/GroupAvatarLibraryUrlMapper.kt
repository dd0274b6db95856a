package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto
import com.briralin.domain_groups.model.image.ImageLibraryUrl

/**
 * Only the full url is carried over; a group stores its avatar by url, so the url is also the key.
 */
fun GroupAvatarLibraryUrlDto.toImageLibraryUrl(): ImageLibraryUrl {
    return ImageLibraryUrl(
        url = this.url,
        key = this.url
    )
}

fun List<GroupAvatarLibraryUrlDto>.toImageLibraryUrls(): List<ImageLibraryUrl> =
    map { it.toImageLibraryUrl() }
