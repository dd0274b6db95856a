/*
 * Gives the feed screen one-shot error messages, the signed-in user, a fixed analytics context and
 * the feed activity count from the use case.
 */
package com.briralin.app.feature.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.usecase.feed.UpdateFeedActivityCount
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FeedViewModel(
    private val userAccessor: UserAccessor,
    updateFeedActivityCount: UpdateFeedActivityCount,
) : ViewModel() {
    /**
     * Has no replay, so a message emitted while no collector is subscribed is dropped rather than
     * shown later.
     */
    private val _feedErrorMessage = MutableSharedFlow<String>()
    val feedErrorMessage: Flow<String> = _feedErrorMessage.asSharedFlow()

    fun announceFeedErrorMessage(message: String) {
        // Launched in viewModelScope because emit suspends and callers may not be coroutines.
        viewModelScope.launch {
            _feedErrorMessage.emit(message)
        }
    }

    /**
     * Read from the accessor on each access, so it is never cached here.
     */
    val currentUser: User?
        get() = userAccessor.user

    val feedAnalyticsContext: String
        get() = "global_feed"

    val feedActivityCount: Flow<Int> = updateFeedActivityCount.feedActivityCount
}
