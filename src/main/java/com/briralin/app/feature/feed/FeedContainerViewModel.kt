/*
 * Keeps the navigation forwarding instructions that the feed container was opened with and reports
 * the feed's analytics events. Both kinds of instructions are read once from the saved-state
 * arguments into state flows, and the UI sees them as read-only flows. After acting on them, the
 * UI should call the matching clear method. The feed start event takes its launch context from the
 * current feed instructions, so its value depends on whether they were cleared first.
 */
package com.briralin.app.feature.feed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.FeedAnalyticsInteractor
import com.briralin.core.analytics.snowplow.constants.FeedAnalyticsConstants
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class FeedContainerViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsInteractor: FeedAnalyticsInteractor,
) : ViewModel() {
    /**
     * Starts as null when no argument is stored under this key, and keeps its value until cleared.
     */
    private val _groupsNavigationForwardingInstructions = MutableStateFlow<GroupNavigationForwardingInstructions?>(
        savedStateHandle[GROUPS_NAVIGATION_FORWARDING_INSTRUCTIONS_ARG]
    )
    val groupsNavigationForwardingInstructions: Flow<GroupNavigationForwardingInstructions?> =
        _groupsNavigationForwardingInstructions.asSharedFlow()

    private val _feedNavigationForwardingInstructions = MutableStateFlow<FeedNavigationForwardingInstructions?>(
        savedStateHandle[FEED_NAVIGATION_FORWARDING_INSTRUCTIONS_ARG]
    )
    val feedNavigationForwardingInstructions: Flow<FeedNavigationForwardingInstructions?> =
        _feedNavigationForwardingInstructions.asSharedFlow()

    /**
     * Collectors then receive null, so a recreated screen does not repeat the forwarding. After
     * this, onStartFeed reports the default launch context.
     */
    fun clearFeedNavigationForwardingInstructions() {
        _feedNavigationForwardingInstructions.value = null
    }

    fun clearGroupNavigationForwardingInstructions() {
        _groupsNavigationForwardingInstructions.value = null
    }

    fun onEndFeed() {
        analyticsInteractor.sendFeedEnd()
    }

    fun onStartFeed() {
        analyticsInteractor.sendFeedStart(
            analyticsLaunchContext,
        )
    }

    fun sendFeedScreenViewEvent() {
        analyticsInteractor.sendFeedScreenView()
    }

    /**
     * For example, with ToBibleHubAnnotationId carrying "notification" this yields "notification",
     * and with no instructions or after clearing it falls back to DEFAULT.
     */
    private val analyticsLaunchContext: String?
        get() = _feedNavigationForwardingInstructions.value?.analyticsLaunchContext
            ?: FeedAnalyticsConstants.LaunchContext.DEFAULT

    companion object {
        const val FEED_NAVIGATION_FORWARDING_INSTRUCTIONS_ARG = "navigationForwardingInstructions"
        const val GROUPS_NAVIGATION_FORWARDING_INSTRUCTIONS_ARG = "groupsNavigationForwardingInstructions"
    }
}
