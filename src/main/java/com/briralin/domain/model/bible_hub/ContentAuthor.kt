/*
 * Author record whose Parcelable code @Parcelize generates; the profile image may be null.
 */
package com.briralin.domain.model.bible_hub

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentAuthor(
    val userId: String,
    val name: String,
    val profileImageUrl: String?,
) : Parcelable
