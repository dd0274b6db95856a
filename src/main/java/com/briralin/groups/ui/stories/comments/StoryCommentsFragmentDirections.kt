/*
 * Builds the navigation actions that leave the story comments screen, each pairing an action id
 * from R.id with the arguments its destination needs.
 */
package com.briralin.groups.ui.stories.comments

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.groups.R

/**
 * The private constructor means callers reach the actions only through the companion factory
 * functions.
 */
class StoryCommentsFragmentDirections private constructor() {
    /**
     * Carries groupId as the sole argument of this action.
     */
    data class ActionStoryCommentsFragmentToCommunityGuidelinesFragment(
        val groupId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_storyCommentsFragment_to_communityGuidelinesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupId", this.groupId)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionStoryCommentsFragmentToBibleVerseSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storyCommentsFragment_to_bibleVerseSearchFragment)

        @CheckResult
        fun actionStoryCommentsFragmentToCommunityGuidelinesFragment(groupId: String):
                NavDirections =
            ActionStoryCommentsFragmentToCommunityGuidelinesFragment(groupId)
    }
}
