/*
 * Lets the user pick notes to attach to a private prayer from a bottom sheet. The init block loads
 * the saved sheet arguments into _arguments. Once they arrive, a paged note stream is fetched for
 * their prayerId, and notes that are already checked are seeded into the selection. The selection
 * list is the shared state: each change to it or to the paged data rebuilds prayerNotes, so every
 * note's isChecked follows it. updatePrayer sends the selected ids, and onCleared deletes the
 * saved arguments.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.briralin.app.extensions.combineNonNull
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.GetPrayerNotes
import com.briralin.domain.usecase.prayers.privateprayers.UpdatePrivatePrayer
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.model.prayers.PrivatePrayer
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PrayerNotesViewModel(
    private val getPrayerNotes: GetPrayerNotes,
    private val updatePrivatePrayer: UpdatePrivatePrayer,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
) : ArgumentsViewModel<PrayerNotesBottomSheetArguments>() {

    private val _isLoading = MutableLiveData(false)
    private val _error = SingleLiveEvent<String>()
    private val _prayerUpdated = SingleLiveEvent<PrivatePrayer>()

    private val _selectedNotesList = MutableLiveData<List<PrayerNote>>(listOf())
    val selectedNotesList: LiveData<List<PrayerNote>>
        get() = _selectedNotesList

    /**
     * Becomes true as soon as one note is selected and false when the list is empty.
     */
    val isBtnEnabled: LiveData<Boolean> =
        selectedNotesList.map { it.isNotEmpty() }

    /**
     * Built once loadArguments has stored the arguments (null where none were saved, as for the
     * praylist), so getPrayerNotes receives their prayerId.
     */
    private val _prayerNotes: LiveData<PagingData<PrayerNote>> =
        arguments.switchMap { _: PrayerNotesBottomSheetArguments? -> createPrayerNotesLiveData() }
    val prayerNotes = MediatorLiveData<PagingData<PrayerNote>>()

    init {
        loadArguments()
        // The lambda ignores the list value it is given, because getUpdatedList reads
        // selectedNotesList itself. That way a selection change reapplies the checks to the latest
        // paged data.
        prayerNotes.combineNonNull(_prayerNotes, selectedNotesList) { prayerNotes, _ ->
            this.getUpdatedList(prayerNotes)
        }
    }

    private fun createPrayerNotesLiveData(): LiveData<PagingData<PrayerNote>> {
        // Because of cachedIn(viewModelScope), pages already loaded are shared by later collectors
        // instead of being fetched again.
        return getPrayerNotes(prayerId)
            .map { pagedData ->
                pagedData.map { prayerNote ->
                    // Notes already attached to the prayer start out selected
                    if (prayerNote.isChecked == true) {
                        // Seeding is skipped when there is no prayerId or when isFromPrayAgain
                        // holds. If the same note is paged in twice, addToSelectedNotesList adds
                        // it only once because it ignores ids already present.
                        if (prayerId != null && !isFromPrayAgain()) {
                            addToSelectedNotesList(prayerNote)
                        }
                    }
                    prayerNote
                }
            }.cachedIn(viewModelScope)
            .asLiveData()
    }

    private fun loadArguments() {
        // The read suspends, so prayerId stays null until it finishes, and _prayerNotes loads only
        // after arguments emits.
        viewModelScope.launch {
            _arguments.value = prayersArgumentsLocalSource
                .getPrayerNotesBottomSheetArguments("Id_Prayer_Notes_Bottom_Sheet_Arguments")
        }
    }

    private fun getUpdatedList(
        l: PagingData<PrayerNote>,
    ): PagingData<PrayerNote> {
        // Each note is copied rather than changed, with isChecked set to true only when its id is
        // in the selection.
        return l.map { it.copy(isChecked = isNoteSelected(it)) }
    }

    private fun isFromPrayAgain(): Boolean {
        // Both conditions must hold: a prayerId is set, and the arguments carry a non-empty
        // prayerNotes list.
        return _arguments.value?.prayerId != null &&
                !arguments.value?.prayerNotes.isNullOrEmpty()
    }

    //..............Methods for selected items list..................//

    private fun isNoteSelected(prayerNote: PrayerNote): Boolean {
        // Notes are matched by id, not by equality, so a copy with a different isChecked still
        // counts as selected.
        val pos = selectedNotesList.value?.firstOrNull { prayerNote.id == it.id }
        return pos != null
    }

    fun addToSelectedNotesList(prayerNote: PrayerNote) {
        val list = (selectedNotesList.value?.toMutableList() ?: mutableListOf())
        // Once 50 notes are selected, a new one is not added. The unchanged list is re-emitted,
        // which rebuilds prayerNotes with that note still unchecked.
        if (list.size >= MAX_SELECTED_ITEMS_ALLOWED)
            _selectedNotesList.value = list
        else if (list.any { it.id == prayerNote.id })
            return
        else {
            list.add(prayerNote)
            _selectedNotesList.value = list
        }
    }

    val error: LiveData<String>
        get() = _error

    val prayerId: String?
        get() = _arguments.value?.prayerId

    val prayerUpdated: LiveData<PrivatePrayer>
        get() = _prayerUpdated

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    fun removeFromSelectedNotesList(prayerNote: PrayerNote) {
        // If there is no list yet, the call does nothing. Otherwise every entry with the note's id
        // is removed.
        val list = (selectedNotesList.value ?: return).toMutableList()
        list.removeIf { it.id == prayerNote.id }
        _selectedNotesList.value = list
    }

    /**
     * viewModelScope is already cancelled when onCleared runs, so the delete runs on a separate IO
     * scope.
     */
    override fun onCleared() {
        // The notes sheet's arguments go with it, so the praylist, which saves none, reads none.
        CoroutineScope(Dispatchers.IO).launch { prayersArgumentsLocalSource.deletePrayerNotesBottomSheetArguments() }
    }

    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: PrayerArguments,
        navigateAway: () -> Unit,
    ) {
        // _navigateAway is set only after saveArguments returns, so the next screen can read what
        // was stored.
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

    fun updatePrayer() {
        // Without a prayerId nothing is sent and isLoading is left unchanged.
        val id = prayerId ?: return

        _isLoading.value = true
        viewModelScope.launch {
            try {
                // Only note ids are sent, in the order the notes were selected.
                val prayerIds = selectedNotesList.value?.map { it.id }
                _prayerUpdated.value = updatePrivatePrayer(prayerId = id, prayerNotes = prayerIds)
            } catch (e: Exception) {
                // Any failure is reported through the one-shot error event, and finally clears
                // isLoading whether the update succeeded or failed.
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    companion object {
        /**
         * The cap on selected notes, enforced in addToSelectedNotesList.
         */
        private const val MAX_SELECTED_ITEMS_ALLOWED = 50
    }
}
