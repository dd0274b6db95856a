/*
 * Shows a journal item that another user shared (a quote, a text note or a highlighted verse) in a
 * full-screen dialog and lets the viewer copy it into their own journal. Once the view model
 * delivers the arguments, handleArguments sets the item-kind flags, fills the views, asks the view
 * model whether the viewer already owns the item, and then wires the buttons and observers. The
 * flags isQuote, isHighlight, isNote and hasVerse are shared state: they are set once and read
 * afterwards by view setup, adding and the result observer. Closing always navigates up, and a
 * real close also advances ScreenPriorityPresenter to its next screen.
 */
package com.briralin.app.feature.journal.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.data.model.sharedcontent.toBibleVerse
import com.briralin.app.databinding.FragmentSharedNoteBinding
import com.briralin.app.extensions.buildSpannableVerse
import com.briralin.app.extensions.getBibleDisplayVersion
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.setJournalItemText
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.journal.viewmodel.SharedNoteViewModel
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.model.arguments.note.SharedNoteArguments
import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.SharedNote
import com.briralin.model.note.SharedVerseNote
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedNoteDialogFragment : DialogFragment() {

    private val binding by viewBinding(FragmentSharedNoteBinding::bind)
    private val sharedNoteViewModel: SharedNoteViewModel by viewModel()
    private val notesViewModel: NotesViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()
    private val internalStorageManager: StorageManager by inject()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()

    /**
     * Read from the view model on every access, so it is null until the arguments arrive; each use
     * goes through let and does nothing in that case.
     */
    private val sharedNote: SharedNote?
        get() = sharedNoteViewModel.arguments.value?.sharedNote

    /**
     * Precedence is quote, then a text note that is not a highlight, then a highlight. For
     * example, type "verse" with favoriteTs set and non-null text gives highlight, and the same
     * item without favoriteTs gives note. When no flag is set the result is null and
     * handleArguments skips the ownership check.
     */
    private val journalItemType: String?
        get() {
            if (isQuote) {
                return JOURNAL_ITEM_TYPE_QUOTE
            }
            return if (isNote && !isHighlight) {
                JOURNAL_ITEM_TYPE_NOTE
            } else if (isHighlight) {
                JOURNAL_ITEM_TYPE_HIGHLIGHT
            } else {
                null
            }
        }

    /**
     * These flags start false and are changed only by determineJournalItemType, so they stay false
     * if sharedNote is null.
     */
    private var isQuote: Boolean = false
    private var isHighlight: Boolean = false
    private var isNote: Boolean = false
    private var hasVerse: Boolean = false

    /**
     * Lazy, so the id is read from storage on first use and kept, including a null when no user is
     * stored at that moment.
     */
    private val userId by lazy { internalStorageManager.user?.userId }

    companion object {
        private const val TYPE_QUOTE = "quote"
        private const val TYPE_VERSE = "verse"

        const val JOURNAL_ITEM_TYPE_NOTE = "journalNote"
        const val JOURNAL_ITEM_TYPE_HIGHLIGHT = "journalHighlight"
        const val JOURNAL_ITEM_TYPE_QUOTE = "journalQuote"
    }

    /**
     * Uses the same precedence as journalItemType and initViews; if no flag matches, tapping add
     * saves nothing.
     */
    private fun addNote() {
        when {
            isQuote -> addQuoteToPersonalJournal()
            isNote && !isHighlight -> addNoteToPersonalJournal(isHighlight = false)
            isHighlight -> addNoteToPersonalJournal(isHighlight = true)
        }
    }

    /**
     * The highlight flag is passed as isFavorite, so highlights are saved as favorites and plain
     * notes are not; a null note text is saved as an empty string.
     */
    private fun addNoteToPersonalJournal(isHighlight: Boolean) {
        sharedNote?.let { sharedNoteItem ->
            sharedNoteViewModel.addNote(
                noteType = sharedNoteItem.verseNote.note.type,
                noteText = sharedNoteItem.verseNote.note.text.orEmpty(),
                isFavorite = isHighlight,
                bibleVersion = sharedNoteItem.verseNote.note.bibleVersion,
                book = sharedNoteItem.verseNote.note.book,
                chapter = sharedNoteItem.verseNote.note.chapter,
                verse = sharedNoteItem.verseNote.note.verse
            )
        }
    }

    /**
     * A missing quote gives an empty id, and the favorite state is copied from whether the
     * sharer's note has favoriteTs.
     */
    private fun addQuoteToPersonalJournal() {
        sharedNote?.let { sharedNoteItem ->
            sharedNoteViewModel.addQuote(
                id = sharedNoteItem.verseNote.note.quote?.id.orEmpty(),
                text = sharedNoteItem.verseNote.note.text.orEmpty(),
                bibleVersion = sharedNoteItem.verseNote.note.bibleVersion,
                isFavorite = sharedNoteItem.verseNote.note.favoriteTs != null
            )
        }
    }

    /**
     * isNote is true for any item with text, including quotes and highlights, which is why callers
     * test isNote together with !isHighlight. isHighlight can only be true for type "verse", so it
     * never overlaps isQuote.
     */
    private fun determineJournalItemType() {
        sharedNote?.let { sharedNoteInstance ->
            isQuote = sharedNoteInstance.verseNote.note.type == TYPE_QUOTE

            isHighlight = sharedNoteInstance.verseNote.note.type == TYPE_VERSE &&
                    sharedNoteInstance.verseNote.note.favoriteTs != null

            isNote = sharedNoteInstance.verseNote.note.text != null

            hasVerse = sharedNoteInstance.verseNote.bibleVerse != null
        }
    }

    /**
     * initViews must run first because it sets the flags through determineJournalItemType; called
     * earlier, journalItemType would be null and the ownership check would be skipped.
     */
    private fun handleArguments(arguments: SharedNoteArguments) {
        initViews()
        journalItemType?.let { journalType ->
            sharedNoteViewModel.checkIfUserAlreadyHasJournalItem(
                bibleVersion = arguments.sharedNote.verseNote.note.bibleVersion,
                verseNote = arguments.sharedNote.verseNote,
                itemType = journalType,
            )
        }
        initListeners()
        initObservers()
    }

    /**
     * Both close actions go through the overridden dismiss, which navigates up.
     */
    private fun initListeners() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.notNowBtn.setButtonClickListener {
            dismiss()
        }
        binding.addNoteBtn.setButtonClickListener {
            addNote()
        }
    }

    private fun initObservers() {
        // Any error closes the dialog first, then reports the message on the host activity.
        sharedNoteViewModel.errorMessage.observe(viewLifecycleOwner) {
            this@SharedNoteDialogFragment.dismiss()
            announcementService.showError(requireActivity(), it)
        }
        sharedNoteViewModel.noteAdded.observe(viewLifecycleOwner) {
            // Only a true value reacts; here highlight is tested before quote, which gives the
            // same result as elsewhere because a quote can never be a highlight.
            if (it) {
                // 1 = highlight, 3 = quote, 2 = text note
                val noteTypeId = when {
                    isHighlight -> 1

                    isQuote -> 3

                    else -> 2
                }
                // The refresh flag lives in the activity-scoped NotesViewModel, so the journal
                // screen can reload after this dialog is gone.
                notesViewModel.setShouldRefreshJournal(it)
                // The activity is captured before dismissing, so the share-link callback still has
                // a context after the fragment has navigated away.
                val hostActivity = requireActivity()
                announcementService.showNoteMessage(
                    hostActivity,
                    isAdded = true,
                    noteType = noteTypeId
                ) {
                    notesViewModel.createNoteShareLink(activityContext = hostActivity)
                }
                this@SharedNoteDialogFragment.dismiss()
            }
        }
        // When the viewer already has the item, the add and not-now actions are hidden. A result
        // arriving after initViews overrides the visibility set there.
        sharedNoteViewModel.containsItem.observe(viewLifecycleOwner) {
            binding.apply {
                noteActionsGroup.isGone = it
            }
        }
        // The loading state is forwarded straight to the Lottie indicator's setter.
        sharedNoteViewModel.isLoading.observe(viewLifecycleOwner, binding.loadingIndicatorLottie::setIsLoading)
    }

    private fun initViews() {
        sharedNote?.let { sharedNoteItem ->
            determineJournalItemType()
            when {
                isQuote -> {
                    setupViewsForQuote(sharedNoteItem.verseNote)
                }

                isNote && !isHighlight -> {
                    setupViewsForNote(sharedNoteItem.verseNote)
                }

                isHighlight -> {
                    setupViewsForHighlight(sharedNoteItem.verseNote)
                }
            }

            // The actions are shown only when the viewer's id differs from the sharer's; otherwise
            // the group keeps its layout visibility. A null stored id differs from any non-null
            // sharer id.
            if (userId != sharedNoteItem.userId) {
                binding.noteActionsGroup.isVisible = true
            }
        }
    }

    /**
     * Used for text notes that carry a verse; any null in the verse chain leaves that text view
     * null rather than failing.
     */
    private fun setupViewsForVerseNote(verseNote: SharedVerseNote?) {
        with(binding) {

            val bibleVerseSpannable = verseNote
                ?.bibleVerse
                ?.toBibleVerse()
                ?.let { verse: BibleVerse ->
                    verse.buildSpannableVerse(
                        verseNumberColor = requireContext().color(R.color.colorPrimaryDark),
                        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold),
                        isSelected = false,
                    )
                }

            verseTitleTv.text = verseNote?.bibleVerse?.title

            verseVersionTv.text = verseNote
                ?.note
                ?.bibleVersion
                ?.getBibleDisplayVersion()

            verseTv.setJournalItemText(
                text = bibleVerseSpannable,
                isQuote = isQuote,
                isNote = isNote,
                isHighlight = isHighlight
            )
        }
    }

    private fun setupViewsForNote(verseNote: SharedVerseNote?) {
        sharedNote?.let { sharedNoteInstance ->
            binding.apply {
                titleTv.text =
                    getString(R.string.note_from_format, sharedNoteInstance.sharerName)

                // Notes without an attached verse hide the whole verse group instead of showing
                // empty verse fields.
                if (hasVerse) {
                    setupViewsForVerseNote(verseNote = verseNote)
                } else {
                    verseGroup.isVisible = false
                }

                noteTv.text = sharedNoteInstance.verseNote.note.text
            }
        }
    }

    private fun setupViewsForQuote(verseNote: SharedVerseNote?) {
        // A quote without verseNote leaves the dialog unfilled.
        val quoteNote = verseNote ?: return
        sharedNote?.let { sharedNoteInstance ->
            binding.apply {
                titleTv.text =
                    getString(R.string.quote_from_format, sharedNoteInstance.sharerName)

                verseVersionTv.text = quoteNote
                    .note
                    .bibleVersion
                    .getBibleDisplayVersion()

                // The let is not null-safe, so it also runs when the reference is missing and sets
                // the title to null.
                quoteNote
                    .note
                    .quote
                    ?.reference
                    .let { quoteReference ->
                        verseTitleTv.text = quoteReference
                    }

                noteTv.text = quoteNote.note.text

                // The verse area shows the quoted text, while noteTv above shows the note's own
                // text.
                verseTv.setJournalItemText(
                    text = quoteNote.note.quote?.text,
                    isQuote = isQuote,
                    isNote = isNote,
                    isHighlight = isHighlight
                )
            }
        }
    }

    /**
     * Builds the verse span in the same way as setupViewsForVerseNote, then adds the highlight
     * title and the note text.
     */
    private fun setupViewsForHighlight(verseNote: SharedVerseNote?) {
        sharedNote?.let { sharedNoteInstance ->
            val bibleVerseSpannable = verseNote
                ?.bibleVerse
                ?.toBibleVerse()
                ?.let { verse: BibleVerse ->
                    verse.buildSpannableVerse(
                        verseNumberColor = requireContext().color(R.color.colorPrimaryDark),
                        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_bold),
                        isSelected = false,
                    )
                }

            with(binding) {
                titleTv.text =
                    getString(R.string.highlight_from_format, sharedNoteInstance.sharerName)

                verseTitleTv.text = verseNote
                    ?.bibleVerse
                    ?.title

                verseVersionTv.text = verseNote
                    ?.note
                    ?.bibleVersion
                    ?.getBibleDisplayVersion()

                verseTv.setJournalItemText(
                    text = bibleVerseSpannable,
                    isQuote = isQuote,
                    isNote = isNote,
                    isHighlight = isHighlight
                )

                noteTv.text = sharedNoteInstance.verseNote.note.text
            }
        }
    }

    /**
     * Closing pops the navigation destination instead of calling DialogFragment.dismiss, so every
     * close path leaves through the back stack.
     */
    override fun dismiss() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with this theme gives the full-screen dialog look; it must be set in
        // onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated by hand; the binding delegate then binds to this root via
        // FragmentSharedNoteBinding.bind.
        return inflater.inflate(R.layout.fragment_shared_note, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Lets the presenter move on to the next queued screen before the dialog is torn down,
        // unless the dialog is only being recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            screenPriorityPresenter.nextScreen()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top and bottom system insets are added as padding because the dialog fills the screen.
        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true
        )
        // All setup waits for the arguments: handleArguments runs with them on the view's
        // lifecycle, so nothing is filled before they arrive.
        sharedNoteViewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            ::handleArguments
        )
    }
}
