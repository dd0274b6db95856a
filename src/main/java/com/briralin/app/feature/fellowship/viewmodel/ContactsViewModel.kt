package com.briralin.app.feature.fellowship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.contacts.ContactsProvider
import com.briralin.data.service.usercontacts.dto.ContactDto
import com.briralin.data.service.usercontacts.dto.ContactsDto
import com.briralin.domain.repo.usercontacts.UserContactsRepository
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ContactsViewModel(
    private val contactsProvider: ContactsProvider,
    private val internalStorageManager: StorageManager,
    private val userAccessor: UserAccessor,
    private val userContactsRepository: UserContactsRepository,
) : ViewModel() {

    private var updateContactsJob: Job? = null
    private var uploadContactsJob: Job? = null

    // Collections
    private var localContacts = listOf<ContactDto>()

    /**
     * Read once, on first use, for the whole life of this ViewModel.
     */
    private val batchSize by lazy {
        internalStorageManager.contactsUploadSize
    }

    // Properties
    val hasPhoneNumber: Boolean
        get() = !userAccessor.getUser()?.phone.isNullOrEmpty()

    val _onError = MutableLiveData<Throwable>()
    val onError: LiveData<Throwable>
        get() = _onError

    val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val _isSending = MutableLiveData(false)
    val isSending: LiveData<Boolean>
        get() = _isSending

    val wasUploadDone = MutableLiveData(false)

    // Search
    private val searchQuery = MutableLiveData<String?>(null)
    private val hasContactsPermission = MutableLiveData<Boolean>()

    /**
     * [hasContactsPermission] is debounced so that quick successive changes emit only once.
     */
    val shouldFetchContacts: LiveData<Boolean> = hasContactsPermission
        .asFlow()
        .debounce(HAS_PERMISSION_DEBOUNCE)
        .distinctUntilChanged()
        .asLiveData()

    val query: LiveData<String?> = searchQuery
        .asFlow()
        .debounce(SEARCH_DEBOUNCE_MS)
        .distinctUntilChanged()
        .asLiveData()

    /**
     * True while the debounced [query] is null or empty.
     */
    private val _isQueryEmpty = query
        .map { query ->
            query.isNullOrEmpty()
        }

    /**
     * Emits only when emptiness flips, not on every new query text.
     */
    val isQueryEmpty: LiveData<Boolean> = _isQueryEmpty
        .asFlow()
        .distinctUntilChanged()
        .asLiveData()

    // public methods

    /**
     * Called when the user's contacts permission changes
     */
    fun onContactsPermissionChanged(hasPermission: Boolean) {
        hasContactsPermission.value = hasPermission
    }

    /**
     * Sets a new search query; a blank query is stored as null.
     */
    fun search(query: String?) {
        // Blank input and null become the same value, so distinctUntilChanged on query does not
        // re-emit between them.
        searchQuery.value = if (query.isNullOrBlank()) {
            null
        } else {
            query
        }
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * Reloads the device contacts after a short delay and sends the difference
     * with the saved contacts to the repository. Errors are ignored.
     */
    fun updateContacts() {
        // cancel any existing job
        updateContactsJob?.cancel()

        // Together with the cancel above, the delay makes calls closer than 500 ms apart run only
        // the last one.
        updateContactsJob = viewModelScope.launch(Dispatchers.IO) {
            delay(UPDATE_CONTACTS_DELAY) // apply a delay
            try {
                localContacts =
                    contactsProvider.getAllValidContacts()
                performDiffAndUpdateContacts()
            } catch (e: Exception) {
            } finally {
                if (updateContactsJob === coroutineContext[Job]) updateContactsJob = null
            }
        }
    }

    private suspend fun performDiffAndUpdateContacts() {
        withContext(Dispatchers.IO) {
            val contactsDto = userContactsRepository.getSavedContactsDif(localContacts)
            userContactsRepository.updateUserContacts(contactsDto)
        }
    }

    // private methods
    private fun uploadLocalContacts(batch: Int) {
        val fromIndex = batchSize * batch
        val contacts = localContacts

        // Stops once fromIndex passes the last element, e.g. batchSize 50 and 120 contacts upload
        // 0..50, 50..100 and 100..120, then batch 3 (fromIndex 150) marks the upload done. An
        // empty list is marked done at once, since lastIndex is -1.
        if (fromIndex > contacts.lastIndex) {
            // finished uploading all contacts
            internalStorageManager.wasContactsUploadDone = true
            return
        }

        val nextBatch = batch + 1

        val tentativeToIndex = batchSize * nextBatch
        // Caps the end at the list size, so the last batch may be shorter than batchSize.
        val toIndex =
            if (tentativeToIndex >= contacts.size) contacts.size else tentativeToIndex

        val subList = contacts.subList(fromIndex, toIndex)

        // Runs after the batch job ends for any reason; on cancellation it stops without saving
        // progress. The next batch number is saved before recursing, so a restart resumes after
        // this batch rather than repeating it.
        uploadLocalContactsBatch(ContactsDto(contacts = subList)).invokeOnCompletion { cause ->
            if (cause is CancellationException) return@invokeOnCompletion
            // Even if there's an error, continue with the next batch.
            // The batch number is saved so the upload can resume from it later.
            internalStorageManager.contactBatchToUpload = nextBatch
            uploadLocalContacts(nextBatch)
        }
    }

    private fun uploadLocalContactsBatch(contactsDto: ContactsDto): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                userContactsRepository.uploadUserContacts(contactsDto)
            } catch (e: Exception) {
                // postValue, because this runs on an IO thread, unlike uploadContacts, which sets
                // value on the main thread.
                _onError.postValue(e)
            }
        }

    /**
     * Loads the device contacts and uploads them in batches, starting from the saved batch,
     * unless the upload was already done.
     * Must be called on the UI Thread
     */
    fun uploadContacts() {
        _isLoading.value = true
        // cancel any existing job before starting a new one
        uploadContactsJob?.cancel()

        uploadContactsJob = viewModelScope.launch {
            try {
                if (!internalStorageManager.wasContactsUploadDone) {
                    localContacts =
                        withContext(Dispatchers.IO) {
                            contactsProvider.getAllValidContacts()
                        }
                    uploadLocalContacts(internalStorageManager.contactBatchToUpload)
                }
            } catch (e: Exception) {
                // Rethrown so cancelling this job, for example by a repeated call, is not reported
                // through onError.
                if (e is CancellationException) throw e

                _onError.value = e
            } finally {
                // This runs when this job ends. The batch jobs started by uploadLocalContacts run
                // separately in viewModelScope and may still be in progress.
                wasUploadDone.value = true
                uploadContactsJob = null
            }
        }
    }

    fun isUserLoggedInAndHasPhoneNumber(): Boolean {
        return if (internalStorageManager.isUserLoggedIn()) {
            // Uses isNullOrBlank, so a whitespace-only phone counts as missing here but not in
            // hasPhoneNumber.
            !userAccessor.getUser()?.phone.isNullOrBlank()
        } else false
    }

    fun List<Fellowship>.getUpdatedFellowship(
        displayItem: FellowshipDisplayItem.Item,
    ) : Fellowship? {
        for (fellowshipData in this) {
            // NOT_ON_BRIRALIN items are matched by phone number, others by user id. The first match
            // wins, and null is returned when none match.
            if (displayItem.fellowship.type == FellowshipTypeEnum.NOT_ON_BRIRALIN) {
                if (fellowshipData.user.phoneNumber == displayItem.fellowship.user.phoneNumber) {
                    return fellowshipData
                }
            } else {
                if (fellowshipData.user.id == displayItem.fellowship.user.id) {
                    return fellowshipData
                }
            }
        }

        return null
    }

    fun List<Fellowship>.getSelectedFellowship(
        displayItem: FellowshipDisplayItem.Item,
    ) : Fellowship? {
        for (fellowshipData in this) {
            // A NOT_ON_BRIRALIN item never matches, so it always yields null.
            if (displayItem.fellowship.type != FellowshipTypeEnum.NOT_ON_BRIRALIN) {
                if (fellowshipData.user.id == displayItem.fellowship.user.id) {
                    return fellowshipData
                }
            }
        }

        return null
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MS = 350L
        private const val HAS_PERMISSION_DEBOUNCE = 100L
        private const val UPDATE_CONTACTS_DELAY = 500L
    }
}
