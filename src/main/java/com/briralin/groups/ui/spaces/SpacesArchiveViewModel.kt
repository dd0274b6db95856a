/*
 * Loads the archived spaces of one small group and exposes them, the member group's details and
 * any error messages as flows for a screen. The group id is read from the saved state each time a
 * request runs. Calling loadSpaces fills the spaces list and updates either the first-load status
 * or the refresh status. Both requests go through the shared error handler, whose error stream is
 * passed on unchanged.
 */
package com.briralin.groups.ui.spaces

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.space.GetArchivedSpaces
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.spaces.SpacesViewModel.LoadSpacesStatus
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SpacesArchiveViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getMemberGroup: GetMemberGroup,
    private val getArchivedSpaces: GetArchivedSpaces,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler
) : ViewModel() {

    // Read from the saved state on every access; throws if the argument is missing
    private val smallGroupId: String
        get() = savedStateHandle[SMALL_GROUP_ID_ARG] ?: throw ArgumentRequiredException(SMALL_GROUP_ID_ARG)

    /**
     * Runs the request only when the first collector arrives, then replays the single cached
     * result to later collectors. A missing group id therefore throws at collection time, not at
     * construction.
     */
    val memberGroup: Flow<MemberGroup?> = flow {
        emit(apiRequestErrorHandler.performRequest {
            getMemberGroup(smallGroupId)
        })
    }.shareIn(
        viewModelScope, // keep sharing as long as viewModelScope is alive (until ViewModel is cleared)
        SharingStarted.Lazily, // start the upstream flow when the first observer appears
        replay = 1  // keep 1 value and replay it to new subscribers
    )

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * Stays empty until a load succeeds. A failed load never reaches the assignment, so the
     * previous list is kept.
     */
    private val _spaces = MutableStateFlow<List<Space>>(emptyList())
    val spaces: StateFlow<List<Space>> = _spaces.asStateFlow()

    /**
     * Starts as Loading so the screen shows progress before loadSpaces is first called. The
     * refresh status starts Idle instead.
     */
    private val _loadSpacesStatus = MutableStateFlow<LoadSpacesStatus>(LoadSpacesStatus.Loading)
    val loadSpacesStatus: StateFlow<LoadSpacesStatus> = _loadSpacesStatus.asStateFlow()

    private val _refreshSpacesStatus = MutableStateFlow<LoadSpacesStatus>(LoadSpacesStatus.Idle)
    val refreshSpacesStatus: StateFlow<LoadSpacesStatus> = _refreshSpacesStatus.asStateFlow()

    /**
     * isRefresh selects which status flow changes, and the other is left alone. For example,
     * loadSpaces(true) moves refreshSpacesStatus from Loading to Idle or Failed while
     * loadSpacesStatus keeps its value. Each call launches its own coroutine.
     */
    fun loadSpaces(isRefresh: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                _refreshSpacesStatus.value = LoadSpacesStatus.Loading
            } else {
                _loadSpacesStatus.value = LoadSpacesStatus.Loading
            }

            val result = apiRequestErrorHandler.performRequestWithResult {
                _spaces.value = getArchivedSpaces(smallGroupId)
            }

            if (result.isSuccess) {
                if (isRefresh) {
                    _refreshSpacesStatus.value = LoadSpacesStatus.Idle
                } else {
                    _loadSpacesStatus.value = LoadSpacesStatus.Idle
                }
            }
            if (result.isFailure) {
                if (isRefresh) {
                    _refreshSpacesStatus.value = LoadSpacesStatus.Failed
                } else {
                    _loadSpacesStatus.value = LoadSpacesStatus.Failed
                }
            }
        }
    }

    companion object {
        const val SMALL_GROUP_ID_ARG = "smallGroupId"
    }
}
