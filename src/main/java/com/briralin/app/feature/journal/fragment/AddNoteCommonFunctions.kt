/*
 * Drives the add/edit note screen by connecting a FragmentAddNoteBinding to a NotesViewModel: it
 * sets up click and scroll listeners, observes the view model's LiveData, fills the title and the
 * verse or quote card, and runs the save, share, delete and close flows. initialise must be called
 * first, because it fills the lateinit args, viewModel and fragment that every other method reads.
 * Saving and deleting go to the view model, and the screen closes from its callbacks or from the
 * isNoteSaved observer. Each close path ends in closeFragment, which clears the view model's last
 * saved note before closing the keyboard and fragment.
 */
package com.briralin.app.feature.journal.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAddNoteBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.getVerseNumber
import com.briralin.app.feature.journal.NoteToShare
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.util.view.ViewElevationOnNestedScrollListener
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.view.clicks
import com.briralin.model.arguments.bible.BibleReadingArguments
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.SelectedVerse
import com.briralin.util.extension.isHighlight
import com.briralin.util.extension.isQuote
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddNoteCommonFunctions : KoinComponent, AddNoteFunctions {
    private val dialogService: DialogService by inject()
    /**
     * The lateinit fields are set only in initialise; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: AddNoteArguments
    private lateinit var viewModel: NotesViewModel
    private lateinit var fragment: Fragment
    /**
     * Defaults to false, so taps on the verse card do nothing unless initialise passes true.
     */
    private var isFromJournal: Boolean = false

    private fun FragmentAddNoteBinding.initListeners() {
        closeIv.setOnClickListener {
            onCloseClick(viewModel, this)
        }

        // An existing note gets a share link built straight away; a new note is saved first, with
        // wasShareClicked = true passed through to markTextNote.
        shareButton.clicks()
            .onEach {
                if (args.note != null) {
                    viewModel.createNoteShareLink(
                        NoteToShare(
                            note = args.note!!,
                            bibleVerse = args.bibleVerse,
                        ),
                        root.context
                    )
                } else {
                    save(this, true)
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        // The save button closes at once if the view model reports the save as handled, and
        // otherwise starts a save.
        saveButton.setButtonClickListener {
            onBackPressed(viewModel, this)
        }

        // This listener fires only for a result posted under this exact key on the child fragment
        // manager, which is also where showDeleteConfirmation shows the sheet.
        fragment.childFragmentManager.setFragmentResultListener(
            "DeleteNoteConfirmationBottomSheet.REQUEST_KEY", fragment.viewLifecycleOwner
        ) { _, _ ->
            deleteNote(this)
        }

        deleteIv.setOnClickListener { showDeleteConfirmation(fragment) }

        containerSv.setOnScrollChangeListener(ViewElevationOnNestedScrollListener(arrayOf(appBar)))

        verseQuoteCard.setOnClickListener { onVerseClick(viewModel, this) }
    }

    private fun onVerseClick(model: NotesViewModel, binding: FragmentAddNoteBinding) {
        // Verse navigation is limited to notes opened from the journal.
        if (isFromJournal == false) return

        args.note?.let { note ->
            val bibleBook = note.book
            val bibleChapter = note.chapter
            if (bibleBook != null && bibleChapter != null) {
                // Builds a single-verse range with the same start and end, or null when the note
                // has no verse.
                val selectedVerse = args.bibleVerse?.let { bibleVerse ->
                    SelectedVerse(
                        verseStart = bibleVerse.id.getVerseNumber(),
                        verseEnd = bibleVerse.id.getVerseNumber()
                    )
                }
                model.saveBibleArgumentsAndNavigateAway(
                    id = bibleBook + bibleChapter,
                    arguments = BibleReadingArguments(
                        chapterId = bibleChapter,
                        bookId = bibleBook,
                        selectedVerse = selectedVerse,
                        bibleVersion = note.bibleVersion,
                        bibleReadingContext = BibleReadingContext.JOURNAL
                    )
                ) {
                    // Navigation runs inside the view model's callback, so the arguments are saved
                    // before the screen closes.
                    navigateToBibleReading(
                        binding = binding,
                        book = bibleBook,
                        chapterNumber = bibleChapter
                    )
                }
            }
        }
    }

    private fun navigateToBibleReading(
        binding: FragmentAddNoteBinding,
        book: String,
        chapterNumber: String,
    ) = closeFragment(
        binding = binding,
        direction = AddNoteFragmentDirections.actionAddNoteFragmentToBibleReadingFragment(
            bookId = book,
            chapterId = chapterNumber,
        )
    )

    private fun onCloseClick(model: NotesViewModel, binding: FragmentAddNoteBinding) {
        // The dialog appears only when the text is non-blank and the save is not yet handled; also
        // returns the text, so run is skipped. Null, blank or already-handled text sends the
        // closed event and closes at once.
        model.noteText.value
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { model.wasNoteSaveHandled(args.note).not() }
            ?.also { showSafeCloseDialog(binding) }
            ?: run {
                model.sendNoteClosedEvent(args.note)
                closeFragment(binding)
            }
    }


    private fun onBackPressed(model: NotesViewModel, binding: FragmentAddNoteBinding) {
        if (model.wasNoteSaveHandled(args.note)) {
            closeFragment(binding)
        } else {
            save(binding, false)
        }
    }

    /**
     * The screen closes only after removeNote invokes its callback.
     */
    private fun deleteNote(binding: FragmentAddNoteBinding) =
        viewModel.removeNote(args.note, context = BibleReadingContext.JOURNAL) {
            closeFragment(binding)
        }

    private fun showDeleteConfirmation(fragment: Fragment) {
        DeleteNoteConfirmationBottomSheet.show(fragment.childFragmentManager)
    }

    private fun FragmentAddNoteBinding.initObservers() {
        viewModel.navigateAway.observe(fragment.viewLifecycleOwner) { onNavigate ->
            onNavigateAway(onNavigate)
        }

        viewModel.isSaveEnabled.observe(fragment.viewLifecycleOwner) { isEnabled ->
            updateButtonsEnabled(isEnabled)
        }

        viewModel.isNoteSaved.observe(fragment.viewLifecycleOwner) { isSaved ->
            onNoteSaved(isSaved == true)
        }

        viewModel.isDelete.observe(fragment.viewLifecycleOwner) { isDeleteVisible ->
            showDeleteButton(isDeleteVisible)
        }

        // The method reference passes each loading value straight to the indicator.
        viewModel.isLoading.observe(fragment.viewLifecycleOwner, loadingIndicator::setIsLoading)
    }

    private fun onNavigateAway(onNavigate: () -> Unit) {
        // Logs the class name of the navigation lambda before running it.
        val activityName = onNavigate::class.java.name
        viewModel.logNavigationMessage(activityName)
        onNavigate()
    }

    private fun FragmentAddNoteBinding.updateButtonsEnabled(isEnabled: Boolean) {
        // An existing note with any non-null text keeps both buttons enabled even when the view
        // model reports false; for example, isEnabled false with note text "abc" stays enabled.
        val isButtonActive = isEnabled || args.note?.text != null
        saveButton.setIsEnabled(isButtonActive)
        shareButton.setIsEnabled(isButtonActive)
    }

    private fun FragmentAddNoteBinding.onNoteSaved(isSaved: Boolean) {
        if (isSaved) {
            closeFragment(this)
        }
    }

    private fun FragmentAddNoteBinding.showDeleteButton(isVisible: Boolean) {
        deleteIv.isVisible = isVisible
    }

    private fun FragmentAddNoteBinding.initTitle() {
        val note = args.note
        // The checks run in order: a new note always gets add_note whatever its type, and a
        // highlighted verse note is tested before the plain verse case.
        val titleStringId = when {
            note == null -> R.string.add_note
            args.noteType == "text" -> R.string.screen_title_note
            args.noteType == "quote" -> R.string.screen_title_quote
            args.noteType == "verse" && note.isHighlight() -> R.string.add_note_title_highlight
            args.noteType == "verse" -> R.string.screen_title_note
            else -> R.string.add_note
        }

        titleTv.text = fragment.requireContext().getString(titleStringId)
    }

    private fun FragmentAddNoteBinding.initVerse() {
        val verse = args.bibleVerse
        val isVerseVisible = verse != null
        val isQuoteVisible = args.note?.isQuote() ?: false
        // When both a verse and a quote exist, only the verse view shows; the quote layout appears
        // only when there is no verse.
        verseQuoteCard.isVisible = isVerseVisible || isQuoteVisible
        verseQuoteView.isVisible = isVerseVisible
        quoteContentLl.isVisible = !isVerseVisible && isQuoteVisible
        if (verse != null) {
            verseQuoteView.setBiblePassage(
                passageReference = verse.title,
                passageText = verse.text,
            )
        } else if (isQuoteVisible) {
            // The quote fields are filled only when there is no verse, which matches the
            // visibility rules above.
            args.note?.quote?.let {
                quoteReferenceTv.text = it.reference
                quoteBodyTv.text = it.text
            }
        }
    }


    private fun FragmentAddNoteBinding.initViews() {
        initTitle()
        initVerse()
        // Edits in the field update noteText, and noteText changes update the field, for as long
        // as the view lifecycle lasts.
        noteEt.addTwoWayBinding(fragment.viewLifecycleOwner, viewModel.noteText)
        shareButton.setEndIcon(R.drawable.bic_launch_outline)
    }

    fun save(binding: FragmentAddNoteBinding, wasShareClicked: Boolean) {
        // Hides the keyboard before either branch runs, so it closes even when nothing is saved.
        binding.noteEt.hideSoftKeyboard()
        // Clearing the text of an existing plain note removes the note.
        if (
            viewModel.noteText.value?.isBlank() == true
            && args.note?.text?.isNotEmpty() == true
            && args.note?.isQuote() != true
            && args.note?.isHighlight() != true
        ) {
            deleteNote(binding)
        } else if (viewModel.noteText.value != (args.note?.text ?: "")) {
            viewModel.markTextNote(
                args.noteType,
                args.bibleVersion,
                args.bibleBook,
                args.bibleChapter,
                args.bibleVerse,
                args.note,
                wasShareClicked,
                binding.root.context
            )
        }
    }

    private fun showSafeCloseDialog(binding: FragmentAddNoteBinding) {
        // Yes closes without saving. No only sets its text and keeps the default negative
        // configuration.
        val context = binding.root.context
        dialogService.showAlertDialog(
            context = context,
            message = context.getString(R.string.alert_note_edit_dismiss_description),
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(
                    text = context.getString(R.string.button_yes),
                    action = { closeFragment(binding) },
                ),
            negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(context)
                .copy(
                    text = context.getString(R.string.button_no),
                )
        )
    }

    override fun closeFragment(binding: FragmentAddNoteBinding, direction: NavDirections?) {
        // The last saved note is cleared before leaving, whichever exit path led here.
        viewModel.clearLastSavedNote()
        fragment.closeKeyboardAndFragment(
            view = binding.root,
            direction = direction
        )

    }

    override fun initialise(
        binding: FragmentAddNoteBinding, args: AddNoteArguments,
        viewModel: NotesViewModel, fragment: Fragment, isFromJournal: Boolean
    ) {
        // The fields are assigned before the init calls because listeners, views and observers all
        // read them.
        this.args = args
        this.viewModel = viewModel
        this.fragment = fragment
        this.isFromJournal = isFromJournal
        binding.initListeners()
        binding.initViews()
        binding.initObservers()
        // handleExistingNote runs last, after the observers are attached, so their first updates
        // reach the views.
        viewModel.handleExistingNote(args.note)
    }
}
