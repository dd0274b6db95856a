/*
 * Backs a family plan management screen: it streams plan members and the owner's nickname, checks
 * and submits a new member email address, and removes members who are not the owner. The member
 * stream, removal and submission all write the same loading flag, so whichever of them finishes
 * last sets its final value. Each change to newMemberText clears any add-member error and updates
 * the input state. A successful submit clears the text, which then resets that state to EMPTY.
 * Streaming and removal errors go through apiRequestErrorHandler, while add failures get their own
 * message flow.
 */
package com.briralin.app.feature.hybrid.family_plan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.R
import com.briralin.core_ui.common_ui.edittext.EditTextInputState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.domain.usecase.family_plan.AddFamilyPlanMember
import com.briralin.domain.usecase.family_plan.GetFamilyPlanMembersFlow
import com.briralin.domain.usecase.family_plan.RemoveFamilyPlanMember
import com.briralin.util.ResourceProvider
import com.briralin.util.extension.isValidEmailAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HybridFamilyPlanManagementViewModel(
    private val resourceProvider: ResourceProvider,
    private val getFamilyPlanMembersFlow: GetFamilyPlanMembersFlow,
    private val addFamilyPlanMember: AddFamilyPlanMember,
    private val removeFamilyPlanMember: RemoveFamilyPlanMember,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
) : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    val errorMessage = apiRequestErrorHandler.errorMessage
    /**
     * Null means no add error is shown; it is emitted on every text change, and a message is
     * emitted when a submit fails.
     */
    private val _errorMessageAddingMembers = MutableSharedFlow<String?>()
    val errorMessageAddingMembers = _errorMessageAddingMembers.asSharedFlow()

    /**
     * Each collection of familyPlanMembers starts its own request and toggles loading.
     * Without an owner in the list this emits an empty string.
     */
    val familyPlanOwnerName: Flow<String> = familyPlanMembers
        .map { memberList -> memberList.firstOrNull { it.isOwner }?.nickname ?: "" }

    val newMemberText = MutableStateFlow<CharSequence?>(null)

    private val _newMemberTextInputState =
        MutableStateFlow(EditTextInputState.EMPTY)
    val newMemberTextInputState = _newMemberTextInputState.asStateFlow()

    init {
        newMemberText.onEach {
            _errorMessageAddingMembers.emit(null)
            // Whitespace-only text such as "  " counts as EMPTY, just like null.
            _newMemberTextInputState.value = when {
                it.isNullOrBlank() -> EditTextInputState.EMPTY
                else -> EditTextInputState.CHANGED
            }
        }.launchIn(viewModelScope)
    }

    fun clearInput() {
        newMemberText.value = null
    }

    /**
     * Being a getter, each access builds a new flow from the use case. Loading turns false after
     * each emitted list or after an error, which is reported and then ends the flow without
     * rethrowing.
     */
    val familyPlanMembers: Flow<List<FamilyPlanMember>>
        get() = getFamilyPlanMembersFlow()
        .onStart { _isLoading.value = true }
        .onEach { _isLoading.value = false }
        .catch {
            apiRequestErrorHandler.handleError(it)
            _isLoading.value = false
        }

    fun removeMember(member: FamilyPlanMember) {
        val memberId = member.memberId
        // Owners and members with no id are ignored without any message, so the owner cannot be
        // removed from here.
        if (memberId == null || member.isOwner) {
            return
        }

        viewModelScope.launch {
            // Loading is raised inside the request block and cleared once performRequest returns.
            apiRequestErrorHandler.performRequest {
                _isLoading.value = true
                removeFamilyPlanMember.invoke(memberId)
            }

            _isLoading.value = false
        }
    }

    fun submitMember() {
        // Null text does nothing, and the value is read once here, so later edits don't change
        // what gets submitted.
        val licenseeEmailAddress  = newMemberText.value ?: return

        viewModelScope.launch {
            // An invalid address only emits the error message and leaves loading untouched.
            if (!licenseeEmailAddress.toString().isValidEmailAddress) {
                _errorMessageAddingMembers.emit(resourceProvider.getString(R.string.family_plan_management_add_member_error_invalid_email_address))
                return@launch
            }

            try {
                _isLoading.value = true
                addFamilyPlanMember.invoke(licenseeEmailAddress.toString())
                // This runs only after a successful add; setting the text to null makes the init
                // collector clear the add error and reset the input state to EMPTY.
                clearInput()
            } catch (t: Throwable) {
                // If no message can be derived from the throwable, nothing is emitted.
                ApiRequestErrorHandler.getErrorMessage(t)?.let { _errorMessageAddingMembers.emit(it) }
            } finally {
                // This runs on both success and failure, so loading drops after each attempt that
                // reaches the add call.
                _isLoading.value = false
            }
        }
    }
}
