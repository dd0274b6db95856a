/*
 * Drives a screen where the user accepts a public group's community guidelines. accept() raises
 * the loading flag, runs the acceptance use case through the error handler, emits the group id on
 * success and then clears the flag; failures reach the UI through errorMessage. Arguments come
 * from SavedStateHandle, and a debug flag turns accept() into a no-op.
 */
package com.briralin.groups.ui.public_groups

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.domain_groups.usecase.group.AcceptPublicGroupGuidelines
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.utils.ArgumentRequiredException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class CommunityGuidelinesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val acceptPublicGroupGuidelines: AcceptPublicGroupGuidelines,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val groupsAnalyticsInteractor: GroupsAnalyticsInteractor
) : ViewModel() {

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * Defaults to false when the argument is absent.
     */
    private val isDebug: Boolean = savedStateHandle[IS_DEBUG_ARG] ?: false

    /** Navigation args */
    private val groupId: String
        get() = checkNotNull(savedStateHandle[GROUP_ID_ARG]) { throw ArgumentRequiredException(GROUP_ID_ARG) }

    /** Indicates when loading is in progress */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    /**
     * Has no replay, so an acceptance emitted while nothing is collecting is dropped.
     */
    private val _onGuidelinesAccepted = MutableSharedFlow<String>()

    /**
     * Points to the event indicating that user successfully accepted the guidelines.
     *
     * Emits group id.
     */
    val onGuidelinesAccepted: Flow<String> = _onGuidelinesAccepted.asSharedFlow()

    /**
     * Accepts the guidelines of the public group.
     */
    fun accept() {
        // In debug mode no request is made, loading never starts and no event is emitted.
        if (isDebug) {
            // do not care in debug mode
            return
        }
        _isLoading.value = true
        viewModelScope.launch {
            val result = apiRequestErrorHandler.performRequest {
                // Reading groupId throws ArgumentRequiredException if the argument is missing.
                acceptPublicGroupGuidelines(groupId)
            }
            // A null result counts as failure, so nothing is emitted.
            if (result != null) {
                _onGuidelinesAccepted.emit(groupId)
            }
            // Runs after both outcomes so the indicator does not stay on.
            _isLoading.value = false
        }
    }

    companion object {
        private const val IS_DEBUG_ARG = "isDebug"
        private const val GROUP_ID_ARG = "groupId"
    }
}
