/*
 * Holds a story background as an optional color hex string, bitmap-and-file image, or image URL
 * key, each defaulting to null.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable
import com.briralin.domain.model.image.BitmapAndFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryBackground(
    val colorHexValue: String? = null,
    val imageBitmapAndFile: BitmapAndFile? = null,
    val imageUrlKey: String? = null,
) : Parcelable
