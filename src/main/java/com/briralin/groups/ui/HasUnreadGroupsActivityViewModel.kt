package com.briralin.groups.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.usecase.space.GetAllSpaces
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * Activity-scoped: tells whether any space of the user's groups has unread stories. The groups tab
 * badge shows it, and the groups screens reload on each new answer.
 */
class HasUnreadGroupsActivityViewModel(
    private val getAllSpaces: GetAllSpaces,
) : ViewModel() {

    private val invalidations = MutableStateFlow(0)

    /**
     * Emits once per check, even when the answer has not changed, so collectors can reload on every
     * [invalidate]. A failed check counts as no unread activity.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val hasRecentGroupsActivity: Flow<Boolean> = invalidations
        .mapLatest {
            try {
                getAllSpaces().any { space -> space.unreadStories > 0 }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Checks again, for example after stories were read or posted.
     */
    fun invalidate() {
        invalidations.update { it + 1 }
    }
}
