package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAddNoteBinding
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The note editor (journal, bible reading and passage screens open it): loads the AddNoteArguments
 * saved under the id it is given and lets AddNoteCommonFunctions run the screen.
 */
class AddNoteFragment : Fragment(R.layout.fragment_add_note) {
    private val binding by viewBinding(FragmentAddNoteBinding::bind)
    private val args: AddNoteFragmentArgs by navArgs()
    private val viewModel: NotesViewModel by activityViewModel()
    private val addNoteFunctions: AddNoteFunctions = AddNoteCommonFunctions()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeOnBackPressed()
        initialiseFromArguments()
    }

    private fun closeOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            addNoteFunctions.closeFragment(binding)
        }
    }

    private fun initialiseFromArguments() {
        // The view model is shared with the activity, so it may still hold the arguments of a note
        // opened before; only the ones loaded for this id set the screen up.
        val previousArguments = viewModel.arguments.value
        viewModel.arguments.observe(viewLifecycleOwner) { arguments ->
            if (arguments == null || arguments === previousArguments) return@observe
            // A new note starts empty; an existing one gets its text from handleExistingNote.
            viewModel.clearNoteText()
            // The verse card leads back to the bible only when the editor was opened from the
            // journal.
            addNoteFunctions.initialise(
                binding = binding,
                args = arguments,
                viewModel = viewModel,
                fragment = this,
                isFromJournal = findNavController().graph.id == R.id.journal_graph,
            )
        }
        viewModel.getArguments(args.id)
    }
}
