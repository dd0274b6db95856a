/*
 * Lets the user write, save or delete a private note on a Bible reference shown in the hub. Text
 * in the input is two-way bound to the annotations view model's in-progress note and mirrored into
 * the notes view model, which saves it through markTextNote or removes it through removeNote after
 * a confirmation dialog. The annotations view model is scoped to this fragment and built from the
 * reference in its arguments, while the hub and notes view models are shared at activity level and
 * supply the passage, errors and loading state. A successful save or delete shows a toast and
 * navigates up; observers are registered before the existing note is looked up.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubCreatePrivateNoteBinding
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.focusAndShowKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.model.bible.BibleReadingContext
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BibleHubCreatePrivateNoteFragment :
    Fragment(R.layout.fragment_bible_hub_create_private_note) {

    private val binding by viewBinding(FragmentBibleHubCreatePrivateNoteBinding::bind)
    /**
     * Built lazily with the reference read back from the arguments; requireArguments throws if the
     * fragment was not given arguments, so instances should come from create. The reference itself
     * may be null.
     */
    private val annotationsViewModel: BibleHubAnnotationsViewModel by viewModel {
        parametersOf(requireArguments().getBibleReferenceInfo())
    }

    /**
     * Activity-scoped through Koin, so this and the notes view model hold state shared with the
     * other hub screens in the same activity.
     */
    private val bibleHubViewModel: BibleHubViewModel by activityViewModel()
    private val notesViewModel: NotesViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()
    private val dialogService: DialogService by inject()

    companion object {
        private const val BIBLE_REFERENCE_INFO_ARG = "bibleReferenceInfo"

        private fun Bundle.getBibleReferenceInfo(): BibleReferenceInfo? = getParcelableCompat(
            BIBLE_REFERENCE_INFO_ARG,
            BibleReferenceInfo::class.java,
        )

        // Stores the reference under the same key the annotations view model reads on first
        // access; a null reference is stored as null.
        fun create(
            bibleReferenceInfo: BibleReferenceInfo?,
        ) = BibleHubCreatePrivateNoteFragment().apply {
            arguments = bundleOf(
                BIBLE_REFERENCE_INFO_ARG to bibleReferenceInfo,
            )
        }
    }

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so it is reported once per fragment instance rather than again each
        // time the view is recreated.
        bibleHubViewModel.sendScreenViewEvent("bible_annotation_post")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
        // Runs after the observers exist; when the passage, verse or its id is missing,
        // setExistingNote is called with null.
        setExistingJournalEntryIfNecessary()
    }
    //endregion

    //region Initializers
    private fun initViews() {
        // Typed text flows into annotationText and changes to annotationText flow back into the
        // input.
        binding.bibleHubCreatePrivateNoteInput.addTwoWayBinding(
            lifecycleOwner = viewLifecycleOwner,
            value = annotationsViewModel.privateNoteInProgress.annotationText,
        )
    }

    private fun initObservers() {
        // The delete action is shown only while hasTextNote emits true.
        annotationsViewModel.hasTextNote
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.bibleHubCreatePrivateNoteDeleteAction.isVisible = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Errors from the hub and from the notes view model go through one hub announcer; nulls
        // from the notes error LiveData are dropped, so a cleared error is not announced.
        merge(
            bibleHubViewModel.apiRequestErrorMessage,
            notesViewModel.error.asFlow().filterNotNull(),
        ).flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleHubViewModel.announceBibleHubErrorMessage(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Notes loading is forwarded into the hub-wide loading state rather than shown by this
        // fragment.
        notesViewModel.isLoading.asFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleHubViewModel.updateLoadingState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        annotationsViewModel.isPrivateNoteInProgressReadyToSubmit
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.bibleHubCreatePrivateNoteSubmitAction.isEnabled = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only true emissions pass; each one shows the created toast, calls clearLastSavedNote and
        // then navigates up, in that order.
        notesViewModel.isNoteAddedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filter { it }
            .onEach { showToast(R.string.bible_hub_create_annotation_private_post_created_message) }
            .onEach { notesViewModel.clearLastSavedNote() }
            .onEach { onCompleteWorkflow() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        annotationsViewModel.deletedNote
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { showToast(R.string.note_removed) }
            .onEach { onCompleteWorkflow() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // createAnnotation passes no note text to markTextNote, so this mirror keeps
        // notesViewModel.noteText in step with the input; the CharSequence becomes a String and
        // null stays null.
        annotationsViewModel.privateNoteInProgress.annotationText
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { notesViewModel.noteText.value = it?.toString() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A non-null current note from the notes view model replaces the existing note held by the
        // annotations view model.
        notesViewModel.currentNoteFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { annotationsViewModel.setExistingNote(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // One-shot focus request: on true the input is focused with the keyboard shown, then the
        // request is cleared so it does not fire again on a later collection.
        bibleHubViewModel.pendingPrivateNoteInputFocus
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filter { it }
            .onEach {
                with(binding.bibleHubCreatePrivateNoteInput) {
                    focusAndShowKeyboard(viewLifecycleOwner.lifecycleScope)
                }
                bibleHubViewModel.clearPrivateNoteInputFocusRequest()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initListeners() {
        with(binding) {
            bibleHubCreatePrivateNoteSubmitAction
                .setSafeGuardOnClickListener { createAnnotation() }

            bibleHubCreatePrivateNoteDeleteAction
                .setSafeGuardOnClickListener {
                    confirmDeletePrivateAnnotation()
                }
        }
    }
    //endregion

    //region Navigation Methods
    private fun onCompleteWorkflow() {
        // Used after both a save and a delete to pop back to the previous destination.
        findNavController().navigateUp()
    }
    //endregion

    //region Helper Methods
    private fun confirmDeletePrivateAnnotation() {
        val context = context ?: return  // if context is null, we won't be able to display a dialog

        val deleteAnnotationConfirmationMessage =
            getString(R.string.bible_hub_confirm_delete_private_annotation)
        // Starts from the default positive button style and swaps in the delete label and action,
        // so deletion only runs when the user confirms.
        val deleteButtonConfig =
            dialogService.defaultRebrandedPositiveButtonConfiguration(context).copy(
                text = getString(R.string.delete),
                action = {
                    deletePrivateAnnotation()
                },
            )
        val cancelButtonConfig = dialogService.defaultRebrandedNegativeButtonConfiguration(context)
        dialogService.showAlertDialog(
            context = context,
            message = deleteAnnotationConfirmationMessage,
            positiveButtonConfiguration = deleteButtonConfig,
            negativeButtonConfiguration = cancelButtonConfig,
        )
    }

    private fun createAnnotation() {
        val bibleHubAnnotationInProgress = annotationsViewModel.privateNoteInProgress
        // Returns silently when detached, because markTextNote needs the activity as its context.
        val context = activity ?: return

        // Without a reference or a loaded verse the submit does nothing and gives no feedback.
        val bibleReferenceInfo = bibleHubAnnotationInProgress.bibleReferenceInfo.value ?: return
        val bibleVerse = bibleHubViewModel.biblePassage.value?.bibleVerse ?: return
        val bibleVersion = bibleHubAnnotationInProgress.bibleVersion.value.toString()

        // existingNote is null when no note was found for the verse.
        notesViewModel.markTextNote(
            noteType = "verse",
            bibleVersion = bibleVersion,
            bibleBook = bibleReferenceInfo.bookId,
            bibleChapter = bibleReferenceInfo.startChapterVerseInfo?.chapterId,
            bibleVerse = bibleVerse,
            existingNote = annotationsViewModel.existingNote.value,
            activityContext = context,
        )
    }

    private fun deletePrivateAnnotation() {
        // Maps the hub launch context to a reading context: PASSAGE_LISTEN and PASSAGE_READ give
        // TODAY, while BIBLE_READING and any other value give BIBLE.
        val readingContext = when (bibleHubViewModel.launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING ->
                BibleReadingContext.BIBLE

            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN,
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ,
            ->
                BibleReadingContext.TODAY

            else -> BibleReadingContext.BIBLE
        }
        // Does nothing when there is no existing note; the callback passed to removeNote reports
        // the same note back through onDeleteNote.
        annotationsViewModel.existingNote.value?.let { note ->
            notesViewModel.removeNote(
                note,
                readingContext,
            ) {
                annotationsViewModel.onDeleteNote(note)
            }
        }
    }

    private fun setExistingJournalEntryIfNecessary() {
        // Looks the note up by the verse id; the result is null when the passage, verse or id is
        // missing or when getNote finds nothing.
        val bibleVerse = bibleHubViewModel.biblePassage.value?.bibleVerse
        val existingJournal = bibleVerse?.id?.let { notesViewModel.getNote(it) }
        annotationsViewModel.setExistingNote(existingJournal)
    }

    private fun showToast(@StringRes messageStringId: Int) {
        // When detached from the activity no toast is shown.
        val context = activity ?: return
        val message = getString(messageStringId)
        announcementService.showToastMessage(context, message)
    }
    //endregion
}
