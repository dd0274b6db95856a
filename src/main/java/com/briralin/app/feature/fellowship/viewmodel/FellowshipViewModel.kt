/*
 * Keeps the screen's paged fellowship list in step with the user's own actions. Pages come from
 * the repository, chosen by the search query and the fetch and upload flags from the superclass.
 * They are merged with fellowshipsUpdated, the list of fellowships changed locally, and any change
 * to either source re-publishes uploadedContacts. Accept, invite, add and remove call the
 * repository on IO, then write the edited fellowship into that list through updateFellowship.
 * onRefresh prunes the list, and getContactsBasedOnType splits pages by type under a header.
 */
package com.briralin.app.feature.fellowship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import com.briralin.app.extensions.combineNonNull
import com.briralin.app.util.contacts.ContactsProvider
import com.briralin.core_ui.extensions.getRes
import com.briralin.domain.repo.usercontacts.UserContactsRepository
import com.briralin.domain.usecase.notification.RemoveFellowshipNotifications
import com.briralin.domain.usecase.profile.CreateInviteLink
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

class FellowshipViewModel(
    contactsProvider: ContactsProvider,
    private val internalStorageManager: StorageManager,
    private val userAccessor: UserAccessor,
    internal val userContactsRepository: UserContactsRepository,
    private val removeFellowshipNotifications: RemoveFellowshipNotifications,
    private val createInviteLink: CreateInviteLink
) : ContactsViewModel(
    contactsProvider = contactsProvider,
    internalStorageManager = internalStorageManager,
    userAccessor = userAccessor,
    userContactsRepository = userContactsRepository
) {
    /**
     * Set only after removeFellowshipNotifications succeeds, so a failed attempt can be retried by
     * a later call.
     */
    private var didRemoveNotifications = false
    private var removeNotificationsJob: Job? = null
    /**
     * Taken from the FRIEND header's fellowship when getContactsBasedOnType builds that header,
     * and copied into a fellowship newly accepted as a friend.
     */
    private var fellowshipsHasMore: Boolean = false

    /**
     * Starts as an empty list rather than no value. It is replaced as a whole on each change,
     * never mutated in place.
     */
    private val fellowshipsUpdated = MutableLiveData<List<Fellowship>>(emptyList())

    /**
     * A new query or flag value rebuilds the inner chain. When shouldFetch is true, nothing is
     * loaded until wasUploadDone turns true; when false, contacts load at once without the
     * fetch-all option.
     */
    private val _uploadedContacts: LiveData<PagingData<FellowshipDisplayItem.Item>> =
        query.switchMap { searchQuery ->
            shouldFetchContacts.switchMap { shouldFetch ->
                if (shouldFetch) {
                    wasUploadDone.switchMap { uploadDone ->
                        if (uploadDone) {
                            loadContacts(searchQuery, true)
                        } else {
                            // This LiveData never gets a value, so nothing is emitted for this
                            // query while the upload is pending.
                            MutableLiveData<PagingData<FellowshipDisplayItem.Item>>()
                        }
                    }
                } else {
                    loadContacts(searchQuery, false)
                }
            }
        }

    /**
     * Fed only by the merge set up in init; it holds repository pages with the local changes
     * applied.
     */
    val uploadedContacts: MediatorLiveData<PagingData<FellowshipDisplayItem.Item>> =
        MediatorLiveData()

    private val _genericInviteLink: SingleLiveEvent<String> = SingleLiveEvent()
    val genericInviteLink: LiveData<String>
        get() = _genericInviteLink

    init {
        // Whenever either the pages or the local list changes, the loading flag is cleared and the
        // merged pages are published.
        uploadedContacts.combineNonNull(
            _uploadedContacts,
            fellowshipsUpdated
        ) { uploadedContacts, fellowshipsUpdated ->
            _isLoading.postValue(false)
            getUpToDateContacts(uploadedContacts, fellowshipsUpdated!!)
        }
    }

    /**
     * Drops any earlier entry for the same contact and appends the new one, so each contact
     * appears once and its newest version wins. The call only launches the update and does not
     * wait for it.
     */
    private fun updateFellowship(fellowship: Fellowship) = viewModelScope.launch(Dispatchers.Main) {
        val fellowshipsUpdated = fellowshipsUpdated.value?.toMutableList() ?: mutableListOf()
        // Contacts not on the app are matched by phone number, all others by user id
        fellowshipsUpdated.removeIf {
            // && binds tighter than ||. The existing entry's type picks the key, so an old
            // NOT_ON_BRIRALIN entry is matched by phone even if the new fellowship has another
            // type.
            it.type == FellowshipTypeEnum.NOT_ON_BRIRALIN && it.user.phoneNumber == fellowship.user.phoneNumber ||
                    it.type != FellowshipTypeEnum.NOT_ON_BRIRALIN && it.user.id == fellowship.user.id
        }
        fellowshipsUpdated.add(fellowship)
        // Read and set on the main thread, so each change sees the previous one.
        this@FellowshipViewModel.fellowshipsUpdated.value = fellowshipsUpdated
    }

    /**
     * The server call runs first. Only on success is the fellowship stored as a FRIEND with an
     * UPDATE change and the current fellowshipsHasMore. On failure the error is posted and the
     * local list stays as it was.
     */
    fun acceptRelationshipRequest(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                userContactsRepository.acceptRelationshipRequest(fellowship.user.id)
                val changes = fellowship.localChanges.toMutableList()
                changes.add(Fellowship.LocalChangeType.UPDATE)
                updateFellowship(
                    fellowship.copy(
                        hasMore = fellowshipsHasMore,
                        type = FellowshipTypeEnum.FRIEND,
                        localChanges = changes
                    )
                )
            } catch (e: Exception) {
                _onError.postValue(e)
            }
        }
    }

    /**
     * Unlike add and accept, the INVITE change is recorded before the server call, so the contact
     * shows as pending at once. If the call then fails, the error is posted and the INVITE entry
     * stays in the list.
     */
    fun addPendingRelationshipWithPhone(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val changes = fellowship.localChanges.toMutableList()
                changes.add(Fellowship.LocalChangeType.INVITE)
                updateFellowship(
                    fellowship.copy(
                        isPending = true,
                        localChanges = changes
                    )
                )
                userContactsRepository.addPendingRelationshipWithPhone(fellowship.user.phoneNumber)
            } catch (e: Exception) {
                _onError.postValue(e)

            }

        }
    }

    /**
     * The ADD change and pending flag are stored only after the server accepts the request.
     */
    fun addPendingRelationshipWithUser(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                userContactsRepository.addPendingRelationshipWithUser(fellowship.user.id)
                val changes = fellowship.localChanges.toMutableList()
                changes.add(Fellowship.LocalChangeType.ADD)
                updateFellowship(
                    fellowship.copy(
                        isPending = true,
                        localChanges = changes
                    )
                )
            } catch (ex: Exception) {
                _onError.postValue(ex)
            }

        }
    }

    /**
     * Returns early while a removal is running or after one has succeeded.
     */
    fun checkAndRemoveNotifications() {
        if (didRemoveNotifications || removeNotificationsJob != null) {
            return
        }

        removeNotificationsJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                removeFellowshipNotifications()
                didRemoveNotifications = true
                // The stored fellowship count is taken out of the total, then zeroed. For example,
                // total 10 and fellowship 3 become total 7 and fellowship 0.
                val fellowshipTotalCount = internalStorageManager.notificationsFellowshipCount
                val totalCount = internalStorageManager.notificationsTotalCount - fellowshipTotalCount
                internalStorageManager.notificationsTotalCount = totalCount
                internalStorageManager.notificationsFellowshipCount = 0
            } catch (e: Exception) {

            } finally {
                // Cleared on success and failure alike, so the guard above only blocks calls while
                // the job is active.
                removeNotificationsJob = null
            }
        }
    }

    /**
     * Keeps only items of the given type and puts one header before the first item. The check that
     * before is null and after is not means no other gaps get a header, and an empty result gets
     * none.
     */
    fun getContactsBasedOnType(
        contacts: PagingData<FellowshipDisplayItem.Item>,
        type: FellowshipTypeEnum
    ): PagingData<FellowshipDisplayItem> {

        return contacts.filter {
            it.fellowship.type == type
        }.insertSeparators<FellowshipDisplayItem.Item, FellowshipDisplayItem> { before, after ->
            if (before != null || after == null) {
                null
            } else {
                when (after.fellowship.type) {
                    FellowshipTypeEnum.REQUEST -> FellowshipDisplayItem.Header(
                        getRes(FellowshipTypeEnum.REQUEST)
                    )

                    FellowshipTypeEnum.FRIEND -> {
                        FellowshipDisplayItem.Header(
                            getRes(FellowshipTypeEnum.FRIEND), after.fellowship.hasMore
                        ).also {
                            // Runs as the header is produced, when the paged data is collected, so
                            // the field reflects the most recently built FRIEND header.
                            fellowshipsHasMore = after.fellowship.hasMore
                        }
                    }

                    FellowshipTypeEnum.ON_BRIRALIN -> FellowshipDisplayItem.Header(
                        getRes(FellowshipTypeEnum.ON_BRIRALIN)
                    )

                    FellowshipTypeEnum.NOT_ON_BRIRALIN -> FellowshipDisplayItem.Header(
                        getRes(FellowshipTypeEnum.NOT_ON_BRIRALIN)
                    )
                }
            }
        }
    }

    /**
     * Reuses the user's stored invite link and creates one only if it is missing or empty. The
     * loading flag is shown just for creation but cleared in finally on every path. The link goes
     * out as a single event.
     */
    fun getOrGenerateInviteLink() {
        viewModelScope.launch {
            try {
                var link = userAccessor.getUser()?.inviteLink
                if (link.isNullOrEmpty()) {
                    // Runs on viewModelScope's main dispatcher, so the loading flag can be set
                    // directly.
                    _isLoading.value = true
                    link = createInviteLink()
                }
                _genericInviteLink.value = link
            } catch (e: Exception) {
                _onError.postValue(e)

            } finally {
                _isLoading.value = false
            }
        }

    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun onRefresh() {
        val fellowshipsUpdated = fellowshipsUpdated.value?.toMutableList() ?: mutableListOf()
        // Keep only the fellowships whose sole local change is a pending invite
        fellowshipsUpdated.removeIf {
            // For example, an entry with [INVITE] is kept, while [UPDATE] or [INVITE, ADD] is
            // dropped, letting fresh server data replace it.
            it.localChanges.size != 1 || !it.localChanges.contains(
                Fellowship.LocalChangeType.INVITE
            )
        }
        this.fellowshipsUpdated.value = fellowshipsUpdated
    }

    /**
     * A response with no user records REMOVE, which hides the contact in getUpToDateContacts.
     * Otherwise the contact becomes a non-pending ON_BRIRALIN entry with an UPDATE change.
     */
    fun removeRelationship(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    userContactsRepository.removeRelationship(fellowship.user.id)
                val changes = fellowship.localChanges.toMutableList()
                val user = response.user
                // A null user means the contact is dropped from the list. Otherwise it reverts to
                // ON_BRIRALIN, with contactName defaulting to "".
                if (user == null) {
                    changes.add(Fellowship.LocalChangeType.REMOVE)
                    updateFellowship(
                        fellowship.copy(localChanges = changes)
                    )
                } else {
                    changes.add(Fellowship.LocalChangeType.UPDATE)
                    updateFellowship(
                        fellowship.copy(
                            user = fellowship.user.copy(
                                contactName = user.contactName ?: ""
                            ),
                            type = FellowshipTypeEnum.ON_BRIRALIN,
                            isPending = false,
                            localChanges = changes
                        )
                    )
                }

            } catch (ex: Exception) {
                _onError.postValue(ex)
            }
        }
    }

    private fun getUpToDateContacts(
        uploadedContacts: PagingData<FellowshipDisplayItem.Item>,
        fellowshipsUpdated: List<Fellowship>
    ): PagingData<FellowshipDisplayItem.Item> {
        // Collected once per merge, then checked against every paged item.
        val removedContacts = fellowshipsUpdated.filter {
            it.localChanges.contains(Fellowship.LocalChangeType.REMOVE)
        }
        return uploadedContacts.filter {
            // Removed contacts are matched by user id only, unlike updateFellowship, which uses
            // phone numbers for NOT_ON_BRIRALIN.
            val exists = removedContacts.any { contact ->
                contact.user.id == it.fellowship.user.id
            }
            !exists
        }.map {
            val fellowship = fellowshipsUpdated.getUpdatedFellowship(it)
            // The server item is kept when there is no local version, or when the local version
            // holds only INVITE and the server type differs. For example, a local NOT_ON_BRIRALIN
            // invite yields to a server ON_BRIRALIN item.
            if (fellowship == null ||
                fellowship.localChanges.contains(Fellowship.LocalChangeType.INVITE) && fellowship.localChanges.size == 1 && fellowship.type != it.fellowship.type
            ) {
                return@map it
            }
            it.copy(fellowship = fellowship)
        }
    }

    /**
     * Each call builds a new paging pipeline that wraps every contact in an Item. cachedIn keeps
     * the loaded pages in viewModelScope so later observers share them.
     */
    private fun loadContacts(
        query: String?,
        shouldFetchAll: Boolean
    ): LiveData<PagingData<FellowshipDisplayItem.Item>> {
        return userContactsRepository.getUserContacts(
            search = query,
            shouldFetchContacts = shouldFetchAll
        ).map { pagingData ->
            pagingData.map {
                FellowshipDisplayItem.Item(it)
            }
        }.cachedIn(viewModelScope).asLiveData()
    }
}
