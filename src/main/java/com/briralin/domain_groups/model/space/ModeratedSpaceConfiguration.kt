/*
 * Parcelable settings for a moderated space: read-only and comment flags, moderator user ids and
 * an optional comment background colour.
 */
package com.briralin.domain_groups.model.space

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModeratedSpaceConfiguration(
    val isReadOnly: Boolean,
    val canUserComment: Boolean,
    val moderatorUserIds: List<String>,
    val moderatorCommentBackgroundHexColor: String?
) : Parcelable
