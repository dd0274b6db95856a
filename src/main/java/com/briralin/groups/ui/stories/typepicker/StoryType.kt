/*
 * Describes one entry of the story type picker: its kind, its index in the list and whether it is
 * chosen, with string resources for its title and extra text.
 */
package com.briralin.groups.ui.stories.typepicker

import androidx.annotation.StringRes
import com.briralin.groups.R

data class StoryType(val type: Type, val position: Int, val isSelected: Boolean) {
    enum class Type(
        @StringRes val title: Int,
        @StringRes val extra: Int,
    ) {
        TEXT(
            title = R.string.story_editor_text_story_type,
            extra = R.string.empty_string
        ),
        AUDIO(
            title = R.string.story_editor_audio_story_type,
            extra = R.string.story_editor_audio_story_info
        )
    }
}
