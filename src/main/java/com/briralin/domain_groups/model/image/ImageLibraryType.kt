/*
 * Parcelable sealed choice between a data-less group avatar case and a space thumbnail tied to one
 * group id.
 */
package com.briralin.domain_groups.model.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ImageLibraryType() : Parcelable {
    @Parcelize
    object GroupAvatar : ImageLibraryType()

    @Parcelize
    data class SpaceThumbnail(val groupId: String) : ImageLibraryType()
}
