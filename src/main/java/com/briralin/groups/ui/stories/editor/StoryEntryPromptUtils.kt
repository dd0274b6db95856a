/*
 * Chooses the story editor's text hint for a space, falling back to the general hint when there is
 * no space or when no special case applies.
 */
package com.briralin.groups.ui.stories.editor

import android.content.Context
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isDailyQuestion
import com.briralin.domain_groups.model.space.isPublicGratitudeSpace
import com.briralin.domain_groups.model.space.isPublicPrayerRequestsSpace
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.groups.R

fun getStoryEntryPrompt(context: Context, space: Space?): String {
    var prompt = context.getString(R.string.story_editor_text_hint)
    if (space == null) {
        return prompt
    }

    // Public prayer request spaces get their own hint text
    if (space.isPublicPrayerRequestsSpace()) {
        prompt = context.getString(R.string.story_editor_text_hint_for_public_prayer_requests)
        return prompt
    }

    // This check runs after the prayer request case, so a space that matches both gets the prayer
    // hint. Only a TextStory preview with a non-null message replaces the hint; any other preview
    // keeps the general one.
    val useSpacePreviewStoryAsPrompt = space.isPublicGratitudeSpace() || space.isDailyQuestion()
    if (useSpacePreviewStoryAsPrompt) {
        (space.previewStory as? TextStory)?.message?.let { prompt = it }
    }
    return prompt
}
