/*
 * Turns the navigation and error events of BaseStoryChatViewerFragment into screen changes and
 * error announcements. In onCreate it collects four flows on lifecycleScope. Three of them map
 * their payload into a generated Directions action and pass it to navigateSafe. The fourth shows
 * each message through AnnouncementService. Since onCreate runs once per instance, each flow is
 * collected once, until the fragment lifecycle is destroyed.
 */
package com.briralin.groups.ui.stories.chat

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class StoryChatViewerFragment : BaseStoryChatViewerFragment() {

    /**
     * Koin resolves this lazily, so the service is looked up on first use, which is the first
     * error message.
     */
    private val announcementService: AnnouncementService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These navigation flows are not wrapped in flowWithLifecycle, so events are collected,
        // and navigation attempted, even while the fragment is stopped.
        navigateToComments
            .onEach { args ->
                findNavController().navigateSafe(
                    StoryChatViewerFragmentDirections.actionStoryChatViewerFragmentToStoryCommentsFragment(
                        memberGroup = args.memberGroup,
                        space = args.space,
                        storyWithExtras = args.storyWithExtras,
                        args.analyticsContext,
                        initialState = args.initialState,
                    ),
                )
            }.launchIn(lifecycleScope)

        navigateToCommunityGuidelines
            .onEach { args ->
                findNavController().navigateSafe(
                    StoryChatViewerFragmentDirections.actionStoryChatViewerFragmentToCommunityGuidelinesFragment(
                        groupId = args.groupId,
                    ),
                )
            }.launchIn(lifecycleScope)

        navigateToBibleVerseSearch
            .onEach {
                findNavController().navigateSafe(
                    StoryChatViewerFragmentDirections
                        .actionStoryChatViewerFragmentToBibleVerseSearchFragment(),
                )
            }.launchIn(lifecycleScope)

        // flowWithLifecycle defaults to STARTED, so messages are collected only while the fragment
        // is at least started.
        errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                activity?.let {
                    // A fragment with no activity, such as a detached one, drops the message
                    // instead of showing it.
                    announcementService.showError(
                        activity = it,
                        message = message,
                    )
                }
            }.launchIn(lifecycleScope)
    }
}
