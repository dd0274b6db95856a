/*
 * Holds the navigation and playback arguments for a story screen, and can be passed as a
 * Parcelable or read from and written to JSON.
 */
package com.briralin.model.listen

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so callers and JSON input may leave out any property.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StoryArgs(
    val isFunctional: Boolean? = null,
    val categoryName: String? = null,
    val tagName: String? = null,
    val screenName: String? = null,
    val isShared: Boolean = false,
    val storyDetail: StoryDetail? = null,
    val storyLastPosition: Long = 0L,
    val isFromStory: Boolean = false,
    val isFeatured: Boolean = false,
    val isFree: Boolean = false,
    val isPublished: Boolean = false,
    val contentEligibility: ContentEligibilityType? = null
) : Parcelable
