package com.briralin.groups.ui.stories.comments

/**
 * Represents a curated comment for a user's story
 *
 * A comment can be a represented as an emoji or a text
 *
 */
sealed class CuratedStoryComment(open val value: String) {
    
    /**
     * Represents a comment consisting on a single emoji
     */
    data class Emoji(override val value: String) : CuratedStoryComment(value)
    
    /**
     * Represents a comment consisting of a text
     */
    data class Text(override val value: String) : CuratedStoryComment(value)
    
}
