/*
 * Shows the Bible books in a list and lets the user pick a chapter. Tapping a book stores its id
 * and opens a chapter bottom sheet as a child fragment. The fragment implements the
 * chapter-selected callback, so a chosen chapter is paired with the stored book id. That pair is
 * handed to the activity-scoped BibleViewModel, which saves the reading arguments and is given a
 * navigation lambda. Observers on the shared view models reload books when the version changes or
 * notes ask for a refresh, show API errors, and run queued navigation actions.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ContainerBibleBooksBinding
import com.briralin.app.feature.bible.adapters.BibleBooksAdapter
import com.briralin.app.feature.bible.callbacks.BibleChapterSelectedListener
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.model.arguments.bible.BibleReadingArguments
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class TestamentFragment :
    Fragment(R.layout.container_bible_books),
    BibleChapterSelectedListener {
    val binding by viewBinding(ContainerBibleBooksBinding::bind)
    val bibleViewModel by activityViewModel<BibleViewModel>()
    private val notesViewModel by activityViewModel<NotesViewModel>()
    val bibleBooksAdapter = BibleBooksAdapter(::onBibleBookClicked)
    private val announcementService by inject<AnnouncementService>()
    /**
     * Holds the last tapped book. It is combined with the chapter id when a chapter is chosen, so
     * it is saved and restored to keep that pairing across recreation while the sheet is open.
     */
    private var bookId: String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state the current value is kept, so a fresh view starts with no stored
        // book.
        savedInstanceState?.getString(KEY_BOOK_ID)?.let { bookId = it }
        initObservers()
        initRecyclerView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_BOOK_ID, bookId)
    }

    private fun initRecyclerView(): RecyclerView =
        binding.bibleBooksContainerRv.apply {
            adapter = bibleBooksAdapter
            layoutManager = LinearLayoutManager(context)

            // getDimension returns a float that toInt truncates, while getDimensionPixelSize
            // rounds to whole pixels.
            resources?.apply {
                val defaultMargin = getDimension(R.dimen.spacing_md).toInt()
                val marginBottom =
                    getDimensionPixelSize(R.dimen.bible_book_item_margin_bottom)
                addItemDecoration(
                    MarginItemDecoration(
                        0,
                        0,
                        marginBottom,
                        0,
                        defaultMargin,
                        0,
                    ),
                )
            }
        }

    private fun onBibleBookClicked(bookId: String) {
        this.bookId = bookId
        // The tag lookup stops repeated taps from stacking a second sheet. The book id above is
        // still overwritten even when a sheet is already showing.
        childFragmentManager.findFragmentByTag(TAG_BIBLE_CHAPTER_DIALOG) ?: kotlin
            .run {
                BibleChapterBottomSheetDialog
                    .newInstance(bookId)
                    .apply {
                        show(
                            this@TestamentFragment.childFragmentManager,
                            TAG_BIBLE_CHAPTER_DIALOG,
                        )
                    }
            }
    }

    /**
     * Subclasses that override this without calling super lose every observer below.
     */
    open fun initObservers() {
        bibleViewModel.apiRequestErrorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { error ->
                activity?.let { context ->
                    announcementService.showError(context, error)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emitted value is a function that is run directly on the main thread.
        bibleViewModel.navigateAway
            .observe(viewLifecycleOwner) { navigate -> navigate.invoke() }

        // LiveData delivers its current value again to each new view.
        bibleViewModel.currentVersion.observe(viewLifecycleOwner) {
            this::onBibleVersionSelected.invoke(
                bibleViewModel,
                this,
                it,
            )
        }

        notesViewModel.shouldRefreshBible.observe(
            viewLifecycleOwner,
            ::onShouldRefreshBible,
        )
    }

    private fun onBibleVersionSelected(
        bibleViewModel: BibleViewModel,
        bibleFragment: TestamentFragment,
        version: BibleVersion,
    ) {
        // Books are fetched, and chapter notes are cleared, only when the abbreviation differs
        // from the view model's previousBibleVersion, which avoids refetching on redelivery.
        if (version.abbreviation != bibleViewModel.previousBibleVersion) {
            bibleViewModel.getBibleBooks(version.abbreviation)
            bibleFragment.notesViewModel.clearChapterNotes()
        }
    }

    /**
     * A null or false flag does nothing, and so does a missing current version.
     */
    private fun onShouldRefreshBible(shouldRefresh: Boolean?) {
        bibleViewModel.currentVersion.value?.let { version ->
            if (shouldRefresh == true) bibleViewModel.getBibleBooks(version.abbreviation)
        }
    }

    override fun onBibleChapterSelected(chapterId: String) {
        // The key is the book id followed by the chapter id, so book "GEN" with chapter "3" gives
        // "GEN3".
        bibleViewModel.saveBibleArgumentsAndNavigateAway(
            "$bookId$chapterId",
            BibleReadingArguments(
                chapterId = chapterId,
                bookId = bookId,
            ),
        ) {
            // Navigation is passed as a lambda rather than run here, so the view model decides
            // when it happens.
            navigateToBibleReading(chapterId)
        }
    }

    private fun navigateToBibleReading(chapterId: String) {
        // Uses the stored bookId, so this must run after a book has been tapped or restored.
        findNavController().navigateSafe(
            BibleFragmentDirections.actionBibleFragmentToBibleReadingFragment(
                chapterId,
                bookId,
            ),
        )
    }

    companion object {
        private const val TAG_BIBLE_CHAPTER_DIALOG = "BibleChapterDialog"
        private const val KEY_BOOK_ID = "KEY_BOOK_ID"
    }
}
