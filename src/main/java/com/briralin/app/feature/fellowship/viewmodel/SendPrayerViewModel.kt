/*
 * Drives a screen that shares one prayer with contacts. It pages the prayer's contacts from the
 * repository, lays locally recorded relationship changes and the user's selections over those
 * pages, and exposes the merged list, a selected count and a one-shot sent event. setPrayerId has
 * to be called first, because the contact list stays without a value until the prayer id is
 * non-empty. Relationship actions call the repository on Dispatchers.IO and then record the
 * changed Fellowship in fellowshipsUpdated on the main thread, which makes the list recombine.
 * sendPrayer turns the selection and the select-all flag into a single UpdatePrayer call.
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
import com.briralin.domain.usecase.prayers.sharedprayers.UpdateSharedPrayer
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.Fellowship.LocalChangeType.ADD
import com.briralin.model.fellowship.Fellowship.LocalChangeType.INVITE
import com.briralin.model.fellowship.Fellowship.LocalChangeType.REMOVE
import com.briralin.model.fellowship.Fellowship.LocalChangeType.UPDATE
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import com.briralin.model.fellowship.FellowshipTypeEnum.FRIEND
import com.briralin.model.fellowship.FellowshipTypeEnum.NOT_ON_BRIRALIN
import com.briralin.model.fellowship.FellowshipTypeEnum.ON_BRIRALIN
import com.briralin.model.fellowship.FellowshipTypeEnum.REQUEST
import com.briralin.model.prayers.UpdatePrayer
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SendPrayerViewModel(
    contactsProvider: ContactsProvider,
    internalStorageManager: StorageManager,
    userAccessor: UserAccessor,
    private val userContactsRepository: UserContactsRepository,
    private val updateSharedPrayer: UpdateSharedPrayer,
) : ContactsViewModel(
    contactsProvider,
    internalStorageManager,
    userAccessor,
    userContactsRepository
) {
    /**
     * Pending local changes that are applied on top of the paged contacts. updateFellowship keeps
     * at most one entry per contact, and onRefresh trims the list down to invite-only entries.
     */
    private val fellowshipsUpdated = MutableLiveData<List<Fellowship>>(emptyList())
    /**
     * What the selection entries mean depends on select all. ON_BRIRALIN entries are always
     * selected contacts. FRIEND entries are selected friends when select all is off and deselected
     * friends when it is on.
     */
    private val _fellowshipsSelected = MutableLiveData<List<Fellowship>>(emptyList())
    private val isSelectAllEnabled = MutableLiveData(false)
    /**
     * Set from fellowshipTotal of the first friend item when the friends header is built, and read
     * by the selected count.
     */
    private val totalFellowships = MutableLiveData(0)
    /**
     * Counts requests accepted since the last refresh. It is added to totalFellowships, because
     * the stored total does not yet include those friends.
     */
    private val newlyAcceptedFellowships = MutableLiveData(0)
    /**
     * Makes the friends header clear the selection only the first time it is built.
     */
    private var isInitialFetch = true
    private val prayerId = MutableLiveData<String?>(null)
    private val _prayerSentEvent = SingleLiveEvent<Any>()

    /**
     * Rebuilds the paging source whenever the prayer id, query, fetch flag or upload state
     * changes. With an empty or null id, or while a full fetch waits for the upload, it yields a
     * LiveData that never gets a value.
     */
    private val _uploadedContacts: LiveData<PagingData<FellowshipDisplayItem.Item>> = prayerId.switchMap { id ->
        if (!id.isNullOrEmpty()) {
            query.switchMap { query ->
                shouldFetchContacts.switchMap { shouldFetch ->
                    if (shouldFetch) {
                        // Fetch everything only once the contacts upload has finished
                        wasUploadDone.switchMap { wasUploadDone ->
                            if (wasUploadDone) {
                                // The full fetch waits until wasUploadDone is true. When
                                // shouldFetch is false, the partial load runs at once.
                                loadContacts(query, id, true)
                            } else MutableLiveData<PagingData<FellowshipDisplayItem.Item>>()
                        }
                    } else loadContacts(query, id, false)
                }
            }
        } else MutableLiveData<PagingData<FellowshipDisplayItem.Item>>()
    }

    /**
     * The list the screen observes: paged contacts with pending updates and selections applied.
     */
    val uploadedContacts = MediatorLiveData<PagingData<FellowshipDisplayItem.Item>>()
    val fellowshipsSelected: LiveData<List<Fellowship>>
        get() = _fellowshipsSelected
    /**
     * The number shown as selected. It is derived by the count rules in init, not by the length of
     * the selection list.
     */
    val selectedContactsCount = MediatorLiveData<Int>()
    val prayerSentEvent: LiveData<Any>
        get() = _prayerSentEvent

    init {
        // Recomputed whenever the paged data, the pending updates or the selections change, so
        // each local change is reflected without refetching.
        uploadedContacts.combineNonNull(
            _uploadedContacts,
            fellowshipsUpdated,
            _fellowshipsSelected
        ) { uploadedContacts, updates, selections ->
            _isLoading.postValue(false)
            getUpToDateContacts(uploadedContacts, updates!!, selections!!)
        }
        selectedContactsCount.combineNonNull(
            _fellowshipsSelected,
            isSelectAllEnabled,
            totalFellowships,
            newlyAcceptedFellowships
        ) { fellowshipsSelected, isSelectAllEnabled, totalFellowships, newlyAcceptedFellowships ->
            val selectedFriends = fellowshipsSelected!!.count { it.type == FRIEND }
            // Selected on-Briralin contacts are counted the same way whether or not select all is
            // on. Only the meaning of the FRIEND entries flips.
            val selectedOnBriralin = fellowshipsSelected.count { it.type == ON_BRIRALIN }
            // With select all on, the count starts from every friend and adjusts for the
            // selection. For example, 10 friends in total, 1 newly accepted, 2 selected on-Briralin
            // contacts and 3 deselected friends give 10 + 1 + 2 - 3 = 10.
            if (isSelectAllEnabled!!) {
                // With select all on, the friends in the selection are the deselected ones
                totalFellowships!! + newlyAcceptedFellowships!! + selectedOnBriralin - selectedFriends
            } else {
                // Without select all, both kinds of entry are positive picks. For example, 2
                // friends and 1 on-Briralin contact give 3.
                selectedOnBriralin + selectedFriends
            }
        }
    }

    /**
     * Builds the displayed page in three steps: it drops contacts whose pending change includes
     * REMOVE, swaps in the pending updated fellowship, and then applies the selection state.
     */
    private fun getUpToDateContacts(
        uploadedContacts: PagingData<FellowshipDisplayItem.Item>,
        updates: List<Fellowship>,
        selections: List<Fellowship>,
    ): PagingData<FellowshipDisplayItem.Item> {
        // Removed contacts are matched by user id against the paged items.
        val removed = updates.filter {
            it.localChanges.contains(REMOVE)
        }
        return uploadedContacts
            .filter { item -> removed.none { it.user.id == item.fellowship.user.id } }
            .map { contact ->
                val u2 = updates.getUpdatedFellowship(contact)
                // An invite-only change that moved the contact to another type is not applied
                val item = u2?.takeUnless {
                    // For example, a NOT_ON_BRIRALIN contact with only INVITE and the same type
                    // still gets the update, such as isShared true. If the type changed, the paged
                    // item is kept.
                    it.localChanges.contains(INVITE)
                            && it.localChanges.size == 1
                            && it.type != contact.fellowship.type
                }?.let {
                    // The whole fellowship is replaced, so the pending copy decides type, sharing
                    // and names.
                    contact.copy(fellowship = it)
                } ?: contact
                // A stored selection replaces the fellowship outright. If there is none, every
                // friend shows as selected while select all is on.
                selections.getSelectedFellowship(contact)?.let {
                    item.copy(it)
                } ?: if (item.fellowship.type == FRIEND && isSelectAllEnabled.value == true) {
                    item.copy(item.fellowship.copy(isSelected = true))
                } else item
            }
    }

    /**
     * Starting the contact chain depends on this value.
     */
    fun setPrayerId(prayerId: String) {
        this.prayerId.value = prayerId
    }

    /**
     * Sets the starting select-all state without touching the selection list, unlike
     * onSelectAllClicked.
     */
    fun setSelectAllInitialState(isPreselected: Boolean) {
        isSelectAllEnabled.value = isPreselected
    }

    /**
     * Wraps each repository Fellowship as a display item. cachedIn keeps the pages in
     * viewModelScope, so re-observing does not restart paging.
     */
    private fun loadContacts(
        query: String?,
        prayerId: String,
        shouldFetchAll: Boolean
    ): LiveData<PagingData<FellowshipDisplayItem.Item>> =
        userContactsRepository.getPrayerContacts(query, prayerId, shouldFetchAll)
            .map { pagingData -> pagingData.map { fellowship -> FellowshipDisplayItem.Item(fellowship) } }
            .cachedIn(viewModelScope)
            .asLiveData()

    private fun updateFellowship(fellowship: Fellowship) {
        // Read and written on the main thread, because callers run in coroutines on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.Main) {
            val updates = fellowshipsUpdated.value?.toMutableList() ?: mutableListOf()
            // One pending change per contact: contacts not on Briralin are matched by phone number, all
            // others by user id. The newest change replaces the older one.
            updates.removeIf {
                it.type == NOT_ON_BRIRALIN && it.user.phoneNumber == fellowship.user.phoneNumber
                        || it.type != NOT_ON_BRIRALIN && it.user.id == fellowship.user.id
            }
            // The new change goes to the end of the list after the older entry for the same
            // contact is removed.
            updates.add(fellowship)
            fellowshipsUpdated.value = updates
        }
    }

    /**
     * Accepts the request on the server, then records the contact as a FRIEND with UPDATE.
     * isShared comes from the response and defaults to false when the response does not say.
     */
    fun acceptRelationshipRequest(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = userContactsRepository.acceptRelationshipRequest(
                    fellowship.user.id,
                    prayerId.value
                )
                updateFellowship(
                    fellowship.copy(
                        type = FRIEND,
                        isShared = response.isPrayerShared ?: false,
                        localChanges = fellowship.localChanges.toMutableList()
                            .apply { add(UPDATE) }
                    ).also {
                        // The counter is changed on the main thread. It raises the select-all
                        // count and can turn on the friends header's more flag.
                        viewModelScope.launch(Dispatchers.Main) {
                            newlyAcceptedFellowships.value = (newlyAcceptedFellowships.value ?: 0) + 1
                        }
                    }
                )
            } catch (e: Exception) {
                // Any failure leaves the local state unchanged and is reported through _onError.
                _onError.postValue(e)
            }
        }
    }

    /**
     * Invites a contact and shares the prayer with it. Contacts not on Briralin are handled by
     * phone number and recorded as INVITE. All others are handled by user id and recorded as ADD.
     * A null prayer id is sent as an empty string.
     */
    fun addPendingRelationship(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val changes = fellowship.localChanges.toMutableList()
                if (fellowship.type == NOT_ON_BRIRALIN) {
                    val phoneNum = fellowship.user.phoneNumber
                    userContactsRepository.addPendingRelationshipWithPhone(phoneNum)
                    updateSharedPrayer(
                        prayerId.value.orEmpty(),
                        UpdatePrayer(phones = listOf(phoneNum))
                    )
                    changes.add(INVITE)
                } else {
                    val id = fellowship.user.id
                    userContactsRepository.addPendingRelationshipWithUser(id)
                    updateSharedPrayer(
                        prayerId.value.orEmpty(),
                        UpdatePrayer(users = listOf(id))
                    )
                    changes.add(ADD)
                }
                // The contact is marked shared only after both server calls succeed. A failure in
                // either call skips this step.
                updateFellowship(
                    fellowship.copy(
                        isShared = true,
                        localChanges = changes
                    )
                )
            } catch (e: Exception) {
                _onError.postValue(e)
            }
        }
    }

    /**
     * Keeps one type and adds a header only before the first item. An empty result gets no header,
     * since after is then null.
     */
    fun getContactsBasedOnType(
        contacts: PagingData<FellowshipDisplayItem.Item>,
        type: FellowshipTypeEnum
    ): PagingData<FellowshipDisplayItem> = contacts.filter { it.fellowship.type == type
    }.insertSeparators { before, after ->
        if (after != null && before == null) {
            when (after.fellowship.type) {
                REQUEST -> FellowshipDisplayItem.Header(getRes(REQUEST))
                FRIEND -> {
                    // Side effects inside the separator: the friend total is published each time
                    // the friends header is built.
                    totalFellowships.postValue(after.fellowship.fellowshipTotal)
                    if (isInitialFetch) {
                        // Clears any restored selection once, on the first friends header.
                        _fellowshipsSelected.postValue(listOf())
                        isInitialFetch = false
                    }
                    // The header offers more only when the stored total plus newly accepted
                    // friends exceeds 1. The total is taken from the item itself, since the posted
                    // value may not have been applied yet.
                    val hasMoreFriends = (after.fellowship.fellowshipTotal ?: 0) + (newlyAcceptedFellowships.value ?: 0) > 1
                    // The header carries the current select-all state, so its toggle matches the
                    // rows.
                    FellowshipDisplayItem.Header(getRes(FRIEND), hasMoreFriends, isSelectAllEnabled.value ?: false)
                }
                ON_BRIRALIN -> FellowshipDisplayItem.Header(getRes(ON_BRIRALIN))
                NOT_ON_BRIRALIN -> FellowshipDisplayItem.Header(getRes(NOT_ON_BRIRALIN))
            }
        }else null
    }

    /**
     * Keeps an entry only when a tap moves the contact away from its default state. Under select
     * all, tapping a selected friend stores a deselected entry, and tapping it again removes the
     * entry, so it goes back to selected by default. When select all is off, tapping a selected
     * friend or contact only removes it.
     */
    fun onFellowshipSelected(fellowship: Fellowship) {
        val selections = _fellowshipsSelected.value?.toMutableList() ?: mutableListOf()
        // Removing any earlier entry first means one entry per user id.
        selections.removeIf { it.user.id == fellowship.user.id }
        when {
            fellowship.type == ON_BRIRALIN && !fellowship.isSelected -> {
                selections.add(fellowship.copy(isSelected = true))
            }
            fellowship.type == FRIEND && isSelectAllEnabled.value == true && fellowship.isSelected -> {
                selections.add(fellowship.copy(isSelected = false))
            }
            fellowship.type == FRIEND && isSelectAllEnabled.value != true && !fellowship.isSelected -> {
                selections.add(fellowship.copy(isSelected = true))
            }
        }
        _fellowshipsSelected.postValue(selections)
    }

    fun onSelectAllClicked() {
        // Flips the flag, and a null flag becomes false. Friend entries are cleared because their
        // meaning reverses with the flag.
        isSelectAllEnabled.value = isSelectAllEnabled.value?.not() ?: false
        val s = _fellowshipsSelected.value?.toMutableList() ?: mutableListOf()
        s.removeIf { it.type == FRIEND }
        _fellowshipsSelected.postValue(s)
    }

    fun onRefresh() {
        // Resets the accepted count, since refreshed totals are expected to include those friends.
        newlyAcceptedFellowships.value = 0
        val value = fellowshipsUpdated.value?.toMutableList() ?: mutableListOf()
        // Only pending invites survive a refresh
        value.removeIf { it.localChanges.size != 1 || !it.localChanges.contains(INVITE) }
        fellowshipsUpdated.value = value
    }

    /**
     * Removes the relationship on the server, then records the local outcome for the contact.
     */
    fun removeRelationship(fellowship: Fellowship) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = userContactsRepository.removeRelationship(fellowship.user.id)
                val changes = fellowship.localChanges.toMutableList()
                val user = response.user
                // When the response still carries a user, the contact stays listed as on Briralin
                // with the returned name. Otherwise REMOVE is recorded, and getUpToDateContacts
                // filters the contact out of the list.
                if (user != null) {
                    // UPDATE makes getUpToDateContacts swap in this ON_BRIRALIN copy, no longer
                    // pending, with the returned contact name or an empty string.
                    changes.add(UPDATE)
                    updateFellowship(
                        fellowship.copy(
                            user = fellowship.user.copy(contactName = user.contactName.orEmpty()),
                            isPending = false,
                            type = ON_BRIRALIN,
                            localChanges = changes
                        )
                    )
                } else {
                    // REMOVE makes the contact disappear from the merged list at the next
                    // recombination.
                    changes.add(REMOVE)
                    updateFellowship(
                        fellowship.copy(
                            localChanges = changes
                        )
                    )
                }
            } catch (e: Exception) {
                _onError.postValue(e)
            }
        }
    }

    /**
     * Sends the current selection. _isSending is set before the coroutine starts and is reset in
     * finally, whether the call succeeds or fails.
     */
    fun sendPrayer() {
        _isSending.value = true
        viewModelScope.launch {
            try {
                val friends = _fellowshipsSelected.value
                    ?.filter { it.type == FRIEND }
                    ?.map { it.user.id }
                // Ids of the selected on-Briralin contacts. These are sent as users whether or not
                // select all is on.
                val onGlory = _fellowshipsSelected.value
                    ?.filter { it.type == ON_BRIRALIN }
                    ?.map { it.user.id }
                // Under select all, fellowship is left null and the friend ids collected above,
                // which are the deselected ones, go into ignoreFellowship. allFellowship is true or
                // null, never false.
                val saveToFriend = isSelectAllEnabled.value == true
                // For example, with select all on and friends A and B deselected, this gives
                // fellowship null, allFellowship true and ignoreFellowship [A, B].
                val updatePrayer = UpdatePrayer(
                    fellowship = if (saveToFriend) null else friends,
                    users = onGlory,
                    allFellowship = saveToFriend.takeIf { it },
                    ignoreFellowship = friends.takeIf { saveToFriend }
                )
                updateSharedPrayer(prayerId.value.orEmpty(), updatePrayer)
                // The sent event fires only after updateSharedPrayer returns without throwing.
                _prayerSentEvent.call()
            } catch (e: Exception) {
                // This runs on the scope's main dispatcher, so the error is set directly instead
                // of posted.
                _onError.value = e
            } finally {
                _isSending.value = false
            }
        }
    }
}
