package com.briralin.app.feature.journal.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.briralin.app.databinding.FragmentAddNoteBinding
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.model.arguments.note.AddNoteArguments

/**
 * What a note editor screen hands its add-note layout to: set it up from the note's arguments,
 * and close it, optionally navigating on.
 */
interface AddNoteFunctions {
    fun initialise(
        binding: FragmentAddNoteBinding,
        args: AddNoteArguments,
        viewModel: NotesViewModel,
        fragment: Fragment,
        isFromJournal: Boolean,
    )

    fun closeFragment(binding: FragmentAddNoteBinding, direction: NavDirections? = null)
}
