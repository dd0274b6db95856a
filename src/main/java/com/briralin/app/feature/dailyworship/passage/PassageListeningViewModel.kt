package com.briralin.app.feature.dailyworship.passage

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.PassageIntroArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.arguments.note.AddNoteArguments
import kotlinx.coroutines.launch

/**
 * Holds the arguments of the passage listening screen, saved under the passage id before the
 * screen opens, and saves the arguments of the screens it opens before navigating to them.
 */
class PassageListeningViewModel(
    private val passageId: String,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource
) : ArgumentsViewModel<PassageListeningDailyWorshipArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value = dailyWorshipArgumentsLocalSource.getPassageListeningArguments(passageId)
        }
    }

    /**
     * The note screen reads its arguments under the verse id, so they are saved before navigating.
     */
    fun saveNoteArgumentsAndNavigateAway(
        verseId: String,
        argument: AddNoteArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            notesArgumentsLocalSource.saveArguments(verseId, argument)
            _navigateAway.value = navigateAway
        }
    }

    /**
     * The passage intro reads its arguments under the habit id, so they are saved before navigating.
     */
    fun saveArgumentsAndNavigateAway(
        habitId: String,
        argument: PassageIntroArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            dailyWorshipArgumentsLocalSource.saveArguments(habitId, argument)
            _navigateAway.value = navigateAway
        }
    }
}
