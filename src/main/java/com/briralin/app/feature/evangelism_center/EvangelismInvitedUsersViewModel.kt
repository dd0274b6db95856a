/*
 * Backs the invited-users screen with a paged invitee stream and a total count. The paged domain
 * invitees are mapped to UI items and cached in viewModelScope. The count is fetched once at
 * construction through the shared error handler, whose messages are exposed as errorMessage.
 * totalCount stays null until a preview result arrives.
 */
package com.briralin.app.feature.evangelism_center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.usecase.evangelism.GetReferralInvitees
import com.briralin.domain.usecase.evangelism.GetReferralInviteesPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EvangelismInvitedUsersViewModel(
    getReferralInvitees: GetReferralInvitees,
    private val getReferralInviteesPreview: GetReferralInviteesPreview,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
) : ViewModel() {

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime, so new collectors reuse them
     * instead of reloading.
     */
    val invitees: Flow<PagingData<EvangelismInvitedUser>> = getReferralInvitees()
        .map { pagingData -> pagingData.map { it.toEvangelismInvitedUser() } }
        .cachedIn(viewModelScope)

    private val _totalCount = MutableStateFlow<Int?>(null)
    val totalCount: StateFlow<Int?> = _totalCount

    init {
        loadTotalCount()
    }

    private fun loadTotalCount() {
        viewModelScope.launch {
            val preview = apiRequestErrorHandler.performRequest {
                getReferralInviteesPreview()
            } ?: return@launch
            _totalCount.value = preview.total
        }
    }
}
