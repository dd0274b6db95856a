/*
 * Submits the user's gratitude message and reports through a shared flow whether it was accepted,
 * and also forwards screen-view analytics. With no logged-in user id, submission does nothing.
 * Otherwise it runs in viewModelScope and emits one Boolean per attempt.
 */
package com.briralin.app.feature.hybrid.sponsorship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.core.analytics.interactor.HybridAnalyticsInteractor
import com.briralin.domain.usecase.hybrid.SubmitHybridGratitudeMessage
import com.briralin.util.accessor.UserAccessor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HybridSponsorshipGratitudeViewModel(
  private val userAccessor: UserAccessor,
  private val submitHybridGratitudeMessage: SubmitHybridGratitudeMessage,
  private val hybridAnalyticsInteractor: HybridAnalyticsInteractor,
) : ViewModel() {

  fun sendScreenView(screenName: String, context: String?) {
    hybridAnalyticsInteractor.sendScreenView(screenName, context)
  }

  /**
   * With no replay and one extra buffer slot, tryEmit does not suspend while the slot is free, and
   * a collector that subscribes after an emission misses it.
   */
  private val _submitMessageSuccess = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
  val submitMessageSuccess: SharedFlow<Boolean> = _submitMessageSuccess

  fun submitGratitudeMessage(message: String) {
    // A null user or null userId returns before launching, so nothing is emitted.
    val loggedInUserId = userAccessor.getUser()?.userId ?: return
    viewModelScope.launch {
      runCatching { submitHybridGratitudeMessage(message) }
        .onSuccess { result ->
          // Success only counts when the response belongs to the current user
          _submitMessageSuccess.tryEmit(result.userId == loggedInUserId)
        }
        .onFailure {
          _submitMessageSuccess.tryEmit(false)
        }
    }
  }
}
