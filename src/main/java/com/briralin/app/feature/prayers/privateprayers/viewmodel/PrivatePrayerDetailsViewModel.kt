/*
 * Backs the details screen for one private prayer. On creation it builds a paged, filtered stream
 * of the prayer's notes and loads the stored details arguments for the prayer's id. It deletes a
 * prayer, reporting success or the failure message through one-shot events, and saves prayer
 * arguments before handing back a navigation callback.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.GetPrayerNotes
import com.briralin.domain.usecase.prayers.privateprayers.DeletePrivatePrayer
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.PrivatePrayerDetailsArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.SingleLiveEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PrivatePrayerDetailsViewModel(
    private val deletePrivatePrayer: DeletePrivatePrayer,
    private val getPrayerNotes: GetPrayerNotes,
    private val prayerId: String,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<PrivatePrayerDetailsArguments>() {

    private val _error = SingleLiveEvent<String>()
    private val _prayerDeleted = SingleLiveEvent<Boolean>()

    val prayerNotes = buildPrayerNotes().asLiveData()

    init {
        loadArguments()
    }

    val error: LiveData<String> get() = _error

    val prayerDeleted: LiveData<Boolean>
        get() = _prayerDeleted

    private fun buildPrayerNotes(): Flow<PagingData<PrayerNote>> {
        // Only notes whose isChecked is exactly true are kept, so false and null are both dropped;
        // cachedIn lets later collectors reuse the loaded pages while the view model lives.
        return getPrayerNotes.invoke(prayerId)
            .map { pagingData -> pagingData.filter { it.isChecked == true } }
            .cachedIn(viewModelScope)
    }

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value =
                prayersArgumentsLocalSource.getPrivatePrayerDetailsArguments(prayerId)
        }
    }


    /**
     * The parameter shadows the constructor's prayerId, so the id passed here is the one deleted.
     */
    fun deletePrayer(prayerId: String) {
        viewModelScope.launch {
            try {
                deletePrivatePrayer.invoke(prayerId)
                _prayerDeleted.value = true
            } catch (e: Exception) {
                // Reached when invoke throws, so prayerDeleted stays unset; the message may be
                // null.
                _error.value = e.message
            }
        }
    }

    fun savePrayerArgumentsAndNavigateAway(id: String, argument: PrayerArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, argument)
            // Set only after saveArguments returns, so navigation follows the save.
            _navigateAway.value = navigateAway
        }
    }

}
