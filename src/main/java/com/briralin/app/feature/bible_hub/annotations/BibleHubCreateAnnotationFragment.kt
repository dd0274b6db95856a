/*
 * Hosts a screen where the user writes an annotation on a Bible passage, either as a public post
 * submitted through the annotations view model or as a private note saved through the
 * activity-scoped notes view model. The public or private mode is read from the fragment arguments
 * and written into the in-progress annotation, and from then on it drives the title, hint, author,
 * button label and toolbar menu. Observers link three view models: error and loading streams from
 * two of them are merged and forwarded to the hub view model, and the typed text is copied into
 * the notes view model. Each completion event (public post created, private note added, note
 * deleted) shows a toast and navigates up. In private mode, an existing note for the current verse
 * is looked up last, which decides whether the delete menu appears.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubCreateAnnotationBinding
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.bible_hub.ToolbarMenuConfig
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.note.Note
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BibleHubCreateAnnotationFragment : Fragment(R.layout.fragment_bible_hub_create_annotation) {

    private val binding by viewBinding(FragmentBibleHubCreateAnnotationBinding::bind)
    /**
     * The view model is keyed by the reference info from the arguments. It receives null when that
     * argument is missing or holds another type. requireArguments throws if the fragment was
     * created without arguments.
     */
    private val annotationsViewModel by viewModel<BibleHubAnnotationsViewModel> {
        parametersOf(getBibleReferenceInfo(requireArguments()))
    }
    /**
     * The hub and notes view models are scoped to the activity, so their state outlives this
     * screen. That is why the note-added flag is cleared after handling.
     */
    private val bibleHubViewModel by activityViewModel<BibleHubViewModel>()
    private val notesViewModel by activityViewModel<NotesViewModel>()
    private val announcementService by inject<AnnouncementService>()

    /**
     * Shows a cancelable confirmation, and only its positive button deletes. It returns silently
     * when the fragment is detached.
     */
    private fun confirmDeletePrivateAnnotation() {
        val ctx = context ?: return
        val message = getString(R.string.bible_hub_confirm_delete_private_annotation)
        dialogService.showAlertDialog(
            context = ctx,
            message = message,
            positiveConfig = dialogService.defaultRebrandedPositiveButtonConfiguration(ctx)
                .copy(positiveLabel = getString(R.string.delete), onClick = {
                    deletePrivateAnnotation()
                }),
            negativeConfig = dialogService.defaultRebrandedNegativeButtonConfiguration(ctx),
            cancelable = true
        )
    }

    private val dialogService by inject<DialogService>()

    /**
     * Public mode hands everything to the view model. Private mode needs the activity, reference
     * info, passage and verse, and does nothing if any of them is null. The note text is not
     * passed here; it reaches the notes view model through the annotationText observer.
     */
    private fun createAnnotation() {
        if (annotationsViewModel.bibleAnnotationInProgress.isPublic.value) {
            annotationsViewModel.submitBibleHubAnnotationInProgress()
        } else {
            val safeActivity = activity ?: return
            val bibleReferenceInfo = annotationsViewModel.bibleAnnotationInProgress.bibleReferenceInfo
                .value ?: return
            val biblePassage = bibleHubViewModel.biblePassage
                .value ?: return
            val bibleVerse = biblePassage.bibleVerse ?: return
            val bibleVersion = annotationsViewModel.bibleAnnotationInProgress.bibleVersion.value
                .toString()
            val book = bibleReferenceInfo.bookId
            // This is null when the reference has no start chapter info.
            val chapter = bibleReferenceInfo.startChapterVerseInfo?.chapterId
            val topic = "verse"
            notesViewModel.markTextNote(
                textCategory = topic,
                versionName = bibleVersion,
                book = book,
                chapter = chapter,
                verse = bibleVerse,
                existingNote = annotationsViewModel.existingNote.value,
                isBibleReferenceSelected = false,
                safeActivity,
            )
        }
    }

    private fun deletePrivateAnnotation() {
        // Maps the hub launch context to the reading context that removeNote takes: BIBLE_READING
        // maps to BIBLE, and both passage modes map to TODAY. The when is exhaustive, so adding a
        // LaunchContext value forces a mapping here.
        val launchContext = when (bibleHubViewModel.launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING -> BibleReadingContext.BIBLE
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ,
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN -> BibleReadingContext.TODAY
        }
        // Nothing happens when there is no existing note. On success the deletion is reported to
        // the annotations view model, whose deletedNote stream then triggers the toast and
        // navigation.
        annotationsViewModel.existingNote.value?.let {
            notesViewModel.removeNote(
                note = it,
                bibleReadingContext = launchContext,
                onSuccess = {
                    annotationsViewModel.onDeleteNote(it)
                }
            )
        }
    }

    private fun initListeners() {
        // The button can only be tapped while the ready-to-submit observer has it enabled.
        binding.bibleHubCreateAnnotationSubmitAction.setSafeGuardOnClickListener {
            createAnnotation()
        }
    }

    private fun initObservers() {
        // Add annotations view model observers.
        with(annotationsViewModel) {
            with(bibleAnnotationInProgress) {
                // Every mode emission refreshes the title, hint, author and button label in this
                // order.
                isPublic
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .onEach(::updateScreenName)
                    .onEach(::updateEntryHint)
                    .onEach(::updateAuthor)
                    .onEach(::updateButtonText)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // The toolbar menu is recomputed whenever either the mode or the presence of an
                // existing note changes. combine emits only after both sources have emitted.
                isPublic.combine(existingNote.map { it != null }) { isPublic, hasExistingNote ->
                    isPublic to hasExistingNote
                }.onEach { (isPublic, hasExistingNote) ->
                    updateToolbarMenu(isPublic, hasExistingNote)
                }.launchIn(viewLifecycleOwner.lifecycleScope)

                // Errors from all three sources go to a single announcer. The notes view model
                // exposes LiveData, so it is converted with asFlow.
                merge(
                    bibleHubViewModel.apiRequestErrorMessage,
                    errorMessage,
                    notesViewModel.error.asFlow(),
                ).flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .onEach(bibleHubViewModel::announceBibleHubErrorMessage)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // Every emission from either source is passed on, so the latest one wins. For
                // example, annotations true followed by notes false leaves false.
                merge(
                    isLoading,
                    notesViewModel.isLoading.asFlow(),
                ).flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .onEach(bibleHubViewModel::updateLoadingState)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        with(bibleHubViewModel) {
            // Null passages are skipped, so the entry view keeps the last loaded passage.
            biblePassage
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .onEach { biblePassage ->
                    binding.bibleHubCreateAnnotationEntry.setBiblePassage(biblePassage)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        with(annotationsViewModel) {
            isBibleHubAnnotationInProgressReadyToSubmit
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { isReadyToSubmit ->
                    binding.bibleHubCreateAnnotationSubmitAction.isEnabled = isReadyToSubmit
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            // This is the public-mode completion path.
            createdBibleAnnotation
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    showToast(R.string.bible_hub_create_annotation_public_post_created_message)
                }
                .onEach { onCompleteWorkflow() }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // This is the private-mode completion path. Only true values count. The shared added
            // flag and last saved note are cleared before leaving, because that state lives on in
            // the activity.
            notesViewModel.isNoteAddedFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filter { it }
                .onEach {
                    showToast(R.string.bible_hub_create_annotation_private_post_created_message)
                }
                .onEach {
                    notesViewModel.clearIsNoteAddedFlow()
                    notesViewModel.clearLastSavedNote()
                }
                .onEach { onCompleteWorkflow() }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // This is the delete completion path, fed by onDeleteNote in deletePrivateAnnotation.
            deletedNote
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    showToast(R.string.note_removed)
                }
                .onEach { onCompleteWorkflow() }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Copies the typed text into the notes view model, and a null text becomes null. This
            // is how the private note text reaches markTextNote.
            bibleAnnotationInProgress.annotationText
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { notesViewModel.noteText.value = it?.toString() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initViews() {
        // Keeps the entry field and annotationText in step in both directions for the lifetime of
        // the view.
        binding.bibleHubCreateAnnotationEntry.entryField.apply {
            addTwoWayBinding(
                viewLifecycleOwner,
                annotationsViewModel.bibleAnnotationInProgress.annotationText
            )
        }
    }

    /**
     * All three completion paths end here by popping this screen.
     */
    private fun onCompleteWorkflow() {
        findNavController().navigateUp()
    }

    private fun setExistingJournalEntryIfNecessary() {
        // Public posts never load a journal entry.
        if (annotationsViewModel.bibleAnnotationInProgress.isPublic.value) {
            return
        }
        // The passage is read once. If the passage or its verse is not loaded yet, the verse id is
        // null and the existing note is set to null.
        val verseId: String? = bibleHubViewModel.biblePassage.value?.bibleVerse?.id
        val existingNote: Note? = verseId?.let(notesViewModel::getNote)
        annotationsViewModel.setExistingNote(existingNote)
    }

    private fun showToast(@StringRes messageStringId: Int) {
        // When detached, no toast is shown.
        val activity = this.activity ?: return
        val message = getString(messageStringId)
        announcementService.showToastMessage(activity, message)
    }

    private fun updateAuthor(isPublic: Boolean) {
        // Public mode shows the hub user as author, and private mode clears it.
        binding.bibleHubCreateAnnotationEntry.setAuthor(
            if (isPublic)
                bibleHubViewModel.user
            else null
        )
    }

    private fun updateButtonText(isPublic: Boolean) {
        binding.bibleHubCreateAnnotationSubmitAction.text = getString(
            if (isPublic)
                R.string.post
            else R.string.done
        )
    }

    private fun updateEntryHint(isPublic: Boolean) {
        binding.bibleHubCreateAnnotationEntry.setHint(
            getString(
                if (isPublic) {
                    R.string.bible_hub_create_annotation_cta
                } else {
                    R.string.bible_hub_create_private_annotation_input_hint
                }
            )
        )
    }

    private fun updateScreenName(isPublic: Boolean) {
        bibleHubViewModel.setHubScreenName(
            getString(
                if (isPublic) R.string.bible_hub_create_public_annotation_title
                else R.string.bible_hub_create_private_annotation_title
            )
        )
    }

    private fun updateToolbarMenu(isPublic: Boolean, hasExistingNote: Boolean) {
        // The delete menu appears only for a private annotation that has an existing note. In
        // every other case a null config is passed.
        bibleHubViewModel.setToolbarMenuConfig(
            if (isPublic.not() && hasExistingNote) {
                ToolbarMenuConfig(
                    menuResourceId = R.menu.bible_hub_private_annotation_menu,
                    onMenuItemClickListener = { item: MenuItem ->
                        when (item.itemId) {
                            R.id.bible_hub_private_annotation_menu_delete -> {
                                confirmDeletePrivateAnnotation()
                                // Returning true marks the click as handled. Any other item
                                // returns false.
                                true
                            }

                            else -> false
                        }
                    }
                )
            } else null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode is written before the views and observers are set up, so their first emission
        // already reflects the arguments. A missing key reads as false, which means private.
        annotationsViewModel.bibleAnnotationInProgress.isPublic.also {
            it.value = isPublic(arguments = requireArguments())
        }

        initViews()
        initListeners()
        initObservers()
        setExistingJournalEntryIfNecessary()
    }

    companion object {

        private const val IS_PUBLIC_ARG: String = "isPublic"

        private fun isPublic(arguments: Bundle): Boolean {
            return arguments.getBoolean(IS_PUBLIC_ARG)
        }

        private const val BIBLE_REFERENCE_INFO_ARG: String = "bibleReferenceInfo"

        private fun getBibleReferenceInfo(arguments: Bundle): BibleReferenceInfo? {
            // The value is read as a plain Parcelable and then type-checked, so any other type
            // yields null instead of a cast failure.
            return when (val parcelable = arguments.getParcelable<Parcelable>(
                BIBLE_REFERENCE_INFO_ARG
            )) {
                is BibleReferenceInfo -> parcelable
                else -> null
            }
        }
    }
}
