/*
 * Loads the invitee preview once, when the view model is created, and exposes it as a StateFlow
 * that stays null until a request succeeds. Error messages are passed through directly from the
 * request error handler.
 */
package com.briralin.app.feature.evangelism_center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.evangelism.InviteesPreview
import com.briralin.domain.usecase.evangelism.GetReferralInviteesPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EvangelismTreeViewModel(
  private val getReferralInviteesPreview: GetReferralInviteesPreview,
  private val apiRequestErrorHandler: ApiRequestErrorHandler,
) : ViewModel() {

  val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

  private val _preview = MutableStateFlow<InviteesPreview?>(null)
  val preview: StateFlow<InviteesPreview?> = _preview

  init {
    loadPreview()
  }

  private fun loadPreview() {
    viewModelScope.launch {
      // A null result from performRequest returns early, so a failed load leaves the previous
      // value, initially null, in place.
      _preview.value =
        apiRequestErrorHandler.performRequest { getReferralInviteesPreview() } ?: return@launch
    }
  }
}
