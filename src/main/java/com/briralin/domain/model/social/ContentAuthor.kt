/*
 * Parcelable author record: user id, name and an optional profile image URL.
 */
package com.briralin.domain.model.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentAuthor(
    val userId: String,
    val name: String,
    val profileImageUrl: String?
) : Parcelable
