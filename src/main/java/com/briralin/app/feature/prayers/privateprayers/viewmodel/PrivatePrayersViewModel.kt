/*
 * Exposes a paged list of private prayers to the UI, and handles deleting a prayer and saving
 * prayer arguments before navigation. The paging flow is built once, at construction, and exposed
 * as LiveData. A deletion reports success through prayerDeleted, or the exception message through
 * error.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.GetPrayers
import com.briralin.domain.usecase.prayers.privateprayers.DeletePrivatePrayer
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.prayers.Prayer
import com.briralin.util.SingleLiveEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class PrivatePrayersViewModel(
    private val deletePrivatePrayer: DeletePrivatePrayer,
    private val getPrayers: GetPrayers,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
) : ArgumentsViewModel<PrayerArguments>() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = SingleLiveEvent<String>()
    val error: LiveData<String> = _error

    private val _prayerDeleted = SingleLiveEvent<Boolean>()
    val prayerDeleted: LiveData<Boolean> = _prayerDeleted

    private fun privatePrayersFlow(): Flow<PagingData<Prayer>> {
        // Caching in viewModelScope lets later LiveData observers reuse the pages already loaded
        // instead of restarting paging.
        return getPrayers("private").cachedIn(viewModelScope)
    }

    val privatePrayers: LiveData<PagingData<Prayer>> = privatePrayersFlow().asLiveData()

    fun deletePrayer(prayerId: String) {
        viewModelScope.launch {
            try {
                deletePrivatePrayer(prayerId)
                // Reached only if deletePrivatePrayer returns without throwing.
                _prayerDeleted.value = true
            } catch (e: Exception) {
                // The exception's message may be null, so error can receive null.
                _error.value = e.message
            }
        }
    }

    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: PrayerArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            // Assigned only after saveArguments completes, so the arguments are stored before the
            // callback is published.
            _navigateAway.value = navigateAway
        }
    }
}
