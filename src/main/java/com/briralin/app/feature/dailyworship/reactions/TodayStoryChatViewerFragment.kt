/*
 * Extends the base story chat viewer so that its navigation events open screens in the Today
 * graph. In onCreate it subscribes to three event flows (comments, community guidelines and Bible
 * verse search). Each emitted event becomes a navigateSafe call built from the chat viewer bottom
 * sheet's directions.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.groups.ui.stories.chat.BaseStoryChatViewerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TodayStoryChatViewerFragment : BaseStoryChatViewerFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every field of the comments event is passed through unchanged as a navigation argument.
        navigateToComments.onEach {
            findNavController().navigateSafe(
                StoryChatViewerBottomSheetFragmentDirections.actionStoryChatViewerBottomSheetFragmentToTodayStoryCommentsFragment(
                    it.memberGroup,
                    it.space,
                    it.storyWithExtras,
                    it.analyticsContext,
                    it.initialState
                )
            )
        }.launchIn(lifecycleScope)

        // Only the event's groupId is needed by the guidelines destination.
        navigateToCommunityGuidelines.onEach {
            findNavController().navigateSafe(
                StoryChatViewerBottomSheetFragmentDirections.actionStoryChatViewerBottomSheetFragmentToTodayCommunityGuidelinesFragment(it.groupId)
            )
        }.launchIn(lifecycleScope)

        navigateToBibleVerseSearch.onEach {
            findNavController().navigateSafe(
                StoryChatViewerBottomSheetFragmentDirections.actionStoryChatViewerBottomSheetFragmentToTodayBibleVerseSearchFragment()
            )
        }.launchIn(lifecycleScope)

    }
}
