/*
 * Parcelable name and thumbnail used to create a space.
 */
package com.briralin.domain_groups.model.space

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateSpaceArg(
    val name: String,
    val thumbnailImage: ThumbnailImage
) : Parcelable
