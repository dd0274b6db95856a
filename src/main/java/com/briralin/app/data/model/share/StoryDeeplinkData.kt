/*
 * Describes a story as DeeplinkData; its id, title and background-music flag are required, while
 * description, image URL and type may be null.
 */
package com.briralin.app.data.model.share

data class StoryDeeplinkData(
    val storyTitle: String,
    val storyDescription: String?,
    val storyImageUrl: String?,
    val storyId: String,
    val hasBackgroundMusic: Boolean,
    val storyType: String?,
) : DeeplinkData
