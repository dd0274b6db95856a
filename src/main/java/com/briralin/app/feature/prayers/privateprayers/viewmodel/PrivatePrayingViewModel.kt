/*
 * Backs a private-prayer screen: it creates new prayers, updates an existing prayer's notes and
 * duration, and fetches the notes of a selected prayer. On creation it loads stored arguments
 * chosen by the id key. The prayer id comes from those arguments, so getPrayerNotes and
 * updatePrayer do nothing until the launched load has set them. Loading state, errors and a
 * created signal go to observers through LiveData.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.GetSelectedPrayerNotes
import com.briralin.domain.usecase.prayers.privateprayers.PostPrivatePrayer
import com.briralin.domain.usecase.prayers.privateprayers.UpdatePrivatePrayer
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrivatePrayingViewModel(
    private val id: String,
    private val getSelectedPrayerNotes: GetSelectedPrayerNotes,
    private val postPrivatePrayer: PostPrivatePrayer,
    private val updatePrivatePrayer: UpdatePrivatePrayer,
    private val userSelectionManager: UserSelectionManager,
    private val userAccessor: UserAccessor,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<PrayerArguments>() {

    /**
     * Set true before each post or update and reset in finally, so it clears whether the call
     * succeeds or throws.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = SingleLiveEvent<String>()
    private val _prayerCreated = SingleLiveEvent<Boolean>()
    private val _prayerNotes = MutableLiveData<List<PrayerNote>>()
    val prayerNotes: LiveData<List<PrayerNote>> get() = _prayerNotes

    init {
        loadArguments()
    }

    fun getPrayerNotes(): Job = viewModelScope.launch {
        // Exits without a result when the arguments are not PrivatePrayingArguments, for example
        // when id selected the title bottom-sheet arguments or loading has not finished.
        val prayerId = getPrayerId() ?: return@launch
        try {
            _prayerNotes.value = getSelectedPrayerNotes(prayerId)
        } catch (e: Exception) {
            // e.message may be null, in which case the error value is null.
            _error.value = e.message
        }
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // Only the two known keys load anything; any other id leaves the arguments null, so
            // getPrayerId returns null.
            _arguments.value = when (id) {
                "Id_Private_Prayer_Title_Bottom_Sheet_Dialog_Arguments" -> {
                    prayersArgumentsLocalSource.getPrivatePrayerTitleBottomSheetDialogArguments(id)
                }

                "Id_Private_Praying_Arguments" -> {
                    prayersArgumentsLocalSource.getPrivatePrayingArguments(id)
                }

                else -> {
                    null
                }
            }
        }
    }

    private fun getPrayerId(): String? {
        // A prayer id comes only from PrivatePrayingArguments; every other argument type, or null,
        // yields null.
        return when (val arguments = _arguments.value) {
            is PrivatePrayingArguments -> {
                arguments.prayerId
            }

            else -> {
                null
            }
        }
    }

    val error: LiveData<String> get() = _error
    val prayerCreated: LiveData<Boolean> get() = _prayerCreated
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun postPrayer(
        title: String? = null,
        duration: Int,
        topicId: String? = null,
        prayerNotes: List<String>? = emptyList()
    ) {
        // Set before launching, so observers see the loading state before the request starts.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                postPrivatePrayer(title, duration, topicId, prayerNotes)

                _prayerCreated.value = true
                // The demo-prayer flag is recorded only after a successful post, and only when a
                // user is available.
                userAccessor.getUser()?.let {
                    userSelectionManager.setHasDoneDemoPrayer(it.userId)
                }
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: PrayerArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            // Arguments are saved before the callback is published, so the next screen can read
            // them once navigation happens.
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

    fun updatePrayer(prayerNotes: List<String>?, duration: Int) {
        // Without a prayer id the method returns before touching the loading state, so no spinner
        // appears.
        val prayerId = getPrayerId() ?: return
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // The third parameter keeps its default value
                updatePrivatePrayer(
                    prayerId,
                    duration,
                    prayerNotes = prayerNotes
                )

                // An update reports success through the same created signal as postPrayer.
                _prayerCreated.value = true
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }
}
