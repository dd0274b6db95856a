/*
 * Sealed Parcelable base for stories. Each story carries an id, its space, an author, a creation
 * time, an optional verse and visuals, and prompt and seen flags.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

import java.time.OffsetDateTime

sealed class Story : Parcelable {
    abstract val id: String
    abstract val spaceId: String
    abstract val backgroundImageUrl: String?
    abstract val createdBy: StoryAuthor
    /**
     * OffsetDateTime stores the UTC offset as well as the instant.
     */
    abstract val createdDate: OffsetDateTime
    abstract val verse: StoryVerse?
    abstract val dailyReflection: String?
    abstract val backgroundColorHexValue: String?
    abstract val isPrompt: Boolean
    abstract val storyExtras: List<StoryExtra>
    abstract val isSeen: Boolean
}
