/*
 * Pairs a story comment with its reaction statistics in one Parcelable value generated by
 * @Parcelize.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

import com.briralin.domain.model.social.ReactionStat

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryCommentWithExtras(
    val storyComment: StoryComment,
    val reactionStat: ReactionStat
) : Parcelable
