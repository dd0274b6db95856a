/*
 * Marks the groups onboarding as seen for the current user as soon as the view model is created.
 * It also holds a mute flag, starting muted, that the video screen toggles and observes.
 */
package com.briralin.groups.ui.onboarding

import androidx.lifecycle.ViewModel
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GroupsOnboardingViewModel(private val userAccessor: UserAccessor,
                                private val storageManager: StorageManager
) : ViewModel() {

  init {
    // When there is no user or no userId, nothing is stored.
    userAccessor.user?.userId?.let { storageManager.setGroupsOnboardingSeen(it) }
  }

  private val _isMuted = MutableStateFlow(true)
  val isMuted: Flow<Boolean> = _isMuted.asStateFlow()

  /**
   * update applies the flip atomically against the current value.
   */
  fun toggleMuteState() = _isMuted.update { isMuted -> !isMuted }
}
