/*
 * Maps each spaces content kind to the string value it carries.
 */
package com.briralin.groups.ui.stories.chat.embedded

internal enum class SpacesContentType(val value: String) {
    STORY("story"),
    STORY_COMMENT("storyComment")
}
