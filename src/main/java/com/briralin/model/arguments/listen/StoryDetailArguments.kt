/*
 * Carries the arguments for opening a story detail as a Moshi-serializable subtype of
 * ListenArguments. Only storyId and isFunctional lack defaults, so JSON input must always supply
 * them.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.StoryDetail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryDetailArguments(
    val storyId: String,
    val isFunctional: Boolean,
    val tagName: String? = null,
    val categoryName: String? = null,
    val isSharedItem: Boolean = false,
    val storyDetail: StoryDetail? = null,
    val screenName: String? = null,
    val isWakeUp: Boolean? = null,
    val isReminder: Boolean = false,
    val evangelismItemId: String? = null,
): ListenArguments() {
    companion object {
        const val KEY_STORY_DETAIL_ARGS_ID = "Id_Story_Detail_Arguments"
    }
}
