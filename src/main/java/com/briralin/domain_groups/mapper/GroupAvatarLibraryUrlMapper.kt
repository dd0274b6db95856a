package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto
import com.briralin.domain_groups.model.image.ImageLibraryUrl

fun GroupAvatarLibraryUrlDto.toImageLibraryUrl(): ImageLibraryUrl {
    return ImageLibraryUrl(
        url = this.url,
        key = this.key
    )
}

fun List<GroupAvatarLibraryUrlDto>.toImageLibraryUrls(): List<ImageLibraryUrl> =
    map { it.toImageLibraryUrl() }
