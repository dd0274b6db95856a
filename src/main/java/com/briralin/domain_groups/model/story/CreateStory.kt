/*
 * Sealed Parcelable base for story-creation requests, whose subclasses supply space id, extras and
 * background.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

sealed class CreateStory : Parcelable {
    abstract val spaceId: String
    abstract val storyExtras: List<StoryExtra>
    abstract val storyBackground: StoryBackground?
}
