/*
 * Backs a connection-request bottom sheet: on creation it loads its arguments from a local source
 * under a fixed key, then lets the UI fetch a pending relationship for a user, accept it, reject
 * it or send a new request. Each action launches a coroutine in viewModelScope, raises a loading
 * flag first and clears it when done, and reports the result through one-shot SingleLiveEvent
 * signals. Any repository failure goes to the shared onError event.
 */
package com.briralin.app.feature.fellowship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.domain.repo.usercontacts.UserContactsRepository
import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments
import com.briralin.model.fellowship.PendingRelationshipUser
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ConnectionRequestViewModel(
    private val userContactsRepository: UserContactsRepository,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource
) : ArgumentsViewModel<FellowshipConnectionRequestBottomSheetArguments>() {

    private val _onError = SingleLiveEvent<Exception>()
    val onError: LiveData<Exception> = _onError

    private val _onRelationshipRequestAccepted = SingleLiveEvent<Any>()
    val onRelationshipRequestAccepted: LiveData<Any> = _onRelationshipRequestAccepted

    private val _onRelationshipRequestRejected = SingleLiveEvent<Any>()
    val onRelationshipRequestRejected: LiveData<Any> = _onRelationshipRequestRejected

    private val _onRelationshipRequestSent = SingleLiveEvent<Any>()
    val onRelationshipRequestSent: LiveData<Any> = _onRelationshipRequestSent

    /**
     * Shared by fetching, accepting and rejecting; sending a request uses isButtonLoading instead,
     * so only the button shows progress.
     */
    private val _isLoading = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isButtonLoading = SingleLiveEvent<Boolean>()
    val isButtonLoading: LiveData<Boolean> = _isButtonLoading


    /**
     * Plain MutableLiveData, so an observer that subscribes later still gets the last fetched
     * relationship.
     */
    private val _pendingRelationship = MutableLiveData<PendingRelationshipUser>()
    val pendingRelationship: LiveData<PendingRelationshipUser> = _pendingRelationship

    fun getPendingRelationship(userId: String) {
        // Set before launching, so the flag is already true when this call returns and before the
        // coroutine suspends.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                _pendingRelationship.value = userContactsRepository.getPendingRelationship(userId)
            } catch (ex: Exception) {
                _onError.value = ex
            } finally {
                // Runs on success, failure and cancellation alike, so the flag is always cleared.
                _isLoading.value = false
            }
        }
    }

    /**
     * Arguments start loading as soon as the view model is built, and arrive asynchronously.
     */
    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // The key must match the one the arguments were saved under; this call has no catch,
            // so its failure never reaches onError.
            _arguments.value = splashArgumentsLocalSource.getFellowshipConnectionRequestBottomSheetArguments(
                "Id_Fellowship_Connection_Request_Arguments"
            )
        }
    }

    // Accept the pending relationship request with the given user.
    fun acceptRelationshipRequest(userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                userContactsRepository.acceptRelationshipRequest(userId)
                // Fires only after the repository call returns; if it throws, this is skipped and
                // onError fires instead.
                _onRelationshipRequestAccepted.call()
            } catch (ex: Exception) {
                _onError.value = ex
            } finally {
                _isLoading.value = false
            }
        }
    }

    // Reject the pending relationship request by removing the relationship with the given user.
    fun rejectRelationshipRequest(userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                userContactsRepository.removeRelationship(userId)
                _onRelationshipRequestRejected.call()
            } catch (ex: Exception) {
                _onError.value = ex
            } finally {
                _isLoading.value = false
            }
        }
    }

    // Send a pending relationship request to the given user, optionally tied to a prayerId.
    fun addPendingRelationship(userId: String, prayerId: String?) {
        _isButtonLoading.value = true
        viewModelScope.launch {
            try {
                userContactsRepository.addPendingRelationshipWithUser(userId, prayerId)
                _onRelationshipRequestSent.call()
            } catch (ex: Exception) {
                // Uses postValue where the other handlers assign value, so the error is queued to
                // the main thread rather than set at once.
                _onError.postValue(ex)
            } finally {
                _isButtonLoading.value = false
            }
        }
    }

}
