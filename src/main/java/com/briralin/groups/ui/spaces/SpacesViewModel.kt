/*
 * Holds the state behind a group's spaces screen. It reads the group id and other arguments from
 * SavedStateHandle, and runs each use case through the shared request error handler. Results are
 * exposed as flows: member group, members, leader flag, spaces list and load statuses. The spaces
 * list loads only when loadSpaces is called. Deleting a space reloads that list and then emits the
 * deleted id, which deletedSpaceIdAndMemberGroup pairs with the loaded member group.
 */
package com.briralin.groups.ui.spaces

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.group.GetGroupInvitationUrl
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.group.ShouldShowGroupsOnboarding
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.member.IsGroupLeader
import com.briralin.domain_groups.usecase.space.DeleteSpace
import com.briralin.domain_groups.usecase.space.GetSpaces
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.util.accessor.UserAccessor

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class SpacesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getMemberGroup: GetMemberGroup,
    private val getGroupMembers: GetGroupMembers,
    private val getSpaces: GetSpaces,
    private val deleteSpace: DeleteSpace,
    private val isGroupLeaderUseCase: IsGroupLeader,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val getGroupInvitationUrl: GetGroupInvitationUrl,
    private val userAccessor: UserAccessor,
    val shouldShowGroupsOnboarding: ShouldShowGroupsOnboarding,
) : ViewModel() {

    /**
     * The request runs when the first collector arrives, and the last result is replayed, so later
     * collectors get it without a second request.
     */
    val memberGroup = flow {
        emit(apiRequestErrorHandler.performRequest { getMemberGroup() })
    }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    val groupMembers = flow {
        emit(apiRequestErrorHandler.performRequest { getGroupMembers() })
    }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Only non-null instructions pass through, and with no replay a collector that subscribes
     * after an emission does not receive it.
     */
    val navigationForwardingInstructions = savedStateHandle.getStateFlow<GroupNavigationForwardingInstructions.ToSpaces?>(
        NAVIGATION_FORWARDING_INSTRUCTIONS_ARG, null)
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Replaced only after getSpaces succeeds, so a failed load or refresh keeps the previous list.
     */
    private val _spaces = MutableStateFlow<List<Space>>(emptyList())
    val spaces = _spaces.asStateFlow()

    val errorMessage = apiRequestErrorHandler.errorMessage

    private val _loadSpacesStatus = MutableStateFlow<LoadSpacesStatus>(LoadSpacesStatus.Loading)
    val loadSpacesStatus = _loadSpacesStatus.asStateFlow()

    /**
     * Started eagerly, so the request runs as soon as the view model is built, and smallGroupId
     * must already be in the saved state. Until the result arrives the value is false, so
     * shouldShowContextMenu treats the user as a non-leader.
     */
    private val isGroupLeader = flow {
        emit(apiRequestErrorHandler.performRequest(false) { isGroupLeaderUseCase(smallGroupId) })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    private val _refreshSpacesStatus = MutableStateFlow<LoadSpacesStatus>(LoadSpacesStatus.Idle)
    val refreshSpacesStatus = _refreshSpacesStatus.asStateFlow()

    /**
     * Has no replay, so an id emitted while nothing is collecting deletedSpaceIdAndMemberGroup is
     * not seen by a later collector.
     */
    private val _deletedSpaceId = MutableSharedFlow<String>()

    //null member groups are skipped so only loaded groups are paired with a deleted space id
    val deletedSpaceIdAndMemberGroup = combine(memberGroup.filterNotNull(), _deletedSpaceId) { memberGroup, spaceId ->
        MemberGroupAndSpaceId(memberGroup, spaceId)
    }

    private suspend fun getGroupMembers() = getGroupMembers.invoke(smallGroupId)

    private suspend fun getMemberGroup() = getMemberGroup.invoke(smallGroupId)

    /**
     * The list is reloaded and the id emitted only when the delete succeeds. The loading status
     * returns to Idle whether the delete succeeds or fails.
     */
    private suspend fun deleteSpaceAsync(spaceId: String) {
        updateLoading(true)
        val result = apiRequestErrorHandler.performRequestWithResult { deleteSpace(spaceId) }
        if (result.isSuccess) {
            loadSpaces(isRefresh = false)
            _deletedSpaceId.emit(spaceId)
        }
        updateLoading(false)
    }

    private suspend fun updateLoading(isLoading: Boolean) {
        val loadingStatus = if (isLoading) LoadSpacesStatus.Loading else LoadSpacesStatus.Idle
        _loadSpacesStatus.emit(loadingStatus)
    }

    /**
     * Lets callers start a delete without being in a coroutine; the work is tied to
     * viewModelScope.
     */
    fun deleteSpaceItem(spaceId: String) {
        viewModelScope.launch {
            deleteSpaceAsync(spaceId)
        }
    }

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun getGroupInvitationUrl() = apiRequestErrorHandler.performRequest { getGroupInvitationUrl.invoke(smallGroupId) }

    val optionalAnalyticsContext: String?
        get() = savedStateHandle.get<String>(OPTIONAL_ANALYTICS_CONTEXT_ARG)

    /**
     * Read fresh from the saved state on every access, and throws ArgumentRequiredException each
     * time the argument is missing.
     */
    val smallGroupId: String
        get() = savedStateHandle.get<String>(SMALL_GROUP_ID_ARG) ?: throw ArgumentRequiredException(SMALL_GROUP_ID_ARG)

    //the flag is cleared once read, so it is only reported the first time
    val isNewGroup: Boolean get() {
        val isNewGroup = savedStateHandle.get<Boolean>(IS_NEW_GROUP_ARG) ?: false
        savedStateHandle.remove<Boolean>(IS_NEW_GROUP_ARG)
        return isNewGroup
    }

    /**
     * isRefresh picks which status flow this call updates. For example, loadSpaces(isRefresh =
     * true) that fails sets refreshSpacesStatus to Failed and leaves loadSpacesStatus as it was.
     * Success sets the chosen flow to Idle; a failure sets it to Failed.
     */
    fun loadSpaces(isRefresh: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                _refreshSpacesStatus.value = LoadSpacesStatus.Loading
            } else {
                _loadSpacesStatus.value = LoadSpacesStatus.Loading
            }
            val request = apiRequestErrorHandler.performRequestWithResult {
                _spaces.value = getSpaces(smallGroupId)
            }
            if (request.isSuccess) {
                if (isRefresh) {
                    _refreshSpacesStatus.value = LoadSpacesStatus.Idle
                } else {
                    _loadSpacesStatus.value = LoadSpacesStatus.Idle
                }
            }
            request.exceptionOrNull()?.let {
                if (isRefresh) {
                    _refreshSpacesStatus.value = LoadSpacesStatus.Failed
                } else {
                    _loadSpacesStatus.value = LoadSpacesStatus.Failed
                }
            }
        }
    }

    /**
     * Reads the leader flag's current value without waiting, and returns false for a non-leader
     * when no user is available.
     */
    fun shouldShowContextMenu(spaceOwnerId: String): Boolean {
        if (isGroupLeader.value) {
            //the group leader gets the menu for every space
            return true
        } else {
            //other users only get it for spaces they own
            return spaceOwnerId == userAccessor.user?.userId
        }
    }

    /**
     * Shared by both the initial load and the refresh status flows.
     */
    sealed class LoadSpacesStatus {
        data object Failed: LoadSpacesStatus()
        data object Idle: LoadSpacesStatus()
        data object Loading: LoadSpacesStatus()
    }

    /**
     * Keys into the SavedStateHandle; callers supply the public ones as navigation arguments.
     */
    companion object {
        const val NAVIGATION_FORWARDING_INSTRUCTIONS_ARG = "navigationForwardingInstructions"
        const val OPTIONAL_ANALYTICS_CONTEXT_ARG = "analyticsContext"
        private const val IS_NEW_GROUP_ARG = "isNewGroup"
        const val SMALL_GROUP_ID_ARG = "smallGroupId"
    }
}
