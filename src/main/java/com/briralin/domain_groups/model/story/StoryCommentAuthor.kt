/*
 * Carries a comment author's member id, name and optional profile picture URL.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryCommentAuthor(
    val memberId: String,
    val name: String,
    val profilePictureUrl: String?,
) : Parcelable
