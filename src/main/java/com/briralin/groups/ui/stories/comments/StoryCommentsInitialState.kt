/*
 * Sealed, parcelable set of starting modes for the story comments screen (viewing, typing a new
 * comment, or read-only), each with an isChat flag that defaults to false.
 */
package com.briralin.groups.ui.stories.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines initial UI state.
 */
sealed class StoryCommentsInitialState(open val isChat: Boolean) : Parcelable {

    @Parcelize
    data class ViewComments(override val isChat: Boolean = false) : StoryCommentsInitialState(isChat)


    @Parcelize
    data class InputNewComment(override val isChat: Boolean = false) : StoryCommentsInitialState(isChat)


    @Parcelize
    data class ReadOnly(override val isChat: Boolean = false) : StoryCommentsInitialState(isChat)
}
