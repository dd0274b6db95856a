/*
 * Backs the groups promo screen. It reads an optional test type from saved state, loads the
 * member's groups through an error handler, and exposes a loading flag set around that request.
 * The group list is shared lazily with a replay of one, so the request starts on first collection
 * and later collectors get the cached result instead of a new call.
 */
package com.briralin.app.feature.groupspromo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.groups.GroupsApiRequestErrorHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class DailyWorshipCompleteGroupsPromoViewModel(
    savedStateHandle: SavedStateHandle,
    private val showGroupsPromoDeterminator: ShowGroupsPromoDeterminator,
    private val getMembersGroups: GetMembersGroups,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler
) : ViewModel() {

    /**
     * Null when the saved state holds no value under this key.
     */
    val testType: DailyWorshipCompleteGroupsPromoTestType? = savedStateHandle
        .get<DailyWorshipCompleteGroupsPromoTestType>(OPTIONAL_TEST_PROMO_TYPE_ARG)

    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asStateFlow()

    /**
     * The handler is given an empty list as its failure default, so collectors receive a list
     * rather than an error.
     */
    val membersGroups: Flow<List<MemberGroup>> = flow {
        _isLoading.value = true
        val groups = apiRequestErrorHandler.performRequest(
            defaultOnFailure = emptyList(),
        ) { getMembersGroups() }
        // Loading is cleared before the emit, so observers see it end just before the list
        // arrives.
        _isLoading.value = false
        emit(groups)
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1,
    )

    fun onShowGroupsPromo() {
        showGroupsPromoDeterminator.onShowGroupsPromo()
    }

    companion object {
        private const val OPTIONAL_TEST_PROMO_TYPE_ARG = "testPromoType"
    }
}
