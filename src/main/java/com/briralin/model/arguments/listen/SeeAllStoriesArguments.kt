/*
 * Immutable set of arguments, a ListenArguments subtype, that Moshi reads and writes through a
 * generated adapter; only isFunctional must be supplied, and every other property has a default.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.StoryDetail
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SeeAllStoriesArguments(
    val isFunctional: Boolean,
    val categoryId: String? = null,
    val storyId: String? = null,
    val categoryName: String? = null,
    val storyDetail:StoryDetail? = null,
    val tagName:String? = null,
    val screenName:String? = null,
    val isSharedItem:Boolean = false,
    val isReminder:Boolean = false,
    val isWakeUp: Boolean? = null
): ListenArguments()
