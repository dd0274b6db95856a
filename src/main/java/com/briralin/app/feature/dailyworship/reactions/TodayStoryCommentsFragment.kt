/*
 * Reuses the generic story comments screen and sends its community guidelines and Bible verse
 * search events to the Today-specific destinations. Both flows are collected in lifecycleScope, so
 * they stop when the fragment's lifecycle is destroyed.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.groups.ui.stories.comments.StoryCommentsFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TodayStoryCommentsFragment: StoryCommentsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the event's groupId is forwarded. The verse search action below takes no arguments.
        navigateToCommunityGuidelines.onEach {
            findNavController().navigateSafe(
                TodayStoryCommentsFragmentDirections.actionStoryCommentsFragmentToTodayCommunityGuidelinesFragment(it.groupId)
            )
        }.launchIn(lifecycleScope)

        navigateToBibleVerseSearch.onEach {
            findNavController().navigateSafe(
                TodayStoryCommentsFragmentDirections.actionStoryCommentsFragmentToTodayBibleVerseSearchFragment()
            )
        }.launchIn(lifecycleScope)
    }
}
