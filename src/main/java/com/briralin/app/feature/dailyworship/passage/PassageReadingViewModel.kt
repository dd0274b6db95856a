/*
 * Loads the passage's reading arguments into the inherited _arguments when created, and saves note
 * arguments before exposing a navigation callback through _navigateAway. Both run as coroutines in
 * viewModelScope.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments
import com.briralin.model.arguments.note.AddNoteArguments
import kotlinx.coroutines.launch

class PassageReadingViewModel(
    private val passageId: String,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource
) : ArgumentsViewModel<PassageReadingDailyWorshipArguments>() {

    /**
     * Starts false and is never changed inside this class.
     */
    var hasUserSeenPassageIntro: Boolean = false

    init {
        // Starts loading as soon as the view model is built.
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value = dailyWorshipArgumentsLocalSource.getPassageReadingArguments(passageId)
        }
    }

    fun saveNoteArgumentsAndNavigateAway(id: String, addNoteArguments: AddNoteArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            notesArgumentsLocalSource.saveArguments(id, addNoteArguments)
            // Set only after saveArguments returns, so navigation never starts before the note
            // arguments are stored; if the save throws, no callback is exposed.
            _navigateAway.value = navigateAway
        }
    }

}
