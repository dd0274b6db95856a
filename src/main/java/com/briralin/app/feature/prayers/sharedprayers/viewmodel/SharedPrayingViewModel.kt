/*
 * Holds the state for recording and sending a shared prayer, loading its screen arguments by id as
 * soon as it is built. Each post method sets loading on, calls one suspending use case with the
 * recorded audio file, and publishes either a result or the caught exception. Loading is cleared
 * in a finally block on both paths. Arguments are stored before the navigation callback is
 * published.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayerResponse
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayerUpdate
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.prayers.SharedPrayer
import com.briralin.util.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.launch

class SharedPrayingViewModel(
    argumentsId: String,
    private val postSharedPrayer: PostSharedPrayer,
    private val postSharedPrayerResponse: PostSharedPrayerResponse,
    private val postSharedPrayerUpdate: PostSharedPrayerUpdate,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<PrayerArguments>() {
    val title = MutableLiveData<String>("")
    /**
     * Recomputed on each title change, so "  " gives false and " a " gives true.
     */
    val isButtonEnabled: LiveData<Boolean> = title.map { it.trim().isNotEmpty() }
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> get() = _error
    private val _prayerCreated = SingleLiveEvent<SharedPrayer?>()
    val prayerCreated: LiveData<SharedPrayer?> get() = _prayerCreated
    private val _prayerUpdated = SingleLiveEvent<Boolean?>()
    val prayerUpdated: LiveData<Boolean?> get() = _prayerUpdated
    val isLoading: LiveData<Boolean> get() = _isLoading

    init {
        getArguments(argumentsId)
    }

    private fun getArguments(id: String) {
        viewModelScope.launch {
            // Only the two known ids load anything, and any other id sets the arguments to null.
            _arguments.value = when (id) {
                "Id_Shared_Praying_Arguments" -> {
                    prayersArgumentsLocalSource.getSharedPrayingArguments(id)
                }

                "Id_Shared_Prayer_Title_Bottom_Sheet_Arguments" -> {
                    prayersArgumentsLocalSource.getSharedPrayerTitleBottomSheetDialogArguments(id)
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * Loading is set before the coroutine starts, so observers see it at once. With a null
     * audioFile, loading goes on and then off, but no request is made and no event is sent.
     */
    fun postPrayer(type: String, audioFrequencies: List<Float>, duration: Int, audioFile: File? = null) {
        _isLoading.value = true

        viewModelScope.launch {
            try {
                // The title is read when the coroutine runs, not when postPrayer was called.
                audioFile?.let { audioFile ->
                    val result = postSharedPrayer(
                        audioFile,
                        title.value,
                        type,
                        audioFrequencies,
                        duration
                    )
                    _prayerCreated.value = result
                }
            } catch (exception: Exception) {
                _error.value = exception
            } finally {
                _isLoading.value = false
            }
        }

    }

    /**
     * Sends a recorded reply to an existing prayer, identified by prayerId.
     */
    fun postPrayerResponse(
        prayerId: String?,
        audioFrequencies: List<Float>,
        duration: Int,
        audioFile: File? = null
    ) {
        // A null prayerId returns at once and leaves loading and error unchanged.
        prayerId?.let {
            _isLoading.value = true

            viewModelScope.launch {
                try {
                    audioFile?.let { audioFile ->
                        postSharedPrayerResponse(
                            audioFile,
                            prayerId,
                            audioFrequencies,
                            duration
                        )
                        // Set only after the suspending call returns without throwing.
                        _prayerUpdated.value = true
                    }
                } catch (exception: Exception) {
                    _error.value = exception
                } finally {
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * Mirrors postPrayerResponse but calls the update use case.
     */
    fun postPrayerUpdate(
        prayerId: String?,
        audioFrequencies: List<Float>,
        duration: Int,
        audioFile: File? = null
    ) {
        prayerId?.let {
            _isLoading.value = true

            viewModelScope.launch {
                try {
                    audioFile?.let { audioFile ->
                        postSharedPrayerUpdate(
                            audioFile,
                            prayerId,
                            audioFrequencies,
                            duration
                        )
                        // Response and update both publish the same true value, so an observer of
                        // prayerUpdated cannot tell which call finished.
                        _prayerUpdated.value = true
                    }
                } catch (exception: Exception) {
                    _error.value = exception
                } finally {
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * The callback is not invoked here. It is handed to _navigateAway for an observer to run.
     */
    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: PrayerArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            // The arguments are saved before the callback is published, so they are already stored
            // when navigation happens.
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }
}
