/*
 * Backs a screen that writes a new prayer note or edits an existing one. The typed text lives in
 * noteContent, and the submit button's state is derived from it. PrayerNoteArguments, loaded
 * asynchronously at construction, supply the note being edited. postPrayerNote and
 * updatePrayerNote each raise isLoading and call a use case. They then publish either the
 * resulting note or the exception message, and clear isLoading afterwards.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.PostPrayerNote
import com.briralin.domain.usecase.prayers.UpdatePrayerNote
import com.briralin.model.arguments.prayer.PrayerNoteArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.SingleLiveEvent

import kotlinx.coroutines.launch

class PrayerNoteViewModel(
    private val postPrayerNote: PostPrayerNote,
    private val updatePrayerNote: UpdatePrayerNote,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
) : ArgumentsViewModel<PrayerNoteArguments>() {

    private val _error = SingleLiveEvent<String?>()
    val error: LiveData<String?> get() = _error

    private val _prayerNote = SingleLiveEvent<PrayerNote>()
    val prayerNote: LiveData<PrayerNote> get() = _prayerNote

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Starts as an empty string, so isBtnEnabled's first value is false.
     */
    val noteContent = MutableLiveData("")


    init {
        getArguments()

    }

    // Enabled only for non-blank text that differs from the saved note
    val isBtnEnabled: LiveData<Boolean> = noteContent.map { currentContent ->
        if (currentContent.isNullOrBlank()) {
            false
        }else{
            // Recomputed only when noteContent changes, against whatever arguments have loaded by
            // then: with saved content "Amen", typing "Amen" gives false and "Amen." gives true,
            // and with no saved note any non-blank text gives true.
            currentContent != _arguments.value?.prayerNote?.content
        }
    }


    private fun getArguments() {
        viewModelScope.launch {

            // Runs in a coroutine, so _arguments can still be empty right after construction.
            _arguments.value = prayersArgumentsLocalSource.getPrayerNoteArguments("Id_Prayer_Note_Arguments")

        }
    }

    fun postPrayerNote() {
        // A null value returns before isLoading is set; blank text is not rejected here, only
        // through isBtnEnabled.
        val content = noteContent.value ?: return

        _isLoading.value = true
        viewModelScope.launch {
            try {

                val message = postPrayerNote(content)
                _prayerNote.value =message
            } catch (exp: Exception) {
                _error.value = exp.message
            }finally {
                // Runs after success and failure alike, so the loading flag is cleared either way.
                _isLoading.value = false
            }
        }
    }

    fun updatePrayerNote() {
        val content = noteContent.value ?: return

        _isLoading.value = true
        viewModelScope.launch {
            try {
                val noteId =_arguments.value?.prayerNote?.id
                // Without loaded arguments or a note id, the use case receives an empty id.
                val message = updatePrayerNote(noteId?:"",content)
                _prayerNote.value =message
            } catch (exp: Exception) {
                _error.value = exp.message
            }finally {
                _isLoading.value = false
            }
        }
    }

}
