/*
 * Backs a screen that lists shared prayers as a paged stream and lets the user delete a prayer or
 * unsubscribe from one. Both actions run in viewModelScope and report through the same one-shot
 * events: prayerDeleted on success, error with the exception message on failure. A separate call
 * refreshes notification counts into storage. Another saves prayer arguments before handing a
 * navigation lambda to the inherited navigation event.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.notification.GetNotificationCountUseCase
import com.briralin.domain.usecase.prayers.GetPrayers
import com.briralin.domain.usecase.prayers.sharedprayers.DeleteSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.UnsubscribeFromSharedPrayer
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.prayers.Prayer
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SharedPrayersViewModel(
    private val deleteSharedPrayer: DeleteSharedPrayer,
    private val getPrayers: GetPrayers,
    private val unsubscribeFromSharedPrayer: UnsubscribeFromSharedPrayer,
    private val internalStorageManager: StorageManager,
    private val getNotificationCountUseCase: GetNotificationCountUseCase,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<PrayerArguments>() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val _isError = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<String>()
    private val _prayerDeleted = SingleLiveEvent<Boolean>()

    /**
     * Built once at construction, so paging starts as soon as the ViewModel exists and the stream
     * is exposed as LiveData.
     */
    val sharedPrayers = buildSharedPrayers().asLiveData()


    /**
     * cachedIn keeps loaded pages in viewModelScope, so observers that re-subscribe reuse them
     * instead of reloading from the first page.
     */
    private fun buildSharedPrayers(): Flow<PagingData<Prayer>> = getPrayers.invoke(
        "shared"
    ).cachedIn(viewModelScope)

    fun deletePrayer(prayerId: String) {
        viewModelScope.launch {
            try {
                deleteSharedPrayer.invoke(prayerId)
                // The event is only set when the delete call returns without throwing.
                _prayerDeleted.value = true
            } catch(exception: Exception) {
                // The message can be null, and it is posted as it stands.
                _error.value = exception.message
            }
        }
    }

    val error: LiveData<String> = _error

    fun getNotificationCount() {
        viewModelScope.launch {
            try {
                val notificationCount = getNotificationCountUseCase()
                // A null count result stores zero for both the fellowship and total counts.
                internalStorageManager.notificationsFellowshipCount = notificationCount?.friendRequest ?: 0
                internalStorageManager.notificationsTotalCount = notificationCount?.total ?: 0
            } catch (_: Exception) {
                // Failures are ignored.
            }
        }
    }

    val prayerDeleted: LiveData<Boolean> = _prayerDeleted

    val isError: LiveData<Boolean> = _isError

    val isLoading: LiveData<Boolean> = _isLoading

    fun savePrayersArgumentsAndNavigateAway(id: String, arguments: PrayerArguments, navigationAction: () -> Unit) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            // Set only after the arguments are saved, so the destination can read them once
            // navigation runs.
            _navigateAway.value = navigationAction
        }
    }

    fun unsubscribeFromSharedPrayer(prayerId: String) {
        viewModelScope.launch {
            try {
                unsubscribeFromSharedPrayer.invoke(prayerId)
                // Success reuses the delete event, so observers handle an unsubscribe the same way
                // as a deletion.
                _prayerDeleted.value = true
            } catch (exception: Exception) {
                _error.value = exception.message
            }
        }
    }
}
