/*
 * A Parcelable thumbnail source that holds either a string key or a local file.
 */
package com.briralin.domain_groups.model.space

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

sealed class ThumbnailImage : Parcelable {

    @Parcelize
    data class ThumbnailKey(val key: String): ThumbnailImage()
    @Parcelize
    data class ThumbnailFile(val file: File): ThumbnailImage()
}
