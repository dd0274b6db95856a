/*
 * Drives a paged, searchable contacts list and hides contacts removed in this session before the
 * paged source shows the change. Search text is debounced and deduplicated, and each distinct
 * query switches to a fresh paged flow from the repository. That flow and the list of locally
 * changed fellowships go to combineNonNull, which hands both to applyUpToDateContacts to drop
 * removed users. Removing a relationship calls the repository on IO, then appends a REMOVE-marked
 * copy to the local list on the main thread; onRefresh empties that list.
 */
package com.briralin.app.feature.fellowship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import com.briralin.app.extensions.combineNonNull
import com.briralin.domain.repo.usercontacts.UserContactsRepository
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFellowshipContactsViewModel constructor(
    private val userContactsRepository: UserContactsRepository
) : ViewModel() {

    private val _isLoading = MutableLiveData(true)
    private val _onError = MutableLiveData<Throwable>()
    private val fellowshipsUpdated = MutableLiveData<List<Fellowship>>(listOf())
    private val searchQuery = MutableLiveData<String?>(null)
    /**
     * Typing "ab" then "abc" within 350 ms yields only "abc", and a repeat of the current query is
     * dropped, so it does not reload.
     */
    private val query: LiveData<String?> = searchQuery.asFlow()
        .debounce(SEARCH_DEBOUNCE_MS)
        .distinctUntilChanged()
        .asLiveData()
    /**
     * Each new query replaces the previous paged source with a new one.
     */
    private val _contacts = query.switchMap(::switchToContacts)

    val contacts = MediatorLiveData<PagingData<FellowshipDisplayItem>>().apply {
        combineNonNull(_contacts, fellowshipsUpdated, ::applyUpToDateContacts)
    }
    val onError: LiveData<Throwable>
        get() = _onError
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private fun switchToContacts(query: String?): LiveData<PagingData<FellowshipDisplayItem.Item>> {
        return loadContacts(query)
    }

    private fun applyUpToDateContacts(
        contacts: PagingData<FellowshipDisplayItem.Item>,
        list: List<Fellowship>?
    ): PagingData<FellowshipDisplayItem> {
        // Nothing sets this back to true, so loading shows only until the first combined result.
        _isLoading.postValue(false)
        return getUpToDateContacts(contacts, list!!)
    }

    /**
     * Returns PagingData that contains fellowships where the local change "REMOVE" is not set.
     */
    private fun getUpToDateContacts(
        uploadedContacts: PagingData<FellowshipDisplayItem.Item>,
        fellowships: List<Fellowship>
    ): PagingData<FellowshipDisplayItem> {
        // Matching is by user id: with user 7 marked REMOVE, page items for users 5 and 7 become
        // just 5.
        val removed =
            fellowships.filter { it.localChanges.contains(Fellowship.LocalChangeType.REMOVE) }
        // map { it } widens Item to FellowshipDisplayItem, since PagingData's type parameter is
        // invariant.
        return uploadedContacts
            .filter { item ->
                !removed.any { it.user.id == item.fellowship.user.id }
            }
            .map { it }
    }

    private fun loadContacts(query: String?) = userContactsRepository
        .getUserContacts(query, true)
        .map { pagingData -> pagingData.map { FellowshipDisplayItem.Item(it) } }
        .cachedIn(viewModelScope)
        .asLiveData()

    private fun updateFellowship(fellowship: Fellowship) {
        // Repeat removals of one user add duplicates, which the any() match above tolerates.
        val newList = fellowshipsUpdated.value?.toMutableList() ?: mutableListOf()
        newList.add(fellowship)
        fellowshipsUpdated.value = newList
    }

    fun onRefresh() {
        // Only clears local removals; the paged source is not reloaded here.
        fellowshipsUpdated.value = listOf()
    }

    fun removeRelationship(fellowship: Fellowship) {
        // Runs on IO, so LiveData updates inside use postValue or switch to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                userContactsRepository.removeRelationship(fellowship.user.id)
                val localChanges = fellowship.localChanges.toMutableList()
                localChanges.add(Fellowship.LocalChangeType.REMOVE)
                // updateFellowship reads and sets value directly, which LiveData requires on the
                // main thread.
                withContext(Dispatchers.Main) {
                    updateFellowship(fellowship.copy(localChanges = localChanges))
                }
            } catch (error: Exception) {
                // A failing repository call leaves the local list unchanged.
                _onError.postValue(error)
            }
        }
    }

    fun search(query: String?) {
        // Ignores empty/blank queries.
        this.searchQuery.value = if (query.isNullOrBlank()) null else query
    }

    companion object {
        /**
         * Duration of delay after the last search query update before
         * the contacts are loaded for it.
         */
        private const val SEARCH_DEBOUNCE_MS = 350L
    }
}
